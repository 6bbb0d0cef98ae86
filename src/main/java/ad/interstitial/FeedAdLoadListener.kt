package ad.interstitial

import app.ui.util.AdUtils

import android.util.Log

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdLoadListener : TTAdNative.FeedAdListener {

    override fun onFeedAdLoad(feedAds: MutableList<TTFeedAd>) {
        Log.i("TTMediationSDK", "onFeedAdLoad list.size = ${feedAds.size}")
        // Only the first ad is kept. An empty list brings no new ad, so it is reported as an
        // error.
        if (feedAds.size > 0) {
            AdManager.feedAd = feedAds[0]
            if (AdManager.feedAd != null) {
                MediationHelper.bind(AdManager.feedAd!!.mediationManager)
            }
            AdManager.listener.onSuccess()
        } else {
            AdManager.listener.onError()
        }
    }

    override fun onError(code: Int, msg: String) {
        AdUtils.logConcat("onError code = ", code, " msg = ", msg, "TTMediationSDK")
        AdManager.listener.onError()
    }
}
