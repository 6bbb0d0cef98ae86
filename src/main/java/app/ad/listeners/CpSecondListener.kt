/*
 * Callback for a full-screen ad load that shows the interstitial through FullScreenAdUtils once
 * loading succeeds; errors are only logged, and the other events are ignored.
 */
package app.ad.listeners

import android.util.Log
import ad.interstitial.FullScreenAdUtils
import com.weather.know.view.WKMainActivity

/**
 * 首次两条CP
 */
class CpSecondListener constructor(private val activity: WKMainActivity) : FullScreenAdUtils.FullScreenCallback {
    override fun onSuccess() {
        Log.e("TAG", "first two cp onSuccess")
        FullScreenAdUtils.showInterstitialFullAd(activity)
    }

    override fun onAdNotReady() {
    }

    override fun onAdClosed() {
    }

    override fun onError() {
        Log.e("TAG", "first two cp onError")
    }
}
