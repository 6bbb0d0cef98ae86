package app.ad.listeners

import android.util.Log
import ad.interstitial.InterstitialFullAdHelper
import com.weather.know.view.WKMainActivity

/**
 * 首次第一条cp广告回调类
 */
class CpFirstOneListener constructor(private val activity: WKMainActivity) : InterstitialFullAdHelper.Callback {
    /**
     * Shows the interstitial as soon as it loads; close and not-ready do nothing, errors are only
     * logged.
     */
    override fun onSuccess() {
        Log.e("TAG", "first one cp onSuccess")
        InterstitialFullAdHelper.showFullScreenAd(activity)
    }

    override fun onClose() {
    }

    override fun onNotReady() {
    }

    override fun onError() {
        Log.e("TAG", "first one cp onError")
    }
}
