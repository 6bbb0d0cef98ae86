/*
 * Callback for a second full-screen ad. Success logs and shows the ad through FullScreenAdUtils,
 * close and error only log, and not-ready does nothing.
 */
package app.ad.listeners

import app.ui.util.AdUtils
import ad.interstitial.FullScreenAdUtils
import com.weather.know.view.WKMainActivity

class SecondAdListener(val activity: WKMainActivity) : FullScreenAdUtils.FullScreenCallback {
    override fun onAdNotReady() {

    }

    /**
     * Unlike FirstAdListener.onClose, closing this ad opens no further dialog.
     */
    override fun onAdClosed() {
        AdUtils.logTwoPairsAndError(
            "TAG", "tag", "first one cp showVideoClosedisShowTwoAd", "message", "TAG",
            "first one cp showVideoClosedisShowTwoAd"
        )

    }

    override fun onError() {
        AdUtils.logTwoPairsAndError("TAG", "tag", "first two cp onError", "message", "TAG", "first two cp onError")

    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError("TAG", "tag", "first two cp onSuccess", "message", "TAG", "first two cp onSuccess")
        FullScreenAdUtils.showInterstitialFullAd(activity)
    }
}
