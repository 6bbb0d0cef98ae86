/*
 * Room access to the cache table, where insert replaces any row with the same key and findByKey
 * returns that row or null.
 */
package cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cache.entity.CacheEntry

@Dao
interface CacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(value: CacheEntry): Long

    @Query(value = "select *from cache where `key`=:key")
    fun findByKey(key: String): CacheEntry?

}
