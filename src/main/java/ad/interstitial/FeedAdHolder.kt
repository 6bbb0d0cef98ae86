/*
 * Holds one feed ad. loadAd asks the ad SDK for a single ad, using mContext as its context, and
 * hands the result to GroMoreFeedAdListener.
 */
package ad.interstitial

import android.annotation.SuppressLint
import android.content.Context
import app.ui.util.AdUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * The feed ad that GroMoreFeedAdListener fills (My tab, almanac, fortune).
 */
@SuppressLint("StaticFieldLeak")
object FeedAdHolder {
    var mContext: Context? = null
    /**
     * This is a lateinit field, so reading it before it is assigned throws.
     */
    lateinit var callback: Listener
    var feedAd: TTFeedAd? = null
    var feedShowCount = 0

    fun loadAd() {
        TTAdSdk.getAdManager().createAdNative(mContext)
            .loadFeedAd(AdUtils.newAdSlotBuilder("YOUR_AD_SLOT_ID").setAdCount(1).build(), GroMoreFeedAdListener())
    }

    interface Listener {
        fun onSuccess()
        fun onError()
    }
}
