/*
 * Follows the same flow as the exit-dialog listener but for any FrameLayout. On load success it
 * takes AdManager.feedAd and counts the render. If clearAndLogAdState returns true, it attaches a
 * FeedAdRenderListener and calls render.
 */
package app.ad.dialog

import app.ui.util.AdUtils
import ad.interstitial.AdManager
import ad.reward.preload.FeedAdRenderListener
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdLoadListener(val layout: FrameLayout?, val context: Activity) : AdManager.AdLoadListener {
    override fun onSuccess() {
        // A null layout makes success a no-op, so nothing is counted or rendered.
        if (layout != null) {
            val ad: TTFeedAd? = AdManager.feedAd
            if (ad == null) {
                Log.i(
                    "TTMediationSDK",
                    "请先加载广告或等待广告加载完毕后再调用show方法"
                )
                return
            }
            AdManager.renderCount++
            if (AdUtils.clearAndLogAdState(layout,ad,"button text " ,"TTMediationSDK",  "isReady = " , "TTMediationSDK", "isExpress = " , "TTMediationSDK")) {
                ad.setExpressRenderListener(FeedAdRenderListener(ad, context, layout))

                //调用render开始渲染广告
                ad.render()

            }

        }
    }

    /**
     * Errors are ignored.
     */
    override fun onError() {

    }
}
