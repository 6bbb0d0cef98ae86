package app.weather.ui.ads

import ad.interstitial.AdManager
import ad.interstitial.ExpressRenderListener
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.ui.util.AdUtils

class FeedAdShowCallbackAlt(private val container: FrameLayout?, private val activity: Activity) :
    AdManager.AdLoadListener {
    /**
     * A null container drops the success event and leaves the ad unrendered.
     */
    override fun onSuccess() {
        if (container != null) {
            val tempActivity = activity
            showAd(container, tempActivity)
        }
    }

    override fun onError() {}
    private fun showAd(flContent: FrameLayout, activity: Activity) {
        // 获取缓存的广告内容
        val mTTFeedAd = AdManager.feedAd
        if (mTTFeedAd == null) {
            Log.i(
                "TTMediationSDK",
                "请先加载广告或等待广告加载完毕后再调用show方法"
            )
            return
        }
        // The counter rises for every attempt with a cached ad, whether or not the check below
        // lets rendering start.
        AdManager.renderCount++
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
                ExpressRenderListener(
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
