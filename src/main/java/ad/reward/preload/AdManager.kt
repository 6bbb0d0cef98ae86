/*
 * Loads one feed ad through the ad SDK and keeps it in shared static state. loadFeedAd passes
 * activity to createAdNative, so activity and listener are set before it is called. On success,
 * the first ad of a non-empty result goes into feedAd with shown reset to false, and then
 * listener.onSuccess runs. A load error goes to listener.onError instead. AdViewListener then
 * reads feedAd and counts showCount.
 */
package ad.reward.preload

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import app.ui.util.AdUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * The feed ad preloaded at the splash for the first-run dialogs; shown marks the loaded ad as used.
 */
@SuppressLint("StaticFieldLeak")
object AdManager {
    @JvmField var activity: Activity? = null
    @JvmField var listener: InfoFlowLoadCallback? = null
    @JvmField var feedAd: TTFeedAd? = null
    @JvmField var shown = false
    @JvmField var showCount = 0
    @JvmField var sdkName = ""
    @JvmField var slotId = ""
    @JvmField var ecpm = ""

    @JvmStatic
    fun loadFeedAd() {
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(
            AdUtils.newAdSlotBuilder("YOUR_AD_SLOT_ID").setAdCount(1).build(),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, msg: String) {
                    Log.i("TTMediationSDK", "onError code = $code msg = $msg")
                    listener?.onError()
                }

                override fun onFeedAdLoad(list: List<TTFeedAd>) {
                    // An empty result still reaches onSuccess, and the previous feedAd and shown
                    // stay as they were.
                    if (list.isNotEmpty()) {
                        feedAd = list[0]
                        shown = false
                    }
                    listener?.onSuccess()
                }
            })
    }

    interface InfoFlowLoadCallback {
        fun onSuccess()
        fun onError()
        fun onShow()
    }
}
