/*
 * Renders a mediated feed ad into a container and reports its shows and first click through
 * AdEventReporter. After a successful render, the ad's view is attached to the container, and a
 * dislike callback is set that empties the container when a reason is chosen. On show, it marks
 * AdManager as shown and notifies AdManager's listener. If mediation has ecpm data, it copies the
 * network name, slot and ecpm into AdManager before reporting. The click report reads those same
 * AdManager fields, so it carries the values from the latest show.
 */
package ad.reward.preload

import ad.common.AdEventReporter
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

internal class FeedAdRenderListener (
    val ad: TTFeedAd,
    val activity: Activity,
    val container: ViewGroup

) : MediationExpressRenderListener {

    private var clicked = false

    override fun onAdClick() {
        Log.i("TTMediationSDK", "onAdClick")
        // Reports the first click of this show (a listener serves one render); further clicks
        // send nothing.
        if (!clicked) {
            AdEventReporter.report(
                1,
                AdManager.sdkName, AdManager.slotId,
                "YOUR_APP_ID",
                "xinxiliu",
                AdManager.ecpm, "iapp", "0", "0"
            )
            clicked = true
        }
    }

    override fun onAdShow() {
        Log.i("TTMediationSDK", "onAdShow")
        Log.i("TTMediationSDK", "ad mediaExtraInfo " +
                "${ad.mediaExtraInfo}")
        AdManager.shown = true
        AdManager.listener?.onShow()
        val manager = ad.mediationManager
        // When showEcpm is absent, AdManager keeps its earlier values, and those go into the
        // report below.
        if (manager != null && manager.showEcpm != null) {
            AdManager.sdkName = manager.showEcpm.sdkName
            AdManager.slotId = manager.showEcpm.slotId
            AdManager.ecpm = manager.showEcpm.ecpm
            Log.i(
                "TTMediationSDK", "InterstitialFullActivity onAdShow  ecpm:" + manager.showEcpm.ecpm +
                        "  sdkName:" + manager.showEcpm.sdkName + "   slotId:" + manager.showEcpm.slotId
            );
        }
        AdEventReporter.report(
            0,
            AdManager.sdkName, AdManager.slotId,
            "YOUR_APP_ID",
            "xinxiliu",
            AdManager.ecpm, "iapp", "0", "0"
        )
    }

    /**
     * A failed render attaches nothing and reports nothing, so the container keeps its current
     * content.
     */
    override fun onRenderFail(view: View, s: String, i: Int) {
        Log.i("TTMediationSDK", "onRenderFail")
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float, b: Boolean) {
        Log.i("TTMediationSDK", "onRenderSuccess")
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
                Log.i("TTMediationSDK", "express dislike 点击show")
            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                Log.i("TTMediationSDK", "express 点击 $value")
                // Removing all views clears the ad along with anything else in the container.
                container.removeAllViews()
            }

            override fun onCancel() {
                Log.i("TTMediationSDK", "express dislike 点击了取消")
            }
        })
        var adView = ad.adView
        if (adView != null) {
            container.apply {
                // addView throws if the view still has a parent, so the view is first detached
                // from wherever an earlier render put it.
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }
                addView(adView)
            }
        }
    }

}
