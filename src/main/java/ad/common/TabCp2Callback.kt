package ad.common

import ad.interstitial.FullScreenAdUtils
import app.ui.util.AdUtils

class TabCp2Callback(private val host: SplashHost) : FullScreenAdUtils.FullScreenCallback {
    override fun onAdNotReady() {
    }

    override fun onAdClosed() {
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(host.cachedProcessName, "tag", "tab cp2 onError", "message", host.cachedProcessName, "tab cp2 onError")
    }

    /**
     * A successful load shows the full-screen ad on the host activity at once; not-ready and
     * closed are ignored.
     */
    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.cachedProcessName, "tag", "tab cp2 onSuccess", "message", host.cachedProcessName, "tab cp2 onSuccess")
        FullScreenAdUtils.showInterstitialFullAd(host.activity)
    }
}
