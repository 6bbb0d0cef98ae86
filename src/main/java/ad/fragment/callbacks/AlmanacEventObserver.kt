package ad.fragment.callbacks

import android.os.Handler
import com.weather.know.events.ChangeHomeTabEvent
import com.weather.know.view.fragment.WKAlmanacFragment
import io.reactivex.observers.DisposableObserver

/**
 * WKAlmanacFragment 事件监听回调
 */
class AlmanacEventObserver(private val fragment: WKAlmanacFragment) : DisposableObserver<Any>() {
    override fun onNext(t: Any) {
        try {
            // Only a ChangeHomeTabEvent of type 1 loads the feed ad, after a 500 ms delay. Other
            // events are ignored.
            if (t is ChangeHomeTabEvent && t.type == 1) {
                // Handler() uses the calling thread's Looper. Any exception raised here, or by the
                // check, is swallowed.
                Handler().postDelayed({
                    fragment.loadFeedAd()
                }, 500)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
