/*
 * Handles load results for the shared feed ad held by FeedAdManager on behalf of one AdHost. A
 * failed load only logs. A successful load logs, then, when both a container and the host's
 * activity exist, reads the shared feedAd, counts a show attempt and starts an express render
 * whose results go to a FeedAdRenderListener bound to that ad, activity and container.
 */
package ad.common

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.ui.util.AdUtils
import ad.interstitial.FeedAdManager.FeedAdLoadListener
import ad.interstitial.FeedAdManager.feedAd
import ad.interstitial.FeedAdManager.showCount
import ad.reward.preload.FeedAdRenderListener
import com.bytedance.sdk.openadsdk.TTFeedAd

class SimpleFeedAdCallback(    // ad holder
    private val adHolder: AdHost,
    private val container: FrameLayout?
) :
    FeedAdLoadListener {

    /**
     * load fail
     */
    override fun onError() {
        AdUtils.logTwoPairsAndError(
            adHolder.tag,
            "tag",
            " loadSimpleAdOne onError",
            "message",
            adHolder.tag,
            " loadSimpleAdOne onError"
        )
    }

    /**
     * load success
     */
    override fun onSuccess() {
        AdUtils.logTwoPairsAndError(
            adHolder.tag,
            "tag",
            " GMFeedSimpleAdTwoUtils onSuccess",
            "message",
            adHolder.tag,
            " GMFeedSimpleAdTwoUtils onSuccess"
        )
        // Without a container or an activity there is nothing to render into, so the loaded ad is
        // left unused.
        if (container == null || adHolder.activity == null) {
            return
        }
        AdUtils.logTwoPairsAndError(
            adHolder.tag,
            "tag",
            " GMFeedSimpleAdTwoUtils onShowing",
            "message",
            adHolder.tag,
            " GMFeedSimpleAdTwoUtils onShowing"
        )
        // feedAd is shared FeedAdManager state, read once here so the null check and the render
        // both act on the same instance.
        val ad = feedAd
        val adShow = adHolder.activity

        if (null == ad) Log.i(
            "TTMediationSDK",
            "请先加载广告或等待广告加载完毕后再调用show方法"
        ) else {
            // The attempt is counted before the clearAndLogAdState check, so it counts even when
            // that check returns false and no render starts.
            showCount++

            if (AdUtils.clearAndLogAdState(
                    container,
                    ad,
                    "button text ",
                    "TTMediationSDK",
                    "isReady = ",
                    "TTMediationSDK",
                    "isExpress = ",
                    "TTMediationSDK"
                )
            ) {
                // The listener is attached before render() is called, so it is already in place
                // when the render produces its result.
                ad.setExpressRenderListener(
                    FeedAdRenderListener(
                        ad,
                        adShow,
                        container
                    )
                )
                ad.render()
            }
        }
    }


}
