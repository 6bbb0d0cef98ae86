package ad.interstitial

import android.annotation.SuppressLint
import android.content.Context

import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * Suppressed because this object keeps a Context in a static field.
 */
@SuppressLint("StaticFieldLeak")
object AdState {
    @JvmField var context    : Context? = null
    @JvmField var adCodeId   : String  = ""
    @JvmField var adUnitName : String  = ""
    @JvmField var adScenario : String  = ""
    @JvmField var feedAd         : TTFeedAd? = null
    @JvmField var feedCount  : Int = 0
    @JvmField var feedLoadCount  : Int = 0
    /**
     * Must be set before a feed load finishes, since FeedAdLoadListener calls it unchecked.
     */
    lateinit var listener: AdLoadListener

    interface AdLoadListener {
        fun onSuccess()
        fun onError()
    }
}
