/*
 * Appends the loaded festivals to the activity's festivals collection and passes the whole
 * collection to the adapter. The list is not cleared, so repeated results accumulate, and results
 * of any other type are ignored.
 */
package app.view.callback

import ad.common.CalendarDataLoader
import com.weather.know.bean.WKFestivalsBean
import com.weather.know.view.activity.WKFestivalsActivity

class FestivalsCallback(private val activity: WKFestivalsActivity) : CalendarDataLoader.DataCallback {
    override fun onSuccess(result: Any) {
        if (result is WKFestivalsBean) {
            activity.festivals.value.addAll(result.festivalVOList)
            activity.adapter?.setList(activity.festivals.value)
        }
    }
}
