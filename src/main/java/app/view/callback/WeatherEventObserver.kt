/*
 * This observer reacts only to a ChangeHomeTabEvent of type 5 and ignores every other event. On
 * that event it waits 500 ms and then reloads the 40-day page's feed ad and weather data. Errors,
 * completion and any exception thrown in onNext are all swallowed.
 */
package app.view.callback

import android.os.Handler
import com.weather.know.events.ChangeHomeTabEvent
import com.weather.know.view.activity.WK40DayWeather2Activity
import io.reactivex.observers.DisposableObserver

class WeatherEventObserver constructor(weatherActivity: WK40DayWeather2Activity) :
    DisposableObserver<Any>() {
    val weatherActivity: WK40DayWeather2Activity



    init {
        this.weatherActivity = weatherActivity
    }

    override fun onNext(o: Any) {
        try {
            if (o is ChangeHomeTabEvent) {
                if (o.type == 5) {
                    // A no-argument Handler binds to the current thread's Looper, so events must
                    // arrive on a Looper thread.
                    // 延迟 500ms 后重新加载广告和天气数据
                    Handler().postDelayed({
                        // The ad reload is started first and the weather data reload second, both
                        // from the same delayed task.
                        WK40DayWeather2Activity.loadFeedAd(weatherActivity)
                        weatherActivity.loadWeatherData()
                    }, 500)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
