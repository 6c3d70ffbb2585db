/*
 * What the events database returns for eventDao(): it keeps the RoomDatabase passed in and lists
 * no required type converters.
 */
package events;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class EventDao_Impl implements EventDao
{
	private final RoomDatabase __db;

	public EventDao_Impl(RoomDatabase __db)
	{
		this.__db = __db;
	}

	public static List<Class<?>> getRequiredConverters()
	{
		return Collections.emptyList();
	}
}
