/*
 * Ends the loading state of WK40DayWeatherFragment whatever the request's outcome. The dialog is
 * dismissed in both cases, and only a success passes the day's aqi to updateAirQuality.
 */
package ad.fragment.callbacks

import ad.common.AdEventReporter
import com.weather.know.bean.WKWeatherBean
import com.weather.know.view.fragment.WK40DayWeatherFragment

/**
 * 40天天气页：天气数据回调，关闭加载弹框并刷新空气质量（WeatherLoadCallback 的页面版）。
 */
class FortyDayWeatherListener(private val fragment: WK40DayWeatherFragment) : AdEventReporter.ResultCallback {
    override fun onSuccess(result: Any) {
        fragment.loadingDialog?.dismiss()
        fragment.updateAirQuality((result as WKWeatherBean).day.aqi)
    }

    override fun onFailure() {
        fragment.loadingDialog?.dismiss()
    }
}
