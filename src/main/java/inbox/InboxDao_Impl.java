/*
 * What the inbox database returns for inboxDao(): it keeps the RoomDatabase passed in and lists no
 * required type converters.
 */
package inbox;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class InboxDao_Impl implements InboxDao
{
	private final RoomDatabase __db;

	public InboxDao_Impl(RoomDatabase __db)
	{
		this.__db = __db;
	}

	public static List<Class<?>> getRequiredConverters()
	{
		return Collections.emptyList();
	}
}
