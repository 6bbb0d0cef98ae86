/*
 * When a feed ad finishes loading, shows the festivals screen's feed container and starts
 * rendering the shared AdController feed ad into it. If the container is null, nothing happens. If
 * no ad is cached, a log line is written instead.
 */
package app.view.callback

import android.util.Log
import android.view.View
import ad.interstitial.AdController
import ad.reward.preload.FeedAdRenderListener
import app.ui.util.AdUtils
import com.weather.know.view.activity.WKFestivalsActivity

class FestivalAdCallback(private val activity: WKFestivalsActivity) : AdController.LoadListener {
    override fun onSuccess() {
        val feedContainer = activity.feedContainer
        if (feedContainer != null) {
            feedContainer.setVisibility(View.VISIBLE)

            val ad = AdController.feedAd
            if (ad == null) {
                Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
                return
            }
            // The show count goes up before the clearAndLogAdState check, so it also counts when
            // that check returns false and nothing is rendered.
            AdController.showCount++
            if (AdUtils.clearAndLogAdState(feedContainer, ad, "button text ", "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
                ad.setExpressRenderListener(FeedAdRenderListener(ad, activity, feedContainer))
                ad.render()
            }
        }
    }

    override fun onError() {
    }
}
