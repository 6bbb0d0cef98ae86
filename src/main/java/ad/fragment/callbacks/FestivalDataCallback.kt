/*
 * Copies at most the first five festivals from a WKFestivalsBean response into
 * fragment.festivalList and passes that list to the adapter; responses of any other type are
 * ignored.
 */
package ad.fragment.callbacks

import ad.common.CalendarDataLoader
import com.weather.know.bean.WKFestivalsBean
import com.weather.know.view.fragment.WKCalendarFragment

/**
 * 节日数据 - 接口数据回调处理
 */
class FestivalDataCallback(
    private val fragment: WKCalendarFragment
) : CalendarDataLoader.DataCallback {

    override fun onSuccess(response: Any) {
        if (response is WKFestivalsBean) {
            val data = response
            var size = 5
            if (data.festivalVOList.size < size) {
                size = data.festivalVOList.size
            }
            for (i in 0 until size) {
                if (data.festivalVOList.size > 0) {
                    // Items are appended, so each response adds to the list's existing contents;
                    // festivalList.value must be non-null or !! throws.
                    fragment.festivalList.value!!.add(data.festivalVOList[i])
                }
            }
            fragment.festivalsAdapter?.setList(fragment.festivalList.value!!)
        }
    }
}
