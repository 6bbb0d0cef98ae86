/*
 * Renders FeedAdManager's shared feed ad on the 40-day weather screen once loading succeeds; the
 * container comes from the first activity argument and the render listener gets the second.
 */
package app.view.callback

import ad.interstitial.FeedAdManager
import ad.reward.preload.FeedAdRenderListener
import android.util.Log
import android.view.View
import app.ui.util.AdUtils
import com.weather.know.view.activity.WK40DayWeather2Activity

class Weather40DayFeedListener(private val weatherActivity: WK40DayWeather2Activity, private val activity: WK40DayWeather2Activity) : FeedAdManager.FeedAdLoadListener {
    override fun onSuccess() {
        val frame = weatherActivity.adContainer ?:return
        // Shown before the ad check, so a missing ad leaves the container visible but empty.
        frame.visibility = View.VISIBLE
        val feed = FeedAdManager.feedAd
        if (feed == null) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // Counts every attempt that reaches this point, whether or not AdUtils then accepts the
        // ad.
        FeedAdManager.showCount++

        if (AdUtils.clearAndLogAdState(frame, feed, "button text ", "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
            feed.setExpressRenderListener(FeedAdRenderListener(feed, activity, frame))
            feed.render()
        }
    }

    override fun onError() {}
}
