/*
 * Waits for a ChangeHomeTabEvent of type 3 and, after 500 ms, refreshes the "my" fragment's feed
 * ad. An exception thrown while posting is swallowed.
 */
package ad.fragment.callbacks

import com.weather.know.events.ChangeHomeTabEvent
import android.os.Handler
import com.weather.know.view.fragment.WKMyFragment
import io.reactivex.observers.DisposableObserver

/**
 * 我的页面 - 事件监听
 */
class MyFragmentObserver(private val fragment: WKMyFragment) :
    DisposableObserver<Any>() {

    override fun onNext(t: Any) {
        try {
            if (t is ChangeHomeTabEvent && t.type == 3) {
                Handler().postDelayed({
                    refreshMyFragment(fragment)
                }, 500L)
            }
        } catch (_: Exception) {
        }
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {}

    companion object {
        private fun refreshMyFragment(f: WKMyFragment) {
            // The ad reloads only if adLoaded was already true before this call, and the flag is
            // then set to true, so a switch that finds the flag false only sets it.
            if (f.adLoaded) {
                f.loadFeedAd()
            }
            f.adLoaded = true
        }
    }
}
