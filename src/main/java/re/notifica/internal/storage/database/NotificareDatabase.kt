package re.notifica.internal.storage.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import events.EventDao

public abstract class NotificareDatabase : RoomDatabase() {
    public abstract fun eventDao(): EventDao

    public companion object {
        private const val DATABASE_NAME = "events.db"

        /**
         * Creates the database with Room. Room opens the file on first use, creating or checking
         * its schema there.
         */
        public fun create(context: Context): NotificareDatabase =
            Room.databaseBuilder(context, NotificareDatabase::class.java, DATABASE_NAME).build()
    }
}
