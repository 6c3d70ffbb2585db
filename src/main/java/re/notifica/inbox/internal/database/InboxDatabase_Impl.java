/*
 * Builds the SQLite open helper for the inbox store and hands out its data-access object.
 * createOpenHelper wraps an anonymous delegate for schema version 1 that creates, drops, validates
 * and post-migrates the inbox table and forwards lifecycle events to every callback in mCallbacks,
 * then has the configured factory build the real helper. clearAllTables empties the table off the
 * main thread and compacts the file, and inboxDao builds one shared DAO on first use.
 */
package re.notifica.inbox.internal.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.InvalidationTracker;

import inbox.InboxDao;
import inbox.InboxDao_Impl;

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
 * Room database with one table, inbox. The CREATE statement in createAllTables and the expected shape in onValidateSchema must
 * describe the same columns.
 */
public final class InboxDatabase_Impl extends InboxDatabase
{
	/**
	 * Cached DAO, null until inboxDao first runs; volatile so a value published under the lock is
	 * seen by threads that read it without locking.
	 */
	public volatile InboxDao inboxDao;


	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config)
	{
		RoomOpenHelper _openHelper = new
				RoomOpenHelper(config, new RoomOpenHelper.Delegate(1)
		{
			@Override
			public void createAllTables(SupportSQLiteDatabase db)
			{
				// A column change here must also be made in onValidateSchema, or its check reports a mismatch.
				// The hash literal written below is the same one passed to the helper constructor.
				db.execSQL("CREATE TABLE IF NOT EXISTS `inbox` (`id` TEXT NOT NULL, `notification_id` TEXT NOT NULL, `notification` TEXT NOT NULL, `time` INTEGER NOT NULL, `opened` INTEGER NOT NULL, `expires` INTEGER, `visible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
				db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE keeps one row under the fixed id, so running this again
				// overwrites the stored hash instead of failing on the primary key.
				db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a374a961c0fd9a8d10154467af88413a')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase db)
			{
				// IF EXISTS keeps the drop from failing when the table was never created.
				db.execSQL("DROP TABLE IF EXISTS `inbox`");
				// The callbacks in mCallbacks run after the drop, in list order. A null list is skipped.
				if (InboxDatabase_Impl.this.mCallbacks
						!= null)
				{
					int _size = InboxDatabase_Impl.this.mCallbacks
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						InboxDatabase_Impl.this.mCallbacks
								.get(_i)
								.onDestructiveMigration(db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase db)
			{
				// Forwards the first-creation event to each callback in list order; a null list
				// means nothing is notified.
				if (InboxDatabase_Impl.this.mCallbacks
						!= null)
				{
					int _size = InboxDatabase_Impl.this.mCallbacks
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						InboxDatabase_Impl.this.mCallbacks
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
				InboxDatabase_Impl.this.mDatabase = db;
				InboxDatabase_Impl.this.internalInitInvalidationTracker(db);
				if (InboxDatabase_Impl.this.mCallbacks
						!= null)
				{
					int _size = InboxDatabase_Impl.this.mCallbacks
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						InboxDatabase_Impl.this.mCallbacks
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
				// Removes full-text-search sync triggers from the file after a migration.
				androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db)
			{
				// Sized for the seven columns. Each Column gives name, declared type, not-null
				// flag, primary-key position (1 only for id) and default value; expires is the
				// only nullable column.
				final HashMap<String, TableInfo.Column> _columnsInbox = new
						HashMap<>(7);
				_columnsInbox.put("id", new
						TableInfo.Column("id", "TEXT", true, 1, null, 1));
				_columnsInbox.put("notification_id", new
						TableInfo.Column("notification_id", "TEXT", true, 0, null, 1));
				_columnsInbox.put("notification", new
						TableInfo.Column("notification", "TEXT", true, 0, null, 1));
				_columnsInbox.put("time", new
						TableInfo.Column("time", "INTEGER", true, 0, null, 1));
				_columnsInbox.put("opened", new
						TableInfo.Column("opened", "INTEGER", true, 0, null, 1));
				_columnsInbox.put("expires", new
						TableInfo.Column("expires", "INTEGER", false, 0, null, 1));
				_columnsInbox.put("visible", new
						TableInfo.Column("visible", "INTEGER", true, 0, null, 1));
				// Empty sets state that the expected table has no foreign keys and no indices.
				final HashSet<TableInfo.ForeignKey> _foreignKeysInbox = new
						HashSet<>(0);
				final HashSet<TableInfo.Index> _indicesInbox = new
						HashSet<>(0);
				final TableInfo _infoInbox = new
						TableInfo("inbox", _columnsInbox, _foreignKeysInbox, _indicesInbox);
				// Reads the table's actual shape from the file; when it differs from the expected
				// shape, the result is invalid and its message prints both for comparison.
				final TableInfo _existingInbox = TableInfo.read(db, "inbox");
				if (!_infoInbox.equals(_existingInbox))
				{
					return new RoomOpenHelper.ValidationResult(false, "inbox(re.notifica.inbox.internal.database.entities.InboxItemEntity).\n"
							+ " Expected:\n"
							+ _infoInbox + "\n"
							+ " Found:\n"
							+ _existingInbox);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, "a374a961c0fd9a8d10154467af88413a", "545ccc9344b1c5f4d3428046ad198912");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
		final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public void clearAllTables()
	{
		// Checks the caller is off the main thread, since the delete, checkpoint and VACUUM below
		// all do file work.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try
		{
			// The delete runs in a transaction: if execSQL throws, setTransactionSuccessful is
			// skipped and endTransaction rolls the delete back.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `inbox`");
			super.setTransactionSuccessful();
		}
		finally
		{
			super.endTransaction();
			// These run in finally, so they follow even a failed delete; the cursor is closed at
			// once because only the checkpoint's side effect is wanted.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
			// transaction on this connection is still open.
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
		// Only the inbox table is watched for changes; there are no shadow tables or views to map.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inbox");
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
	{
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new
				HashMap<>();
		// Keys the DAO interface to the converter classes its implementation reports needing.
		_typeConvertersMap.put(InboxDao.class, InboxDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs()
	{
		final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new
				HashSet<>();
		return _autoMigrationSpecsSet;
	}

	@Override
	public List<androidx.room.migration.Migration> getAutoMigrations(
			Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs)
	{
		return Arrays.asList();
	}

	@Override
	public InboxDao inboxDao()
	{
		// Double-checked locking: the unlocked read serves the cached DAO quickly, and the second
		// check under the lock stops two racing threads from each building one.
		if (inboxDao != null)
		{
			return inboxDao;
		}
		else
		{
			synchronized (this)
			{
				if (inboxDao == null)
				{
					inboxDao = new InboxDao_Impl(this);
				}
				return inboxDao;
			}
		}
	}
}
