package ad.common

import ad.interstitial.FullScreenAdStateA
import app.ui.util.AdUtils

class Tab2CallbackB(private val host: SplashHost) : FullScreenAdStateA.Callback {
    override fun onBusy() {
    }

    override fun onIdle() {
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(host.cachedProcessName, "tag", "tab cp2 onError", "message", host.cachedProcessName, "tab cp2 onError")
    }

    /**
     * A successful load shows the full-screen ad on the host activity at once; busy and idle are
     * ignored.
     */
    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.cachedProcessName, "tag", "tab cp2 onSuccess", "message", host.cachedProcessName, "tab cp2 onSuccess")
        FullScreenAdStateA.showFullAd(host.activity)
    }
}
