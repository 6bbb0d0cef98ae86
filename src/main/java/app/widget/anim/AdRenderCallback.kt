/*
 * On a successful load, shows the popup's content container and renders the shared feed ad into
 * it. An express render listener is attached first, and only then is the ad told to render. If the
 * container is missing, nothing happens. If no ad is loaded, the callback only logs. A failed load
 * does nothing.
 */
package app.widget.anim

import ad.interstitial.AdController
import ad.reward.preload.FeedAdRenderListener
import app.ui.util.AdUtils
import android.app.Activity
import android.util.Log
import android.view.View
import com.weather.know.widget.FortuneConstellationPopup

class AdRenderCallback(
    private val popup: FortuneConstellationPopup,
    private val activity: Activity
) : AdController.LoadListener {
    override fun onSuccess() {
        popup.contentLayout?.also { container ->
            container.visibility = View.VISIBLE
            val ad = AdController.feedAd
            if (ad == null) {
                Log.i(
                    "TTMediationSDK",
                    "\u8bf7\u5148\u52a0\u8f7d\u5e7f\u544a\u6216\u7b49\u5f85\u5e7f\u544a\u52a0\u8f7d\u5b8c\u6bd5\u540e\u518d\u8c03\u7528show\u65b9\u6cd5"
                )
            } else {
                // The count rises before the readiness check, so it counts attempts even when no
                // render follows.
                AdController.showCount++
                // Logs the ad state and tells whether it can be rendered as an express ad
                if (AdUtils.clearAndLogAdState(
                        container, ad, "button text ", "TTMediationSDK", "isReady = ",
                        "TTMediationSDK", "isExpress = ", "TTMediationSDK"
                    )
                ) {
                    // The listener is attached before render so that render results reach it and
                    // can place the view in the container.
                    ad.setExpressRenderListener(FeedAdRenderListener(ad, activity, container))
                    ad.render()
                }
            }
        }
    }

    override fun onError() {
    }
}
