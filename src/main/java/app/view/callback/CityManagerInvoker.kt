/*
 * Receives a city list and updates it off the main thread by launching UpdateCitiesTask in
 * GlobalScope; the cast holds only if every element is a CityEntry.
 */
package app.view.callback

import cache.entity.CityEntry
import com.weather.know.view.activity.WKCityManagerActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CityManagerInvoker(private val activity: WKCityManagerActivity) : Function1<List<*>, Unit> {
    override fun invoke(cities: List<*>) {
        GlobalScope.launch { UpdateCitiesTask(cities as List<CityEntry>).run() }
    }
}
