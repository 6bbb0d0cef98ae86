package ad.common

import ad.interstitial.AdSplashHelper
import app.ui.util.AdUtils

class Tab2Callback(private val host: SplashHost) : AdSplashHelper.SplashListener {
    override fun onBusy() {
    }

    override fun onIdle() {
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(host.cachedProcessName, "tag", "tab cp2 onError", "message", host.cachedProcessName, "tab cp2 onError")
    }

    /**
     * A successful load shows the splash ad on the host activity at once; busy and idle are
     * ignored.
     */
    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.cachedProcessName, "tag", "tab cp2 onSuccess", "message", host.cachedProcessName, "tab cp2 onSuccess")
        AdSplashHelper.showSplashAd(host.activity)
    }
}
