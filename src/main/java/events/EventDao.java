/*
 * Room DAO interface that the events database hands out; it declares no queries.
 */
package events;

import androidx.room.Dao;

@Dao
public interface EventDao
{
}
