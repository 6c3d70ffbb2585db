/*
 * Builds the SQLite open helper for the events store and hands out its data-access object.
 * createOpenHelper wraps an anonymous delegate for schema version 2 that creates, drops, validates
 * and post-migrates the events table and forwards create, destructive-drop and open events to
 * every callback in mCallbacks; the configured factory then builds the real helper from it. onOpen
 * stores the live database in mDatabase and starts invalidation tracking. clearAllTables deletes
 * all events off the main thread and then checkpoints and compacts the file, and eventDao creates
 * one shared DAO on first use.
 */
package re.notifica.internal.storage.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.InvalidationTracker;

import events.EventDao;
import events.EventDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;

import androidx.room.util.TableInfo;

/**
 * Room database with one table, events. The CREATE statement in createAllTables and the expected shape in onValidateSchema must
 * describe the same ten columns.
 */
public final class NotificareDatabase_Impl extends NotificareDatabase
{
	/**
	 * Null until eventDao first builds it; volatile so threads reading outside the lock see a
	 * fully published value.
	 */
	public volatile EventDao eventDao;


	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config)
	{
		// Delegate(2) declares schema version 2 for the events file.
		RoomOpenHelper _openHelper = new
				RoomOpenHelper(config, new RoomOpenHelper.Delegate(2)
		{
			@Override
			public void createAllTables(SupportSQLiteDatabase db)
			{
				// A column change here must also be made in onValidateSchema, or its check reports a mismatch.
				// The hash literal written below is the same one passed to the helper constructor.
				db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `device_id` TEXT NOT NULL, `session_id` TEXT, `notification_id` TEXT, `user_id` TEXT, `data` TEXT, `ttl` INTEGER NOT NULL, `retries` INTEGER NOT NULL)");
				db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE keeps a single row under the fixed id, so a repeated create
				// overwrites the hash instead of hitting a primary-key conflict.
				db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a49089bc856715c56e1c30a1c1c3931')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase db)
			{
				// IF EXISTS lets the drop succeed on a file where the table is missing.
				db.execSQL("DROP TABLE IF EXISTS `events`");
				// The callbacks in mCallbacks run after the drop, in list order. A null list is skipped.
				if (NotificareDatabase_Impl.this.mCallbacks
						!= null)
				{
					int _size = NotificareDatabase_Impl.this.mCallbacks
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						NotificareDatabase_Impl.this.mCallbacks
								.get(_i)
								.onDestructiveMigration(db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase db)
			{
				// Only notifies the callbacks in mCallbacks, calling onCreate on each. Nothing is created or
				// dropped here.
				if (NotificareDatabase_Impl.this.mCallbacks
						!= null)
				{
					int _size = NotificareDatabase_Impl.this.mCallbacks
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						NotificareDatabase_Impl.this.mCallbacks
								.get(_i)
								.onCreate(db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase db)
			{
				// mDatabase is set before internalInitInvalidationTracker and the callbacks run, so
				// anything they read from mDatabase already holds this db.
				NotificareDatabase_Impl.this.mDatabase = db;
				NotificareDatabase_Impl.this.internalInitInvalidationTracker(db);
				if (NotificareDatabase_Impl.this.mCallbacks
						!= null)
				{
					int _size = NotificareDatabase_Impl.this.mCallbacks
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						NotificareDatabase_Impl.this.mCallbacks
								.get(_i)
								.onOpen(db);
					}
				}
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase db)
			{
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase db)
			{
				// Clears full-text-search sync triggers once a migration has finished.
				androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db)
			{
				// Ten entries, one per column. Column arguments are name, declared type, not-null
				// flag, primary-key position and default value; session_id, notification_id,
				// user_id and data are nullable, the rest required.
				final HashMap<String, TableInfo.Column> _columnsEvents = new
						HashMap<>(10);
				// id is the sole primary key at position 1; AUTOINCREMENT from the CREATE
				// statement is not among the compared attributes.
				_columnsEvents.put("id", new
						TableInfo.Column("id", "INTEGER", true, 1, null, 1));
				_columnsEvents.put("type", new
						TableInfo.Column("type", "TEXT", true, 0, null, 1));
				_columnsEvents.put("timestamp", new
						TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
				_columnsEvents.put("device_id", new
						TableInfo.Column("device_id", "TEXT", true, 0, null, 1));
				_columnsEvents.put("session_id", new
						TableInfo.Column("session_id", "TEXT", false, 0, null, 1));
				_columnsEvents.put("notification_id", new
						TableInfo.Column("notification_id", "TEXT", false, 0, null, 1));
				_columnsEvents.put("user_id", new
						TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
				_columnsEvents.put("data", new
						TableInfo.Column("data", "TEXT", false, 0, null, 1));
				_columnsEvents.put("ttl", new
						TableInfo.Column("ttl", "INTEGER", true, 0, null, 1));
				_columnsEvents.put("retries", new
						TableInfo.Column("retries", "INTEGER", true, 0, null, 1));
				// Empty sets mean the expected table declares no foreign keys or indices.
				final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new
						HashSet<>(0);
				final HashSet<TableInfo.Index> _indicesEvents = new
						HashSet<>(0);
				final TableInfo _infoEvents = new
						TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
				// Reads the live table's shape; any difference from the expected shape yields an
				// invalid result whose message shows both.
				final TableInfo _existingEvents = TableInfo.read(db, "events");
				if (!_infoEvents.equals(_existingEvents))
				{
					return new RoomOpenHelper.ValidationResult(false, "events(re.notifica.internal.storage.database.entities.NotificareEventEntity).\n"
							+ " Expected:\n"
							+ _infoEvents + "\n"
							+ " Found:\n"
							+ _existingEvents);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "4a49089bc856715c56e1c30a1c1c3931", "8bd20db96e16bb27005bf34a1b33c690");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
		final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public void clearAllTables()
	{
		// Must be off the main thread: the delete, checkpoint and VACUUM below are blocking file
		// work.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try
		{
			// If the delete throws, setTransactionSuccessful never runs and endTransaction rolls
			// it back.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `events`");
			super.setTransactionSuccessful();
		}
		finally
		{
			super.endTransaction();
			// Runs in finally even after a failed delete; a full checkpoint folds the write-ahead
			// log back into the main file, and the cursor is closed immediately since no rows are
			// read.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM fails inside an open transaction in SQLite, so it only runs when no outer
			// transaction is still active on this connection.
			if (!_db.inTransaction())
			{
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public InvalidationTracker createInvalidationTracker()
	{
		final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		// Change tracking covers only the events table, with no shadow tables or views.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events");
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
	{
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new
				HashMap<>();
		// Pairs the DAO interface with the converter classes its implementation lists as required.
		_typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs()
	{
		final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new
				HashSet<>();
		// Empty: no auto-migration specs exist, matching the empty list from getAutoMigrations.
		return _autoMigrationSpecsSet;
	}

	@Override
	public List<androidx.room.migration.Migration> getAutoMigrations(
			Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs)
	{
		return Arrays.asList();
	}

	@Override
	public EventDao eventDao()
	{
		// Double-checked locking: a fast unlocked return once set, and a re-check under the lock
		// so two threads cannot both create a DAO.
		if (eventDao != null)
		{
			return eventDao;
		}
		else
		{
			synchronized (this)
			{
				if (eventDao == null)
				{
					eventDao = new EventDao_Impl(this);
				}
				return eventDao;
			}
		}
	}
}
