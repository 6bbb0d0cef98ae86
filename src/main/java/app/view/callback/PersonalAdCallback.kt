/*
 * When the feed ad loads, shows the personal center's exit-center feed container and starts
 * rendering the FeedAdManager feed ad into it. The render listener is bound to that container. If
 * the container is missing, nothing happens; if the ad is missing, a line is only logged.
 */
package app.view.callback

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import ad.interstitial.FeedAdManager
import ad.reward.preload.FeedAdRenderListener
import app.ui.util.AdUtils
import com.weather.know.R
import com.weather.know.view.activity.WKPersonalCenterActivity

class PersonalAdCallback(private val activity: WKPersonalCenterActivity) : FeedAdManager.FeedAdLoadListener {
    override fun onSuccess() {
        // The container is looked up by id three times. This null check guards the two later
        // lookups.
        if (activity.findViewById<View?>(R.id.feed_container_exit_center) != null) {
            activity.findViewById<FrameLayout>(R.id.feed_container_exit_center).setVisibility(View.VISIBLE)
            val feedContainer = activity.findViewById<FrameLayout>(R.id.feed_container_exit_center)
            val ad = FeedAdManager.feedAd
            if (ad == null) {
                ///请先加载广告或等待广告加载完毕后再调用show方法
                Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
                return
            }
            // The count goes up before the clearAndLogAdState check, so it also counts when that
            // check returns false and render is skipped.
            FeedAdManager.showCount++
            if (AdUtils.clearAndLogAdState(feedContainer, ad, "button text ", "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
                ad.setExpressRenderListener(FeedAdRenderListener(ad, activity, feedContainer))
                ad.render()
            }
        }
    }

    override fun onError() {
    }
}
