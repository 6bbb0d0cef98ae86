/*
 * Adds "today in history" results to the calendar fragment's list and passes that list to its
 * adapter when one exists. Data of any other type is ignored.
 */
package ad.fragment.callbacks

import ad.common.CalendarDataLoader
import com.weather.know.bean.WKTodayHistoryBean
import com.weather.know.view.fragment.WKCalendarFragment

/**
 * WKCalendarFragment 历史上的今天数据加载回调
 */
class CalendarTodayHistoryCallback(
    private val fragment: WKCalendarFragment
) : CalendarDataLoader.DataCallback {

    override fun onSuccess(data: Any) {
        if (data is WKTodayHistoryBean) {
            val result = data.result
            // 只取前两条（不足两条时有几条取几条）
            for (i in 0 until minOf(2, result.size)) {
                (fragment.todayHistoryList.value as MutableList<Any>).add(result[i])
            }
            // Results are appended to whatever the list already holds, so each successful call
            // adds up to two more items.
            val adapter = fragment.todayHistoryAdapter
            if (adapter != null) {
                adapter.setList(fragment.todayHistoryList.value)
            }
        }
    }
}
