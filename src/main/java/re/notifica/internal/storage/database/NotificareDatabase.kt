package re.notifica.internal.storage.database

import androidx.room.RoomDatabase
import events.EventDao

public abstract class NotificareDatabase : RoomDatabase() {
    public abstract fun eventDao(): EventDao
}
