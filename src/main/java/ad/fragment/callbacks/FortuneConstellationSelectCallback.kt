/*
 * Handles a constellation chosen in the popup and always dismisses the popup at the end. The
 * choice is stored on the fortune fragment. With ads enabled and a ready preloaded reward video,
 * the video is shown. Otherwise the fortune for the current constellation and fortune type loads
 * at once, and a toast is shown when ads are enabled.
 */
package ad.fragment.callbacks

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ui.util.AdUtils
import app.util.ToastUtil
import ad.common.AdConfig
import ad.interstitial.RewardAdInteractionHandler
import ad.interstitial.RewardVideoLoader2
import com.weather.know.view.fragment.WKFortuneFragment
import com.weather.know.widget.FortuneConstellationPopup

/**
 * WKFortuneFragment 星座选择回调
 */
class FortuneConstellationSelectCallback(
    private val fragment: WKFortuneFragment
) : FortuneConstellationPopup.OnConstellationSelectedListener {

    override fun onConstellationSelected(constellation: String?) {
        // A null choice keeps the previous constellation, which is then used for loading.
        if (constellation != null) {
            fragment.constellation = constellation
        }
        if (AdConfig.adEnabled) {
            val ad = RewardVideoLoader2.rewardVideoAd
            var ready = false
            // Readiness is checked only when both the ad and its mediationManager are non-null.
            // Otherwise ready stays false and the fortune loads directly.
            if (ad != null && ad.mediationManager != null) {
                ready = AdUtils.isRewardVideoReady(RewardVideoLoader2.rewardVideoAd)
            }
            if (ready) {
                // activity!! throws if the fragment is not attached to an activity.
                val activity: FragmentActivity = fragment.activity!!
                if (AdConfig.adEnabled) {
                    if (RewardVideoLoader2.rewardVideoAd == null) {
                        Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
                    }
                    RewardVideoLoader2.showCount++
                    val rewardAd = RewardVideoLoader2.rewardVideoAd
                    if (rewardAd != null && rewardAd.mediationManager.isReady) {
                        rewardAd.setRewardAdInteractionListener(RewardAdInteractionHandler(rewardAd))
                        rewardAd.showRewardVideoAd(activity)
                    }
                }
            } else {
                ToastUtil.show("请稍后，正在切换星座")
                fragment.loadFortune(fragment.constellation, fragment.getFortuneTypeText(fragment.fortuneType))
            }
        } else {
            fragment.loadFortune(fragment.constellation, fragment.getFortuneTypeText(fragment.fortuneType))
        }
        fragment.constellationPopup?.dismiss()
    }
}
