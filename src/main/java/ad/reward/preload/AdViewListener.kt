/*
 * Serves as AdManager's load callback. On success it takes AdManager.feedAd and counts the attempt
 * in showCount. If AdUtils.clearAndLogAdState returns true, it renders the ad into the container
 * through a FeedAdRenderListener. Error and show events do nothing.
 */
package ad.reward.preload

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.ui.util.AdUtils

/**
 * Renders the preloaded feed ad into a first-run dialog's container once it has loaded.
 */
class AdViewListener(private val container: FrameLayout?, private val activity: Activity) : AdManager.InfoFlowLoadCallback {
    override fun onSuccess() {
        val ad = AdManager.feedAd
        // With no container or no loaded ad, the method only logs and returns, and showCount stays
        // unchanged.
        if (container == null || ad == null) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        AdManager.showCount++
        if (AdUtils.clearAndLogAdState(container, ad, "button text ", "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
            ad.setExpressRenderListener(FeedAdRenderListener(ad, activity, container))
            ad.render()
        }
    }

    override fun onError() {}

    override fun onShow() {}
}
