/*
 * Fills the 40-day weather screen from a weather result. It resets the header and forecast lists,
 * fills them from the month entries, and then posts the title date range and the month binding to
 * the activity's handler. The loading dialog is dismissed on success and on failure.
 */
package app.view.callback

import android.widget.TextView
import ad.common.AdEventReporter
import app.ui.util.AdUtils
import com.weather.know.R
import com.weather.know.bean.WKWeatherBean
import com.weather.know.view.activity.WK40DayWeatherActivity

class Forecast40DayCallback(private val activity: WK40DayWeatherActivity) : AdEventReporter.ResultCallback {
    override fun onSuccess(result: Any) {
        // Both lists are cleared first, so a repeated response replaces the old data instead of
        // appending to it.
        WK40DayWeatherActivity.headerListOf(activity).clear()
        activity.forecastList().clear()
        val weatherBean = result as WKWeatherBean
        // Keep at most 3 days in the header list and 30 days in the forecast list
        for (monthDTO in weatherBean.month) {
            if (activity.headerList().size < 3) {
                activity.headerList().add(monthDTO)
            }
            if (activity.forecastList().size < 30) {
                activity.forecastList().add(monthDTO)
            }
        }
        val dtoList = activity.forecastList()
        val startDate = dtoList[0]
        // Index 29 needs at least 30 month entries. With fewer, this line throws
        // IndexOutOfBoundsException.
        val endDate = dtoList[29]
        activity.handler.post { setTitleDateRange(activity, startDate, endDate) }
        val months = weatherBean.month
        activity.handler.post { WK40DayWeatherActivity.bindMonths(months, activity) }
        activity.adapter?.notifyDataSetChanged()
        activity.dialog?.dismiss()
    }

    override fun onFailure() {
        activity.dialog?.dismiss()
    }

    companion object {
        /**
         * Writes "天气预报（start至end)" into tv_data, using the dates of the first and thirtieth
         * forecast entries.
         */
        private fun setTitleDateRange(activity: WK40DayWeatherActivity, startDate: WKWeatherBean.MonthDTO, endDate: WKWeatherBean.MonthDTO) {
            val textView = activity.findViewById<TextView>(R.id.tv_data)
            val builder = AdUtils.newBuilderWith("天气预报（").append(startDate.date).append('至').append(endDate.date).append(")")
            textView.text = builder.toString()
        }
    }
}
