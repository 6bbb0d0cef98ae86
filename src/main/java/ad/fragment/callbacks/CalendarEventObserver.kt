/*
 * Waits for a ChangeHomeTabEvent of type 1 and then, 500 ms later, asks the calendar fragment to
 * load its feed ad; completion and errors are ignored.
 */
package ad.fragment.callbacks

import com.weather.know.events.ChangeHomeTabEvent
import android.os.Handler
import com.weather.know.view.fragment.WKCalendarFragment
import io.reactivex.observers.DisposableObserver

/**
 * 日历页面 - 事件监听
 */
class CalendarEventObserver(private val fragment: WKCalendarFragment) :
    DisposableObserver<Any>() {

    override fun onNext(t: Any) {
        if (t is ChangeHomeTabEvent && t.type == 1) {
            // Handler() with no argument binds to the calling thread's Looper, so onNext has to be
            // delivered on a Looper thread.
            Handler().postDelayed({
                loadFeedAd(fragment)
            }, 500L)
        }
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {}

    companion object {
        private fun loadFeedAd(f: WKCalendarFragment) {
            f.loadFeedAd()
        }
    }
}
