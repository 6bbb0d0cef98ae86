/*
 * After a successful load, renders the feed ad cached in AdController.feedAd into the given
 * container. onSuccess does nothing when the container is null. showAd logs and returns when no ad
 * is cached. Otherwise it increments AdController.showCount and, only if
 * AdUtils.clearAndLogAdState returns true, attaches a FeedAdRenderListener built from the ad,
 * activity and container before calling render. onError ignores failures.
 */
package app.weather.ui.ads

import ad.interstitial.AdController
import ad.reward.preload.FeedAdRenderListener
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.ui.util.AdUtils

class FeedAdShowCallbackAlt(private val container: FrameLayout?, private val activity: Activity) :
    AdController.LoadListener {
    override fun onSuccess() {
        if (container != null) {
            showAd(container, activity)
        }
    }

    override fun onError() {}
    private fun showAd(flContent: FrameLayout, activity: Activity) {
        // 获取缓存的广告内容
        val mTTFeedAd = AdController.feedAd
        if (mTTFeedAd == null) {
            Log.i(
                "TTMediationSDK",
                "请先加载广告或等待广告加载完毕后再调用show方法"
            )
            return
        }
        // Incremented before the state check, so it also counts attempts that clearAndLogAdState
        // rejects.
        AdController.showCount++
        if (AdUtils.clearAndLogAdState(
                flContent,
                mTTFeedAd,
                "button text ",
                "TTMediationSDK",
                "isReady = ",
                "TTMediationSDK",
                "isExpress = ",
                "TTMediationSDK"
            )
        ) {
            //设置广告互动监听回调
            mTTFeedAd.setExpressRenderListener(
                FeedAdRenderListener(
                    mTTFeedAd,
                    activity,
                    flContent
                )
            )
            //调用render开始渲染广告
            mTTFeedAd.render()
        }
    }
}
