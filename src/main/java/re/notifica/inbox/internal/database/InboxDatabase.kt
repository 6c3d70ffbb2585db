package re.notifica.inbox.internal.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import inbox.InboxDao

public abstract class InboxDatabase : RoomDatabase() {
    public abstract fun inboxDao(): InboxDao

    public companion object {
        private const val DATABASE_NAME = "inbox.db"

        /**
         * Creates the database with Room. Room opens the file on first use, creating or checking
         * its schema there.
         */
        public fun create(context: Context): InboxDatabase =
            Room.databaseBuilder(context, InboxDatabase::class.java, DATABASE_NAME).build()
    }
}
