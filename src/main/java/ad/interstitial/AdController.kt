/*
 * Shared state for requesting one feed ad from TTAdSdk: loadAd asks for slotId's ad, and
 * FeedAdCallback stores it in feedAd and notifies listener.
 */
package ad.interstitial

import android.annotation.SuppressLint
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import app.ui.util.AdUtils

@SuppressLint("StaticFieldLeak")
object AdController {
    /**
     * Assign before loadAd, because the callback reads it and an unset lateinit throws.
     */
    lateinit var listener: LoadListener
    var feedAd: TTFeedAd? = null
    var appId: String = ""
    var slotId: String = ""
    var mediaId: String = ""
    var adWidth = 0
    var adHeight = 0
    var context: Context? = null
    var showCount = 0

    /**
     * Requests a single ad.
     */
    fun loadAd() {
        TTAdSdk.getAdManager().createAdNative(context)
            .loadFeedAd(AdUtils.newAdSlotBuilder(slotId).setAdCount(1).build(), FeedAdCallback())
    }

    interface LoadListener {
        fun onSuccess()
        fun onError()
    }
}
