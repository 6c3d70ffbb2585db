package re.notifica.inbox.internal.database;

import a2.i_2;
import a2.j_2;

import androidx.room.InvalidationTracker;

import inbox.InboxDao;
import inbox.InboxDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v1.b0_2;
import v1.p_2;

import x1.g_2;

/**
 * Room database with one table, inbox. The CREATE statement in a and the expected shape in g must
 * describe the same columns.
 */
public final class InboxDatabase_Impl extends InboxDatabase
{
	/**
	 * Volatile, so the double-checked creation in inboxDao gives other threads a fully built DAO.
	 */
	public volatile InboxDao inboxDao;


	@Override
	public j_2 h(p_2 config)
	{
		b0_2 _openHelper = new
				b0_2(config, new b0_2.a_2(1)
		{
			@Override
			public void a(i_2 db)
			{
				// A column change here must also be made in g, or its check reports a mismatch.
				// The hash literal written below is the same one passed to the helper constructor.
				db.z("CREATE TABLE IF NOT EXISTS `inbox` (`id` TEXT NOT NULL, `notification_id` TEXT NOT NULL, `notification` TEXT NOT NULL, `time` INTEGER NOT NULL, `opened` INTEGER NOT NULL, `expires` INTEGER, `visible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
				db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a374a961c0fd9a8d10154467af88413a')");
			}

			@Override
			public void b(i_2 db)
			{
				db.z("DROP TABLE IF EXISTS `inbox`");
				// The callbacks in h run after the drop, in list order. A null h is skipped.
				if (InboxDatabase_Impl.this.h
						!= null)
				{
					int _size = InboxDatabase_Impl.this.h
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						InboxDatabase_Impl.this.h
								.get(_i)
								.b(db);
					}
				}
			}

			@Override
			public void c(i_2 db)
			{
				if (InboxDatabase_Impl.this.h
						!= null)
				{
					int _size = InboxDatabase_Impl.this.h
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						InboxDatabase_Impl.this.h
								.get(_i)
								.a(db);
					}
				}
			}

			@Override
			public void d(i_2 db)
			{
				// a is set before w and the callbacks run, so anything they read from a already
				// holds this db.
				InboxDatabase_Impl.this.a = db;
				InboxDatabase_Impl.this.w(db);
				if (InboxDatabase_Impl.this.h
						!= null)
				{
					int _size = InboxDatabase_Impl.this.h
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						InboxDatabase_Impl.this.h
								.get(_i)
								.c(db);
					}
				}
			}

			@Override
			public void e(i_2 db)
			{
			}

			@Override
			public void f(i_2 db)
			{
				x1.c_2.b(db);
			}

			@Override
			public b0_2.b_2 g(i_2 db)
			{
				// The capacity hint matches the seven columns. The booleans follow the NOT NULL
				// clauses of the CREATE statement, and only expires is false.
				final HashMap<String, g_2.a_2> _columnsInbox = new
						HashMap<>(7);
				_columnsInbox.put("id", new
						g_2.a_2("id", "TEXT", true, 1, null, 1));
				_columnsInbox.put("notification_id", new
						g_2.a_2("notification_id", "TEXT", true, 0, null, 1));
				_columnsInbox.put("notification", new
						g_2.a_2("notification", "TEXT", true, 0, null, 1));
				_columnsInbox.put("time", new
						g_2.a_2("time", "INTEGER", true, 0, null, 1));
				_columnsInbox.put("opened", new
						g_2.a_2("opened", "INTEGER", true, 0, null, 1));
				_columnsInbox.put("expires", new
						g_2.a_2("expires", "INTEGER", false, 0, null, 1));
				_columnsInbox.put("visible", new
						g_2.a_2("visible", "INTEGER", true, 0, null, 1));
				final HashSet<g_2.b_2> _foreignKeysInbox = new
						HashSet<>(0);
				final HashSet<g_2.d_2> _indicesInbox = new
						HashSet<>(0);
				final g_2 _infoInbox = new
						g_2("inbox", _columnsInbox, _foreignKeysInbox, _indicesInbox);
				final g_2 _existingInbox = g_2.a(db, "inbox");
				// On a mismatch, the failure result names the table and entity and lists the
				// expected shape against the one found.
				if (!_infoInbox.equals(_existingInbox))
				{
					return new b0_2.b_2(false, "inbox(re.notifica.inbox.internal.database.entities.InboxItemEntity).\n"
							+ " Expected:\n"
							+ _infoInbox + "\n"
							+ " Found:\n"
							+ _existingInbox);
				}
				return new b0_2.b_2(true, null);
			}
		}, "a374a961c0fd9a8d10154467af88413a", "545ccc9344b1c5f4d3428046ad198912");
		final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.b).c(config.c).b(_openHelper).a();
		final j_2 _helper = config.a.a(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker g()
	{
		final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		// Only inbox is tracked, with no shadow tables or views. A new table must be listed here
		// to be observed.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inbox");
	}

	@Override
	public Map<Class<?>, List<Class<?>>> q()
	{
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new
				HashMap<>();
		_typeConvertersMap.put(InboxDao.class, InboxDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	public Set<Class<? extends w1.a_2>> p()
	{
		final HashSet<Class<? extends w1.a_2>> _autoMigrationSpecsSet = new
				HashSet<>();
		return _autoMigrationSpecsSet;
	}

	@Override
	public List<w1.b_2> j(
			Map<Class<? extends w1.a_2>, w1.a_2> autoMigrationSpecs)
	{
		// Returns a fixed-size empty list and ignores the map argument.
		return Arrays.asList();
	}

	@Override
	public InboxDao inboxDao()
	{
		if (inboxDao != null)
		{
			return inboxDao;
		}
		else
		{
			// Checked again under the lock, so two threads racing past the first check create only
			// one DAO.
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
