/*
 * Handles feed ad load results: it keeps the first returned ad in FeedAdHolder, binds that ad's
 * mediationManager through MediationHelper, then tells FeedAdHolder.callback whether the load
 * succeeded or failed.
 */
package ad.interstitial

import ad.common.AdEventReporter
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

// 监听 Feed 广告请求回调
class GroMoreFeedAdListener : TTAdNative.FeedAdListener {
    override fun onFeedAdLoad(list: List<TTFeedAd>) {
        Log.i("TTMediationSDK", "onFeedAdLoad list.size = " + list.size)
        if (list.size > 0) {
            val ad = list[0]
            // Only the first ad is stored, and it replaces any earlier one before the null check.
            FeedAdHolder.feedAd = ad
            if (ad != null) {
                MediationHelper.bind(ad.mediationManager)
            }
            // This success callback runs even when the first element is null.
            FeedAdHolder.callback.onSuccess()
            AdEventReporter.report(3, "GroMore", "", "YOUR_AD_SLOT_ID", "xinxiliu", "", "iapp", "0", "0")
        } else {
            // An empty list brings no new ad.
            FeedAdHolder.callback.onError()
        }
    }

    override fun onError(code: Int, msg: String) {
        Log.i("TTMediationSDK", "onError code = $code msg = $msg")
        // Request errors reach the same callback as an empty list, so receivers cannot tell the
        // two apart.
        FeedAdHolder.callback.onError()
    }
}
