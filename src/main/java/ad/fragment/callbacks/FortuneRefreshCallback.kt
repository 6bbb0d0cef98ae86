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
     * Fortune reloads both on load and on show, so a single ad can cause two reloads.
     */
    override fun onRewardLoaded() {
        fragment.loadFortune(fragment.constellation, fragment.getFortuneTypeText(fragment.fortuneType))
    }

    override fun onRewardShown() {
        fragment.loadFortune(fragment.constellation, fragment.getFortuneTypeText(fragment.fortuneType))
    }

    /**
     * Verify, close and error do not reload.
     */
    override fun onRewardVerified() {}
    override fun onRewardClosed() {}
    override fun onRewardError() {}
}
