/*
 * Holds shared state for loading one feed ad: callers set context, adCodeId and listener, then
 * call load(), and FeedAdLoadListener stores the first ad in feedAd and calls listener.
 */
package ad.interstitial

import android.annotation.SuppressLint
import android.content.Context

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import app.ui.util.AdUtils

@SuppressLint("StaticFieldLeak")
object AdManager {
    @JvmField var context    : Context? = null
    @JvmField var adCodeId   : String  = ""
    @JvmField var adUnitName : String  = ""
    @JvmField var adScenario : String  = ""
    @JvmField var feedAd         : TTFeedAd? = null
    @JvmField var renderCount  : Int = 0
    @JvmField var feedLoadCount  : Int = 0
    /**
     * Must be assigned before load() results arrive, or the callback throws.
     */
    lateinit var listener: AdLoadListener

    fun load() {
        TTAdSdk.getAdManager().createAdNative(context)
            .loadFeedAd(AdUtils.newAdSlotBuilder(adCodeId).setAdCount(1).build(), FeedAdLoadListener())
    }

    interface AdLoadListener {
        fun onSuccess()
        fun onError()
    }
}
