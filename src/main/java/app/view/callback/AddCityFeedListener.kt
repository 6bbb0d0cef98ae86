/*
 * Shows a loaded feed ad on the add-city screen: on success it reveals the container, takes
 * AdManager's shared feed ad and, if AdUtils accepts it, renders it there; load errors are
 * ignored.
 */
package app.view.callback

import ad.interstitial.AdManager
import ad.reward.preload.FeedAdRenderListener
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.ui.util.AdUtils
import com.weather.know.view.activity.WKAddCityActivity

class AddCityFeedListener(private val adContainer: FrameLayout?, private val activity: WKAddCityActivity) : AdManager.AdLoadListener {
    override fun onSuccess() {
        val container = adContainer ?: return
        // Made visible before the ad check below, so a missing ad leaves the container shown but
        // empty.
        container.visibility = View.VISIBLE
        val feed = AdManager.feedAd
        if (feed == null) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // Incremented before the AdUtils check, so it also counts ads that the check then rejects.
        AdManager.renderCount++
        if (AdUtils.clearAndLogAdState(container, feed, "button text ", "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
            // The listener is set before render() so render callbacks reach it.
            feed.setExpressRenderListener(FeedAdRenderListener(feed, activity, container))
            feed.render()
        }
    }

    override fun onError() {}
}
