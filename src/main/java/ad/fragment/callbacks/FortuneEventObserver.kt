/*
 * Refreshes the fortune fragment when the event stream delivers a ChangeHomeTabEvent of type 2.
 * Other events, errors and completion do nothing.
 */
package ad.fragment.callbacks

import com.weather.know.events.ChangeHomeTabEvent
import com.weather.know.view.fragment.WKFortuneFragment
import io.reactivex.observers.DisposableObserver

/**
 * WKFortuneFragment 事件监听回调
 */
class FortuneEventObserver(private val fragment: WKFortuneFragment) : DisposableObserver<Any>() {
    override fun onNext(t: Any) {
        // Exceptions from the refresh are swallowed, so none leave onNext.
        try {
            if (t is ChangeHomeTabEvent && t.type == 2) {
                WKFortuneFragment.refreshFortune(fragment)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
