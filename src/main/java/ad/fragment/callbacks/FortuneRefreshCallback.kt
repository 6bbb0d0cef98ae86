package ad.fragment.callbacks

import ad.interstitial.RewardVideoLoader2
import com.weather.know.view.fragment.WKFortuneFragment

/**
 * WKFortuneFragment 刷新运势/星座回调
 */
class FortuneRefreshCallback(
    private val fragment: WKFortuneFragment
) : RewardVideoLoader2.RewardVideoCallback {

    /**
     * Fortune reloads when the video cannot load and when it closes.
     */
    override fun onLoadError() {
        fragment.loadFortune(fragment.constellation, fragment.getFortuneTypeText(fragment.fortuneType))
    }

    override fun onClose() {
        fragment.loadFortune(fragment.constellation, fragment.getFortuneTypeText(fragment.fortuneType))
    }

    /**
     * The other callbacks do not reload.
     */
    override fun onPlayError() {}
    override fun onLoaded() {}
    override fun onReward() {}
}
