package app.ad.listeners

import android.util.Log
import ad.interstitial.CpUnlimitAdCallback
import com.weather.know.view.WKMainActivity

/**
 * 首次第一条cp广告回调类
 */
class CpFirstOneListener constructor(private val activity: WKMainActivity) : CpUnlimitAdCallback.AdLoadCallback {
    /**
     * Shows the interstitial as soon as it loads; close and cancel do nothing, errors are only
     * logged.
     */
    override fun onSuccess() {
        Log.e("TAG", "first one cp onSuccess")
        CpUnlimitAdCallback.showInterstitialAd(activity)
    }

    override fun onCpClosed() {
    }

    override fun onCpCancelled() {
    }

    override fun onError() {
        Log.e("TAG", "first one cp onError")
    }
}
