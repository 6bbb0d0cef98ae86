/*
 * Reacts to a successful AdController load by placing the shared feed ad in the fragment's fourth
 * feed container. onSuccess finds the container, makes it visible, reads AdController.feedAd and
 * counts the show. AdUtils.clearAndLogAdState then decides whether to attach a
 * FeedAdRenderListener and call render. The listener handles the rendered result.
 */
package ad.fragment.callbacks

import ad.interstitial.AdController
import ad.reward.preload.FeedAdRenderListener
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.util.AdUtils
import com.weather.know.R
import com.weather.know.view.fragment.WKWeatherItemFragment

// Shows the feed ad held by AdController in the fourth feed container.
class FeedAdSuccessListener(
    private val fragment: WKWeatherItemFragment,
    private val activity: FragmentActivity
) : AdController.LoadListener {

    override fun onSuccess() {
        if ((fragment.findCachedViewById(R.id.feed_container_four) as FrameLayout?) != null) {
            (fragment.findCachedViewById(R.id.feed_container_four) as FrameLayout)
                .setVisibility(View.VISIBLE)
            val container = fragment.findCachedViewById(R.id.feed_container_four) as FrameLayout
            val ad = AdController.feedAd
            // A load callback can arrive with no ad stored, and the container has already been
            // made visible but stays empty.
            if (ad == null) {
                Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
                return
            }
            // The counter rises before clearAndLogAdState decides, so it also counts attempts
            // where that call returns false.
            AdController.showCount++
            if (AdUtils.clearAndLogAdState(
                    container, ad,
                    "button text ", "TTMediationSDK",
                    "isReady = ", "TTMediationSDK",
                    "isExpress = ", "TTMediationSDK"
                )) {
                // The render listener is set before render() so it is in place to receive the
                // render result.
                ad.setExpressRenderListener(
                    FeedAdRenderListener(ad, activity, container)
                )
                ad.render()
            }
        }
    }

    override fun onError() {}
}
