package ad.interstitial

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdCallback : TTAdNative.FeedAdListener {
    override fun onError(code: Int, msg: String) {
        Log.i(TAG, "onError code = $code msg = $msg")
        AdController.listener.onError()
    }

    override fun onFeedAdLoad(list: List<TTFeedAd>) {
        Log.i(TAG, "onFeedAdLoad list.size = ${list.size}")
        // Only the first ad is kept. An empty list brings no new ad, so it is reported as an
        // error.
        if (list.isNotEmpty()) {
            AdController.feedAd = list[0]
            AdController.feedAd?.let {
                MediationHelper.bind(it.mediationManager)
            }
            AdController.listener.onSuccess()
        } else {
            AdController.listener.onError()
        }
    }

    companion object {
        private const val TAG = "TTMediationSDK"
    }
}
