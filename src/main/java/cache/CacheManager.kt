/*
 * Wraps the database's cache and city tables in a lazily created singleton, storing objects as
 * Java-serialized bytes under string keys.
 */
package cache

import com.weather.know.App
import com.weather.know.db.AppDatabase
import cache.CacheDao
import cache.CityDao
import cache.entity.CacheEntry
import cache.entity.CityEntry
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

class CacheManager {
    /**
     * Both DAOs are fetched when the manager is built, so the first read of instance calls
     * AppDatabase.getInstance.
     */
    private val cacheDao: CacheDao =
        AppDatabase.getInstance(App.getContext()).cacheDao()
    val cityDao: CityDao =
        AppDatabase.getInstance(App.getContext()).cityDao()

    /*********************************************************city */

    fun saveCity(city: CityEntry) {
        cityDao.insert(city)
    }

    fun getCities(): List<CityEntry> {
        return cityDao.getAll()
    }
/********************************************************city */

    // Serializes the value and stores it under the given key
    fun <T> putObject(key: String, value: T) {
        val entry = CacheEntry()
        entry.key = key
        val bao = ByteArrayOutputStream()
        val oos = ObjectOutputStream(bao)
        // The value must be Serializable or null, otherwise writeObject throws
        // NotSerializableException and nothing is inserted.
        oos.writeObject(value)
        oos.flush()
        oos.close()
        entry.value = bao.toByteArray()
        entry.expiry = 0
        // Because the DAO uses REPLACE, an existing row with the same key is overwritten.
        cacheDao.insert(entry)
    }

    companion object {
        //全局变量
        @Volatile
        private var sInstance: CacheManager? = null

        val instance: CacheManager
            get() {
                // With the volatile field, the unlocked check sees a finished instance, and the
                // second check stops two threads that both saw null from building two managers.
                if (sInstance == null) {
                    synchronized(this) {
                        if (sInstance == null) {
                            sInstance = CacheManager()
                        }
                    }
                }
                return sInstance!!
            }
    }
}
