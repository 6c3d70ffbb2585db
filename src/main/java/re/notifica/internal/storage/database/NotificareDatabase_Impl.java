package re.notifica.internal.storage.database;

import a2.i_2;
import a2.j_2;

import androidx.room.InvalidationTracker;

import events.EventDao;
import events.EventDao_Impl;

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
 * Room database with one table, events. The CREATE statement in a and the expected shape in g must
 * describe the same ten columns.
 */
public final class NotificareDatabase_Impl extends NotificareDatabase
{
	/**
	 * Volatile, so the double-checked creation in eventDao gives other threads a fully built DAO.
	 */
	public volatile EventDao eventDao;


	@Override
	public j_2 h(p_2 config)
	{
		b0_2 _openHelper = new
				b0_2(config, new b0_2.a_2(2)
		{
			@Override
			public void a(i_2 db)
			{
				// A column change here must also be made in g, or its check reports a mismatch.
				// The hash literal written below is the same one passed to the helper constructor.
				db.z("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `device_id` TEXT NOT NULL, `session_id` TEXT, `notification_id` TEXT, `user_id` TEXT, `data` TEXT, `ttl` INTEGER NOT NULL, `retries` INTEGER NOT NULL)");
				db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a49089bc856715c56e1c30a1c1c3931')");
			}

			@Override
			public void b(i_2 db)
			{
				db.z("DROP TABLE IF EXISTS `events`");
				// The callbacks in h run after the drop, in list order. A null h is skipped.
				if (NotificareDatabase_Impl.this.h
						!= null)
				{
					int _size = NotificareDatabase_Impl.this.h
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						NotificareDatabase_Impl.this.h
								.get(_i)
								.b(db);
					}
				}
			}

			@Override
			public void c(i_2 db)
			{
				// Only notifies the callbacks in h, calling a on each. Nothing is created or
				// dropped here.
				if (NotificareDatabase_Impl.this.h
						!= null)
				{
					int _size = NotificareDatabase_Impl.this.h
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						NotificareDatabase_Impl.this.h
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
				NotificareDatabase_Impl.this.a = db;
				NotificareDatabase_Impl.this.w(db);
				if (NotificareDatabase_Impl.this.h
						!= null)
				{
					int _size = NotificareDatabase_Impl.this.h
							.size();
					for (int _i = 0; _i < _size; _i++)
					{
						NotificareDatabase_Impl.this.h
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
				// The capacity hint matches the ten columns. The booleans follow the NOT NULL
				// clauses of the CREATE statement. Only session_id, notification_id, user_id and
				// data are false.
				final HashMap<String, g_2.a_2> _columnsEvents = new
						HashMap<>(10);
				_columnsEvents.put("id", new
						g_2.a_2("id", "INTEGER", true, 1, null, 1));
				_columnsEvents.put("type", new
						g_2.a_2("type", "TEXT", true, 0, null, 1));
				_columnsEvents.put("timestamp", new
						g_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
				_columnsEvents.put("device_id", new
						g_2.a_2("device_id", "TEXT", true, 0, null, 1));
				_columnsEvents.put("session_id", new
						g_2.a_2("session_id", "TEXT", false, 0, null, 1));
				_columnsEvents.put("notification_id", new
						g_2.a_2("notification_id", "TEXT", false, 0, null, 1));
				_columnsEvents.put("user_id", new
						g_2.a_2("user_id", "TEXT", false, 0, null, 1));
				_columnsEvents.put("data", new
						g_2.a_2("data", "TEXT", false, 0, null, 1));
				_columnsEvents.put("ttl", new
						g_2.a_2("ttl", "INTEGER", true, 0, null, 1));
				_columnsEvents.put("retries", new
						g_2.a_2("retries", "INTEGER", true, 0, null, 1));
				final HashSet<g_2.b_2> _foreignKeysEvents = new
						HashSet<>(0);
				final HashSet<g_2.d_2> _indicesEvents = new
						HashSet<>(0);
				final g_2 _infoEvents = new
						g_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
				final g_2 _existingEvents = g_2.a(db, "events");
				// On a mismatch, the failure result names the table and entity and lists the
				// expected shape against the one found.
				if (!_infoEvents.equals(_existingEvents))
				{
					return new b0_2.b_2(false, "events(re.notifica.internal.storage.database.entities.NotificareEventEntity).\n"
							+ " Expected:\n"
							+ _infoEvents + "\n"
							+ " Found:\n"
							+ _existingEvents);
				}
				return new b0_2.b_2(true, null);
			}
		}, "4a49089bc856715c56e1c30a1c1c3931", "8bd20db96e16bb27005bf34a1b33c690");
		final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.b).c(config.c).b(_openHelper).a();
		final j_2 _helper = config.a.a(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker g()
	{
		final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		// Only events is tracked, with no shadow tables or views. A new table must be listed here
		// to be observed.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events");
	}

	@Override
	public Map<Class<?>, List<Class<?>>> q()
	{
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new
				HashMap<>();
		_typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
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
	public EventDao eventDao()
	{
		if (eventDao != null)
		{
			return eventDao;
		}
		else
		{
			// Checked again under the lock, so two threads racing past the first check create only
			// one DAO.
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
