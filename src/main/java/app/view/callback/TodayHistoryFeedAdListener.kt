/*
 * Renders AdController's shared feed ad into the today-in-history screen's ad container once
 * loading succeeds; it returns early when the container or the ad is missing, and errors are
 * ignored.
 */
package app.view.callback

import ad.interstitial.AdController
import ad.reward.preload.FeedAdRenderListener
import android.util.Log
import android.view.View
import app.ui.util.AdUtils
import com.weather.know.view.activity.WKTodayHistoryActivity

class TodayHistoryFeedAdListener(private val activity: WKTodayHistoryActivity) : AdController.LoadListener {
    override fun onSuccess() {
        val container = activity.adContainer ?:return
        container.visibility = View.VISIBLE
        val feed = AdController.feedAd
        if (feed == null) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // Incremented before the AdUtils check, so it also counts ads that the check then rejects.
        AdController.showCount++

        if (AdUtils.clearAndLogAdState(container, feed, "button text ", "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
            // Set before render() so render callbacks reach the listener.
            feed.setExpressRenderListener(FeedAdRenderListener(feed, activity, container))
            feed.render()
        }
    }

    override fun onError() {}
}
