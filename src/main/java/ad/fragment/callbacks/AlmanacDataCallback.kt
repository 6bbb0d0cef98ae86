/*
 * Handles a successful almanac response by storing its day list on the fragment and finding the
 * entry whose padded year-month-day key equals fragment.currentDate. The matching entry becomes
 * fragment.selectedData, and its fields are written into the fragment's text views: the ganzhi
 * line with zodiac and week number, the yi and ji lists, the five elements, moon phase, star
 * lodge, festival and solar term. Views are fetched through fragment.findCachedViewById on every
 * use. Entries that don't match are skipped without any other effect.
 */
package ad.fragment.callbacks

import ad.common.CalendarDataLoader
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.weather.know.R
import com.weather.know.bean.WKCalendarDataBean
import com.weather.know.view.fragment.WKAlmanacFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 日历页面 - 接口数据回调处理
 */
class AlmanacDataCallback(
    private val fragment: WKAlmanacFragment
) : CalendarDataLoader.DataCallback {

    /**
     * The response is cast without a check, so any other type throws ClassCastException.
     */
    override fun onSuccess(response: Any) {
        val result = response as WKCalendarDataBean
        fragment.dataList = result.data

        val todayKey = fragment.currentDate
        fragment.dataList?.forEach { dto ->
            val month = if (dto.yue.toInt() >= 10) dto.yue.toString() else "0" + dto.yue
            val day = if (dto.ri.toInt() >= 10) dto.ri.toString() else "0" + dto.ri
            // Each matching entry overwrites selectedData and redraws the views, so with duplicate
            // dates the last match is what stays on screen.
            if ("${dto.nian}-$month-$day" == todayKey) {
                fragment.selectedData = dto

                val format = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val date = format.parse(todayKey)
                    val calendar = Calendar.getInstance()
                    // Weeks start on Monday, and because minimalDaysInFirstWeek is 7, week 1 is
                    // the first full Monday-to-Sunday week; days before the first Monday count in
                    // the previous year's last week.
                    calendar.firstDayOfWeek = Calendar.MONDAY
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    calendar.minimalDaysInFirstWeek = 7
                    calendar.time = date
                    // This week number is shown as "第N周" at the end of the zodiac line.
                    val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)

                    (fragment.findCachedViewById(R.id.tv_zodiac) as TextView).text =
                        "" + fragment.selectedData?.gzNian + "年 " +
                            fragment.selectedData?.gzYue + "月 " +
                            fragment.selectedData?.gzRi + "日 [属" +
                            fragment.selectedData?.shengxiao + "] " +
                            fragment.selectedData?.dddd + " 第" + weekOfYear + '周'
                } catch (e: ParseException) {
                    // On a parse failure only the zodiac line is left untouched; the fields below
                    // are still filled.
                    e.printStackTrace()
                }

                val yiStr = fragment.selectedData?.yi
                val jiStr = fragment.selectedData?.ji
                // Each yi and ji item is followed by one space, so the text keeps a trailing
                // space; a null list leaves the view empty.
                val yiBuffer = StringBuffer()
                val jiBuffer = StringBuffer()
                if (yiStr != null) for (item in yiStr) {
                    yiBuffer.append(item)
                    yiBuffer.append(" ")
                }
                if (jiStr != null) for (item in jiStr) {
                    jiBuffer.append(item)
                    jiBuffer.append(" ")
                }
                (fragment.findCachedViewById(R.id.tv_should) as TextView).text = yiBuffer
                (fragment.findCachedViewById(R.id.tv_avoid) as TextView).text = jiBuffer
                (fragment.findCachedViewById(R.id.tv_riwuxin) as TextView).text = fragment.selectedData?.wxRi
                (fragment.findCachedViewById(R.id.tv_nianwuxin) as TextView).text = fragment.selectedData?.wxNian
                (fragment.findCachedViewById(R.id.tv_yuewuxin) as TextView).text = fragment.selectedData?.wxYue
                (fragment.findCachedViewById(R.id.tv_moon_phase) as TextView).text = fragment.selectedData?.yuexiang
                (fragment.findCachedViewById(R.id.tv_constellation) as TextView).text = fragment.selectedData?.xingxiu
                (fragment.findCachedViewById(R.id.tv_festival) as TextView).text = if (TextUtils.isEmpty(fragment.selectedData?.jieri)) "-" else Html.fromHtml(fragment.selectedData?.jieri)
                (fragment.findCachedViewById(R.id.tv_solar_term) as TextView).text = Html.fromHtml(fragment.selectedData?.jieqiLink).toString() +
                    "第" + fragment.selectedData?.jieqiPass + "天  距离" +
                    Html.fromHtml(fragment.selectedData?.jieqiNextLink) +
                    "还有" + fragment.selectedData?.jieqiNext + "天"

                // Logged at error level under the fragment's TAG after the views are filled.
                Log.e(fragment.TAG, "calendarDataDTO::" + fragment.selectedData)
            }
        }
    }
}
