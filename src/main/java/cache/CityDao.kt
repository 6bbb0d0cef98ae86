/*
 * Room queries for the city table: list all, insert, and delete either every row or one by cityId.
 */
package cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cache.entity.CityEntry

@Dao
interface CityDao {

    @Query(value = "select * from city")
    fun getAll(): List<CityEntry>

    /**
     * With IGNORE, a city whose cityId already exists leaves the old row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(value: CityEntry): Long

    @Query(value = "delete from city")
    fun deleteAll()


    @Query(value = "delete from city where cityId=:id")
    fun deleteById(id: String)
}
