package ad.common

import ad.interstitial.FeedAdOneLoader
import app.ui.util.AdUtils

/**
 * Load results are only logged under the host's cached tag.
 */
class FeedSimpleAdOneCallback(private val host: SplashHost) : FeedAdOneLoader.LoadListener {
    override fun onError() {
        AdUtils.logTagMessage(host.cachedTag, " loadSimpleAdOne onError")
    }

    override fun onSuccess() {
        AdUtils.logTagMessage(host.cachedTag, " GMFeedSimpleAdOneUtils onSuccess")
    }
}
