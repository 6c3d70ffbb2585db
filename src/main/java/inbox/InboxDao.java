/*
 * Room DAO interface that the inbox database hands out; it declares no queries.
 */
package inbox;

import androidx.room.Dao;

@Dao
public interface InboxDao
{
}
