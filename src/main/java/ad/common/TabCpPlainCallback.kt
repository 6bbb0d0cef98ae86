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
        AdUtils.logTagMessage(host.cachedProcessName, "tab cp onError")
    }

    override fun onSuccess() {
        AdUtils.logTagMessage(host.cachedProcessName, "tab cp onSuccess")
    }
}
