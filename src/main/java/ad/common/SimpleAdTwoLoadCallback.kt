package ad.common

import ad.interstitial.FeedAdManager
import app.ui.util.AdUtils

/**
 * Load results are only logged under the host's tag.
 */
class SimpleAdTwoLoadCallback(private val host: AdHost) : FeedAdManager.FeedAdLoadListener {

    override fun onError() {
        AdUtils.logTagMessage(host.tag, " loadSimpleAdOne onError")
    }

    override fun onSuccess() {
        AdUtils.logTagMessage(host.tag, " GMFeedSimpleAdTwoUtils onSuccess")
    }
}
