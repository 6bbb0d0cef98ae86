/*
 * Stores the loaded calendar entries on the calendar fragment. Any entry whose date matches the
 * fragment's selected date becomes the selected data, and the date info is updated.
 */
package ad.fragment.callbacks

import android.util.Log
import ad.common.CalendarDataLoader
import com.weather.know.bean.WKCalendarDataBean
import com.weather.know.view.fragment.WKCalendarFragment

/**
 * WKCalendarFragment 日历数据加载回调
 */
class CalendarDataCallback(
    private val fragment: WKCalendarFragment
) : CalendarDataLoader.DataCallback {

    override fun onSuccess(data: Any) {
        val response = data as WKCalendarDataBean
        fragment.dataList = response.data
        fragment.dataList?.forEach { dto ->
            val newMonth = if (dto.yue.toInt() >= 10) dto.yue.toString() else "0" + dto.yue
            val newDay = if (dto.ri.toInt() >= 10) dto.ri.toString() else "0" + dto.ri
            val date = "${dto.nian}-$newMonth-$newDay"
            if (date == fragment.selectedDate.toString()) {
                fragment.selectedData = dto
                fragment.updateDateInfo()
                Log.e(fragment.TAG, "calendarDataDTO::" + fragment.selectedData)
            }
        }
    }
}
