package app.view.callback

import cache.CacheManager
import cache.entity.CityEntry

class UpdateCitiesTask(private val cities: List<CityEntry>) {
    // Replaces all stored cities with the given list
    fun run() {
        // Clears first, so an empty list leaves no stored cities.
        CacheManager.instance.cityDao.deleteAll()
        for (city in cities) {
            CacheManager.instance.saveCity(city)
        }
    }
}
