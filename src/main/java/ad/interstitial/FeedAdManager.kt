/*
 * Loads and shows one feed ad for whichever screen last set context and listener. loadAd requests
 * a single ad, keeps the first one returned in feedAd, and reports error or success to listener.
 * show renders the kept ad into a given container. The listener must be assigned before a load
 * answers, because both load callbacks read it.
 */
package ad.interstitial

import ad.reward.preload.FeedAdRenderListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import app.ui.util.AdUtils
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * The screens' feed ad: one ad and one listener, shared by whichever screen loaded last.
 */
@SuppressLint("StaticFieldLeak")
object FeedAdManager {
    var context: Context? = null
    lateinit var listener: FeedAdLoadListener
    var feedAd: TTFeedAd? = null
    var showCount = 0

    fun loadAd() {
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(
            AdUtils.newAdSlotBuilder("YOUR_AD_SLOT_ID").setAdCount(1).build(),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, msg: String) {
                    Log.i("TTMediationSDK", "onError code = $code msg = $msg")
                    listener.onError()
                }

                override fun onFeedAdLoad(list: List<TTFeedAd>) {
                    // An empty list still reports success and keeps any earlier feedAd, so a later
                    // show renders that older ad.
                    if (list.isNotEmpty()) {
                        feedAd = list[0]
                    }
                    listener.onSuccess()
                }
            })
    }

    /**
     * Renders the loaded ad into the container; the render listener adds its view there.
     */
    fun show(container: FrameLayout, activity: Activity) {
        val ad = feedAd
        // With no ad loaded, show only logs and returns, and showCount stays unchanged.
        if (ad == null) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // The count rises before the state check, so a show that clearAndLogAdState turns down
        // still counts.
        showCount++
        if (AdUtils.clearAndLogAdState(container, ad, "button text ", "TTMediationSDK", "isReady = ", "TTMediationSDK", "isExpress = ", "TTMediationSDK")) {
            // The listener is attached before render is called, so no render callback arrives
            // without it.
            ad.setExpressRenderListener(FeedAdRenderListener(ad, activity, container))
            ad.render()
        }
    }

    interface FeedAdLoadListener {
        fun onSuccess()
        fun onError()
    }
}
