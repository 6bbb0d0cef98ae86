/*
 * Handles the result of the 40-day page's weather data request. Both outcomes dismiss the loading
 * dialog if it exists. On success, the result is also passed on after 500 ms to refresh the air
 * quality display through the activity's handler.
 */
package app.view.callback

import android.os.Handler
import ad.common.AdEventReporter
import com.weather.know.bean.WKWeatherBean
import com.weather.know.view.activity.WK40DayWeather2Activity

/**
 * 40 日天气页：天气数据加载回调，关闭 loadingDialog 并延迟刷新空气质量 UI
 */
class WeatherLoadCallback(val weatherActivity: WK40DayWeather2Activity) :
    AdEventReporter.ResultCallback {

    override fun onFailure() {
        // 在此处关闭天气接口弹框
        if (weatherActivity.loadingDialog != null) {
            weatherActivity.loadingDialog!!.dismiss()
        }
    }

    override fun onSuccess(obj: Any) {
        // If obj is not a WKWeatherBean, this cast throws before the dialog is dismissed.
        val mWeatherBean = obj as WKWeatherBean
        // 天气数据加载成功后关闭加载弹框
        if (weatherActivity.loadingDialog != null) {
            weatherActivity.loadingDialog!!.dismiss()
        }
        Handler().postDelayed({
            postAqiUpdate(weatherActivity, mWeatherBean)
        }, 500)
    }

    companion object {
        /**
         * 取出空气质量数据，经 handler 刷新空气质量 UI
         */
        fun postAqiUpdate(
            weatherActivity: WK40DayWeather2Activity,
            mWeatherBean: WKWeatherBean
        ) {
            // The aqi value is read only after the 500 ms delay, when this method finally runs.
            val aqi = mWeatherBean.day.aqi
            // This second post runs the UI update on the thread of the activity's handler.
            weatherActivity.handler.post {
                WK40DayWeather2Activity.updateAirQuality(
                    weatherActivity,
                    aqi
                )
            }
        }
    }
}
