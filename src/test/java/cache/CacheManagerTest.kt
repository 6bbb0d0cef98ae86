/*
 * Checks CacheManager's city list and key-value cache against AppDatabase. Saving keeps insertion
 * order and ignores a duplicate id, UpdateCitiesTask rewrites the order, and deleteById removes a
 * single city. putObject overwrites a key with the Java-serialized form of the new value.
 */
package cache

import app.view.callback.UpdateCitiesTask
import cache.entity.CityEntry
import com.weather.know.App
import com.weather.know.db.AppDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {

    /**
     * City ids in the order getCities returns them.
     */
    private fun ids() = CacheManager.instance.getCities().map { it.cityId }

    @Test
    fun savesReordersAndDeletesCities() {
        val cache = CacheManager.instance
        cache.saveCity(CityEntry("101010100", "北京", true, "北京市"))
        cache.saveCity(CityEntry("101020100", "上海", false, "上海市"))
        // Uses the same id as the first save, so the original name is kept and no entry is added.
        cache.saveCity(CityEntry("101010100", "重复", false, ""))
        assertEquals(listOf("101010100", "101020100"), ids())
        assertEquals("北京", cache.getCities()[0].name)

        // Running the task with the reversed list flips the stored order.
        UpdateCitiesTask(cache.getCities().reversed()).run()
        assertEquals(listOf("101020100", "101010100"), ids())

        cache.cityDao.deleteById("101020100")
        assertEquals(listOf("101010100"), ids())
    }

    @Test
    fun putObjectStoresTheSerializedValueUnderItsKey() {
        CacheManager.instance.putObject("weather", "晴")
        CacheManager.instance.putObject("weather", "多云")
        // The expected bytes are the ObjectOutputStream form of the last value, which shows the
        // second put replaced the first.
        val expected = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject("多云") } }
        val entry = AppDatabase.getInstance(App.getContext()).cacheDao().findByKey("weather")!!
        assertArrayEquals(expected.toByteArray(), entry.value)
    }
}
