/*
 * Robolectric tests for the inbox.db and events.db Room databases: the table each creates, its
 * stored identity hash and version, a cached DAO, rows kept across close and reopen, and refusal
 * of an inbox table whose time column has the wrong type. Each database only opens once its
 * writable database is requested.
 */
package re.notifica.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import org.robolectric.RuntimeEnvironment
import events.EventDao_Impl
import inbox.InboxDao_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import re.notifica.inbox.internal.database.InboxDatabase
import re.notifica.internal.storage.database.NotificareDatabase

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Reads every row as strings: generateSequence ends at the first null, which comes once
     * moveToNext fails, and use closes the cursor. getString turns INTEGER 10 into "10" and SQL
     * NULL into null.
     */
    private fun SupportSQLiteDatabase.rows(sql: String): List<List<String?>> = query(sql).use { cursor ->
        generateSequence { if (cursor.moveToNext()) (0 until cursor.columnCount).map { cursor.getString(it) } else null }.toList()
    }

    /** name, type, NOT NULL, primary key position, for each column of the table. */
    private fun SupportSQLiteDatabase.shape(table: String) =
        rows("PRAGMA table_info(`$table`)").map { listOf(it[1], it[2], it[3], it[5]) }

    /**
     * Room keeps its schema identity hash in room_master_table under id 42; single fails if that
     * row is missing.
     */
    private fun SupportSQLiteDatabase.identityHash() = rows("SELECT identity_hash FROM room_master_table WHERE id = 42").single()[0]

    private fun SupportSQLiteDatabase.version() = rows("PRAGMA user_version").single()[0]

    /**
     * Room opens the file lazily, and requesting the writable database is what makes it create the
     * tables or check existing ones, so schema errors are thrown here.
     */
    private fun open(database: RoomDatabase) = database.openHelper.writableDatabase

    @Test
    fun inboxDatabaseCreatesItsTable() {
        val database = InboxDatabase.create(context)
        val db = open(database)
        // Each entry is name, type, NOT NULL flag and primary key position: in inbox only expires
        // may be null, and id alone is the primary key.
        assertEquals(listOf(
            listOf("id", "TEXT", "1", "1"), listOf("notification_id", "TEXT", "1", "0"), listOf("notification", "TEXT", "1", "0"),
            listOf("time", "INTEGER", "1", "0"), listOf("opened", "INTEGER", "1", "0"), listOf("expires", "INTEGER", "0", "0"),
            listOf("visible", "INTEGER", "1", "0"),
        ), db.shape("inbox"))
        // The stored hash is compared as a plain string, so a change to the table definition fails
        // here.
        assertEquals("a374a961c0fd9a8d10154467af88413a", db.identityHash())
        assertEquals("1", db.version())
        assertTrue(database.inboxDao() is InboxDao_Impl)
        // The DAO getter hands back the same instance on each call.
        assertSame(database.inboxDao(), database.inboxDao())
        database.close()
    }

    @Test
    fun eventsDatabaseCreatesItsTable() {
        val database = NotificareDatabase.create(context)
        val db = open(database)
        // In events, id is an INTEGER primary key, and session_id, notification_id, user_id and
        // data may be null; the database is at version 2, inbox at 1.
        assertEquals(listOf(
            listOf("id", "INTEGER", "1", "1"), listOf("type", "TEXT", "1", "0"), listOf("timestamp", "INTEGER", "1", "0"),
            listOf("device_id", "TEXT", "1", "0"), listOf("session_id", "TEXT", "0", "0"), listOf("notification_id", "TEXT", "0", "0"),
            listOf("user_id", "TEXT", "0", "0"), listOf("data", "TEXT", "0", "0"), listOf("ttl", "INTEGER", "1", "0"),
            listOf("retries", "INTEGER", "1", "0"),
        ), db.shape("events"))
        assertEquals("4a49089bc856715c56e1c30a1c1c3931", db.identityHash())
        assertEquals("2", db.version())
        assertTrue(database.eventDao() is EventDao_Impl)
        assertSame(database.eventDao(), database.eventDao())
        database.close()
    }

    @Test
    fun rowsSurviveReopening() {
        InboxDatabase.create(context).apply {
            // Values go in column order: id i1, notification_id n1, notification {}, time 10,
            // opened 0, expires null, visible 1.
            open(this).execSQL("INSERT INTO inbox VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("i1", "n1", "{}", 10L, 0, null, 1))
            close()
        }
        NotificareDatabase.create(context).apply {
            // id is left out, so SQLite assigns the INTEGER primary key; in the empty table the
            // first row gets 1, as read back below.
            open(this).execSQL("INSERT INTO events (type, timestamp, device_id, ttl, retries) VALUES (?, ?, ?, ?, ?)", arrayOf("re.open", 5L, "d1", 60, 0))
            close()
        }
        // A new instance from create opens the same named file, so rows written and closed above
        // are still there.
        InboxDatabase.create(context).apply {
            assertEquals(listOf(listOf("i1", "n1", "10", null)), open(this).rows("SELECT id, notification_id, time, expires FROM inbox"))
            close()
        }
        NotificareDatabase.create(context).apply {
            assertEquals(listOf(listOf("1", "re.open", "d1", null)), open(this).rows("SELECT id, type, device_id, session_id FROM events"))
            close()
        }
    }

    @Test
    fun wrongSchemaIsRefused() {
        // Builds inbox.db directly with time declared TEXT instead of INTEGER. mkdirs creates the
        // databases folder if it is absent, and version 1 matches the database's own, so Room
        // opens it with no version change and checks the table as found.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("inbox.db").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE inbox (id TEXT NOT NULL PRIMARY KEY, notification_id TEXT NOT NULL, notification TEXT NOT NULL, " +
                "time TEXT NOT NULL, opened INTEGER NOT NULL, expires INTEGER, visible INTEGER NOT NULL)")
            version = 1
            close()
        }
        // Opening throws IllegalStateException, and its message names the inbox table and its
        // entity class and shows the found time column as TEXT.
        val error = assertThrows(IllegalStateException::class.java) { open(InboxDatabase.create(context)) }
        assertTrue(error.message, error.message!!.contains("invalid schema: inbox(re.notifica.inbox.internal.database.entities.InboxItemEntity).\n Expected:"))
        assertTrue(error.message, error.message!!.contains("name='time', type='TEXT'"))
    }
}
