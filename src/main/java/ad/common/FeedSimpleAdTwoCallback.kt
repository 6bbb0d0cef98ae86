package ad.common

import ad.interstitial.FeedAdTwoLoader
import app.ui.util.AdUtils

/**
 * Load results are only logged under the host's cached tag.
 */
class FeedSimpleAdTwoCallback(private val host: SplashHost) : FeedAdTwoLoader.FeedAdLoadListener {
    override fun onError() {
        AdUtils.logTagMessage(host.cachedTag, " loadSimpleAdOne onError")
    }

    override fun onSuccess() {
        AdUtils.logTagMessage(host.cachedTag, " GMFeedSimpleAdTwoUtils onSuccess")
    }
}
