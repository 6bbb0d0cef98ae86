/*
 * Deletes a city when its row is removed. The database delete runs in a coroutine, while the
 * in-memory list and the adapter update at once.
 */
package app.view.callback

import cache.CacheManager
import com.weather.know.adapter.CityManagerAdapter
import com.weather.know.view.activity.WKCityManagerActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CityRemoveListener(private val activity: WKCityManagerActivity) : CityManagerAdapter.OnItemDeleteListener {
    override fun onItemDelete(position: Int) {
        // The id must be read before removeAt, because removeAt shifts later entries down.
        val id: String = activity.cityList().get(position).cityId
        GlobalScope.launch { CacheManager.instance.cityDao.deleteById(id) }
        activity.cityList().removeAt(position)
        activity.adapter?.notifyItemRemoved(position)
    }
}
