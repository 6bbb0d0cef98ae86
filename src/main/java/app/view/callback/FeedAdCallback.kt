/*
 * When the feed ad manager reports a successful load, this callback reveals the 40-day weather
 * screen's feed container and renders the ad held in FeedAdManager.feedAd into it. Control runs
 * from onSuccess through a lookup of the container and a read of the shared ad and show counter on
 * FeedAdManager. It then passes through the AdUtils check and ends with a FeedAdRenderListener
 * attached before render() is called. Load errors are ignored.
 */
package app.view.callback

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.ui.util.AdUtils
import ad.interstitial.FeedAdManager
import ad.reward.preload.FeedAdRenderListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.weather.know.R
import com.weather.know.view.activity.WK40DayWeatherActivity

class FeedAdCallback(private val activity: WK40DayWeatherActivity) : FeedAdManager.FeedAdLoadListener {
    override fun onSuccess() {
        // If the container is absent, nothing happens, not even the showCount increment.
        if ((activity.findCachedViewById(R.id.feed_container_40) as FrameLayout?) != null) {
            (activity.findCachedViewById(R.id.feed_container_40) as FrameLayout).setVisibility(View.VISIBLE)
            val layout = activity.findCachedViewById(R.id.feed_container_40) as FrameLayout
            val ad: TTFeedAd? = FeedAdManager.feedAd
            // A missing ad is only logged, and the container, already made visible above, stays
            // visible.
            if (ad == null) {
                Log.i("TTMediationSDK",
                        "\u8bf7\u5148\u52a0\u8f7d\u5e7f\u544a\u6216\u7b49\u5f85\u5e7f\u544a\u52a0\u8f7d\u5b8c\u6bd5\u540e\u518d\u8c03\u7528show\u65b9\u6cd5")
            } else {
                // Counted before the check, so showCount includes shows that clearAndLogAdState
                // rejects.
                FeedAdManager.showCount++
                // Only an ad that passes the check is rendered into the container
                if (AdUtils.clearAndLogAdState(layout, ad, "button text ", "TTMediationSDK", "isReady = ",
                                "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
                    // The listener is attached before render() so it is in place for the outcome
                    // of that render.
                    ad.setExpressRenderListener(FeedAdRenderListener(ad, activity, layout))
                    ad.render()
                }
            }
        }
    }

    override fun onError() {}
}
