/*
 * Listens on an Rx stream for a ChangeHomeTabEvent of type 3 and schedules a feed ad on the
 * WKWeatherItemFragment half a second later. The companion showFeedAd maps a number to one of four
 * fragment methods, and onNext passes it a random value.
 */
package ad.fragment.callbacks

import com.weather.know.events.ChangeHomeTabEvent
import android.os.Handler
import android.util.Log
import com.weather.know.view.fragment.WKWeatherItemFragment
import io.reactivex.observers.DisposableObserver
import java.util.Random

// On a tab change event of type 3, picks one of the feed ad methods at random.
class TabChangeObserver(
    private val fragment: WKWeatherItemFragment
) : DisposableObserver<Any>() {

    companion object {
        fun showFeedAd(variant: Int, fragment: WKWeatherItemFragment) {
            when (variant) {
                0 -> fragment.showGmFeedAd4()
                1 -> fragment.showGmFeedAd2()
                2 -> fragment.showGmFeedAd3()
                else -> fragment.loadFeedAd()
            }
        }
    }

    override fun onNext(obj: Any) {
        try {
            if (obj is ChangeHomeTabEvent && obj.type == 3) {
                Log.i(fragment.logTag, "ChangeHomeTabEvent.FOUR_PAGE3")
                // nextInt(5) returns 0 to 4. Values 0, 1 and 2 pick the three showGmFeedAd
                // variants, while both 3 and 4 fall through to loadFeedAd, so loadFeedAd is chosen
                // twice as often as any single variant.
                val index = Random().nextInt(5)
                // A Handler built without arguments posts to the calling thread's Looper, so
                // onNext must be delivered on a thread that has one.
                val handler = Handler()
                handler.postDelayed({ showFeedAd(index, this.fragment) }, 500)
            }
        } catch (e: Exception) {}
    }

    override fun onError(th: Throwable) {}
    override fun onComplete() {}
}
