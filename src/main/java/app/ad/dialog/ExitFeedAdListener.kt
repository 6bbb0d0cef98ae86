/*
 * Renders the shared feed ad into the exit popup's container once loading succeeds. It reads
 * AdManager.feedAd, counts the render, and starts rendering only when AdUtils.clearAndLogAdState
 * returns true. FeedAdRenderListener then handles the render result.
 */
package app.ad.dialog

import ad.interstitial.AdManager
import ad.reward.preload.FeedAdRenderListener
import app.ui.util.AdUtils
import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.weather.know.view.WKMainActivity
import com.weather.know.view.dialog.RTExitDialogPopup

class ExitFeedAdListener(val dialogPopup: RTExitDialogPopup, val context: Context?) : AdManager.AdLoadListener {
    override fun onSuccess() {
        if (dialogPopup.feed_container_exit_dialog != null) {
            val feedContainer = dialogPopup.feed_container_exit_dialog
            // The cast requires context to be a WKMainActivity; any other context, or null, throws
            // here.
            val activity = context as WKMainActivity
            val ad: TTFeedAd? = AdManager.feedAd
            if (ad == null) {
                Log.i(
                    "TTMediationSDK",
                    "请先加载广告或等待广告加载完毕后再调用show方法"
                )
                return
            }
            // Counted before the clearAndLogAdState check, so a render that check rejects still
            // adds one.
            AdManager.renderCount++
            if (AdUtils.clearAndLogAdState(feedContainer,ad,"button text " ,"TTMediationSDK",  "isReady = " , "TTMediationSDK", "isExpress = " , "TTMediationSDK")) {
                ad.setExpressRenderListener(FeedAdRenderListener(ad, activity, feedContainer))

                //调用render开始渲染广告
                ad.render()

            }

        }
    }

    /**
     * Load failures are ignored and the container is left untouched.
     */
    override fun onError() {

    }
}
