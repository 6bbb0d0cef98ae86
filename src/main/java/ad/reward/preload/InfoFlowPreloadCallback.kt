package ad.reward.preload

import app.ui.util.AdUtils

/**
 * Preload results are only logged. A show is ignored, and nothing is retried here.
 */
class InfoFlowPreloadCallback : AdManager.InfoFlowLoadCallback {
    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(
            "zzzzz", "tag", " 1.信息流预加载 onSuccess", "message",
            "zzzzz", " 1.信息流预加载 onSuccess"
        )

    }

    override fun onError() {
        AdUtils.logTwoPairsAndError(
            "zzzzz", "tag", " 1.信息流预加载 onError", "message",
            "zzzzz", " 1.信息流预加载 onError"
        )
    }

    override fun onShow() {

    }

}
