package ad.common

import ad.interstitial.FullScreenAdStateA
import app.ui.util.AdUtils

/**
 * Results are only logged; a successful load shows nothing, and busy and idle are ignored.
 */
class TabCpPlainCallback(private val host: SplashHost) : FullScreenAdStateA.Callback {
    override fun onBusy() {
    }

    override fun onIdle() {
    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(host.cachedProcessName, "tag", "tab cp onError", "message", host.cachedProcessName, "tab cp onError")
    }

    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(host.cachedProcessName, "tag", "tab cp onSuccess", "message", host.cachedProcessName, "tab cp onSuccess")
    }
}
