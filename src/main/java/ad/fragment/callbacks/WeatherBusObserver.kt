/*
 * Handles two kinds of bus messages for WKWeatherFragment. An RxBusEvent with non-empty text is
 * passed to updateLocation, and the integer 3 schedules a reload through refreshLater half a
 * second later. The two checks are independent, and an exception from updateLocation is swallowed
 * before the integer check runs.
 */
package ad.fragment.callbacks

import com.weather.know.events.RxBusEvent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.weather.know.view.fragment.WKWeatherFragment
import io.reactivex.observers.DisposableObserver

// Listens on the RxBus for location updates and refresh requests.
class WeatherBusObserver(
    private val fragment: WKWeatherFragment
) : DisposableObserver<Any>() {

    companion object {
        fun refreshLater(fragment: WKWeatherFragment) {
            fragment.reload()
        }
    }

    override fun onNext(obj: Any) {
        try {
            if (obj is RxBusEvent && !TextUtils.isEmpty(obj.str)) {
                fragment.updateLocation(obj.str)
            }
        } catch (e: Exception) {}
        // Any other integer, and any object that is not an RxBusEvent, is ignored.
        if (obj is Int && obj == 3) {
            Log.i(fragment.logTag, " RxBus ：发送了通知")
            val handler = Handler()
            // The reload runs after 500 ms on the Looper of the thread that delivered the message.
            handler.postDelayed({ refreshLater(fragment) }, 500)
        }
    }

    override fun onError(th: Throwable) {}
    override fun onComplete() {}
}
