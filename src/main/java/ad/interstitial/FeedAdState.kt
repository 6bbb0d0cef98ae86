package ad.interstitial

import android.annotation.SuppressLint
import android.content.Context
import com.bytedance.sdk.openadsdk.TTFeedAd

@SuppressLint("StaticFieldLeak")
object FeedAdState {
    /**
     * Must be assigned before any load finishes, since both callbacks read it and an unset
     * lateinit throws.
     */
    lateinit var listener: LoadListener
    var feedAd: TTFeedAd? = null
    var appId: String = ""
    var slotId: String = ""
    var mediaId: String = ""
    var adWidth = 0
    var adHeight = 0
    var context: Context? = null

    interface LoadListener {
        fun onSuccess()
        fun onError()
    }
}
