/*
 * Appends loaded today-in-history entries to the activity's history list and pushes that list to
 * the adapter when one exists; results of any other type are ignored.
 */
package app.view.callback

import ad.common.CalendarDataLoader
import com.weather.know.bean.WKTodayHistoryBean
import com.weather.know.view.activity.WKTodayHistoryActivity

class TodayHistoryDataCallbackImpl(private val activity: WKTodayHistoryActivity) : CalendarDataLoader.DataCallback {
    override fun onSuccess(result: Any) {
        if (result is WKTodayHistoryBean) {
            val list = result.getResult()
            val currentData = activity.historyList.value
            // The list's value must already be non-null; entries are added in place rather than
            // replacing the list.
            currentData!!.addAll(list)
            val adapter = activity.adapter
            if (adapter != null) {
                adapter.setList(activity.historyList.value)
            }
        }
    }
}
