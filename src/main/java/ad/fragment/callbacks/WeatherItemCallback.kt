/*
 * Handles a weather response for the weather item fragment by refilling its 3-day and 15-day lists
 * from the month entries. If the fragment is added, after 500 ms it builds the speech text and
 * posts each screen-section update to the fragment's handler. onFailure does nothing.
 */
package ad.fragment.callbacks

import ad.common.AdEventReporter
import app.ui.util.AdUtils
import android.os.Handler
import com.weather.know.bean.WKWeatherBean
import com.weather.know.view.fragment.WKWeatherItemFragment

/**
 * 天气子页面 - 天气数据回调
 */
class WeatherItemCallback(
    private val fragment: WKWeatherItemFragment
) : AdEventReporter.ResultCallback {

    override fun onSuccess(response: Any) {
        // Both lists are cleared first, so a new response replaces the old entries instead of
        // adding to them.
        fragment.getForecast3dList().clear()
        fragment.getForecast15dList().clear()
        val weatherBean = response as WKWeatherBean

        val monthDtoList = weatherBean.month
        // The first three entries go to the 3-day list and the first seven to the 15-day list;
        // with ten entries, the lists end up holding 3 and 7.
        for (monthDTO in monthDtoList) {
            if (fragment.getForecast3dList().size < 3) {
                fragment.getForecast3dList().add(monthDTO)
            }
            if (fragment.getForecast15dList().size < 7) {
                fragment.getForecast15dList().add(monthDTO)
            }
        }

        // isAdded is checked when the response arrives, not when the delayed binding runs 500 ms
        // later.
        if (fragment.isAdded()) {
            Handler().postDelayed({ bindWeatherData(fragment, weatherBean) }, 500L)
        }
    }

    override fun onFailure() {}

    companion object {
        private fun bindWeatherData(f: WKWeatherItemFragment, weatherBean: WKWeatherBean) {
            f.speechText = ""

            val monthList = weatherBean.month
            // Speech text reads the first two entries (today and tomorrow). With fewer entries it
            // stays empty.
            if (monthList != null && monthList.size >= 2) {
                val todayWeather = monthList[0]
                val tomorrowWeather = monthList[1]
                // The text reads low then high for each day, for example tem2 "20" and tem1 "28"
                // give "今天20到28度" followed by weather and wind, then the same for tomorrow.
                val sb = AdUtils.newBuilderWith("今天")
                    .append(todayWeather.tem2).append('到')
                    .append(todayWeather.tem1).append('度')
                    .append(todayWeather.wea).append(todayWeather.win)
                    .append("明天").append(tomorrowWeather.tem2).append('到')
                    .append(tomorrowWeather.tem1).append('度')
                    .append(tomorrowWeather.wea).append(tomorrowWeather.win)
                f.speechText = sb.toString()
            }
            val day = weatherBean.day
            // Each section update is posted separately, so the updates run in this order on
            // f.handler's looper; the values are read before posting.
            f.handler.post { WKWeatherItemFragment.updateNowWeather(f, day) }
            // weatherBean.day is dereferenced here without a null check.
            val alarm = weatherBean.day.alarm
            f.handler.post { WKWeatherItemFragment.showAlarms(f, alarm) }
            val aqi = weatherBean.day.aqi
            f.handler.post { WKWeatherItemFragment.updateAirQuality(f, aqi) }
            val month = weatherBean.month
            f.handler.post { WKWeatherItemFragment.updateDailyForecast(month, f) }
            val hours = weatherBean.day.hours
            f.handler.post { WKWeatherItemFragment.updateHourlyForecast(hours, f) }
            // This runs directly rather than being posted, so it takes effect before the queued
            // section updates run on f.handler.
            f.forecast15dAdapter?.notifyDataSetChanged()
        }
    }
}
