package re.notifica.inbox.internal.database

import androidx.room.RoomDatabase
import inbox.InboxDao

public abstract class InboxDatabase : RoomDatabase() {
    public abstract fun inboxDao(): InboxDao
}
