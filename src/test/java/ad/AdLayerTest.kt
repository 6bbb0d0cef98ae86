package ad

import ad.common.AdHost
import ad.interstitial.FeedAdManager
import ad.interstitial.InterstitialAdUtils
import ad.interstitial.RewardVideoLoader
import ad.interstitial.RewardVideoLoader2
import ad.reward.preload.PreloadRewardHandler
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ad.dialog.LoadingDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    private lateinit var activity: Activity

    /** What the stand-in server recorded on its report path. */
    @Suppress("UNCHECKED_CAST")
    private fun posted(): List<Map<String, String>> =
        Class.forName("stub.server.PostRecords").getDeclaredMethod("posted", String::class.java)
            .apply { isAccessible = true }.invoke(null, "app/report") as List<Map<String, String>>

    @Before
    fun setUp() {
        StubServer.start()
        // reports are sent at once, so the server has them when the looper is idle
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun reportsSince(count: Int, adType: String, event: String) =
        posted().drop(count).filter { it["adType"] == adType && it["event"] == event }

    @Test
    fun feedSlotLoadsRendersIntoItsContainerCountsTheShowAndReportsOneClickPerShow() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val shows = FeedAdManager.showCount
        val posted = posted().size

        AdHost("test", activity).loadInto(container)
        idle()

        assertEquals(1, container.childCount)
        assertEquals(shows + 1, FeedAdManager.showCount)
        assertEquals(1, reportsSince(posted, "xinxiliu", "0").size)
        val adView = container.getChildAt(0)
        adView.performClick()
        adView.performClick()
        assertEquals(1, reportsSince(posted, "xinxiliu", "1").size)

        // the next show of the slot reports its first click again
        AdHost("test", activity).loadInto(container)
        idle()
        container.getChildAt(0).performClick()
        assertEquals(2, reportsSince(posted, "xinxiliu", "1").size)
    }

    @Test
    fun rewardVideoLoadsShowsAndClosesIntoEitherFamilyOfCallbacks() {
        val host = AdHost("test", activity)
        RewardVideoLoader.rewardVideoAd = null
        RewardVideoLoader2.rewardVideoAd = null
        val posted = posted().size
        var unlocked = 0

        // nothing loaded: the first loader loads, shows, and its close runs the block once
        val dialog = LoadingDialog(activity, "观看广告可解锁权益").apply { show() }
        host.showAfterDialog(dialog) { unlocked++ }
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, unlocked)
        assertEquals(1, reportsSince(posted, "jilivoid", "0").size)
        // the close preloaded the second loader, whose video the next gate shows (ad/common family)
        assertNotNull(RewardVideoLoader2.rewardVideoAd)
        RewardVideoLoader.rewardVideoAd = null
        host.showAfterDialog(LoadingDialog(activity, "").apply { show() }) { unlocked++ }
        idle()
        assertEquals(2, unlocked)
        assertNotNull(RewardVideoLoader.rewardVideoAd)

        // the ad/reward/preload family on the same loader: load, show, close
        RewardVideoLoader2.rewardVideoAd = null
        val preloadDialog = LoadingDialog(activity, "加载中...").apply { show() }
        RewardVideoLoader2.rewardListener = PreloadRewardHandler(host, preloadDialog) { unlocked++ }
        RewardVideoLoader2.activity = activity
        RewardVideoLoader2.preloadRewardVideo("")
        idle()
        assertFalse(preloadDialog.isShowing)
        assertEquals(3, unlocked)
        assertEquals(3, reportsSince(posted, "jilivoid", "0").size)
    }

    @Test
    fun tabInterstitialNotReadyIsLoadedAndShownOnceReady() {
        InterstitialAdUtils.fullScreenAd = null
        val posted = posted().size
        val host = AdHost("test", activity)

        host.showTabInterstitial()
        // nothing to show yet: the request is reported, no show
        assertEquals(0, reportsSince(posted, "chaping", "0").size)
        idle()
        assertEquals(1, reportsSince(posted, "chaping", "3").size)
        assertEquals(1, reportsSince(posted, "chaping", "0").size)

        // ready now: the next tab switch shows it at once
        host.showTabInterstitial()
        idle()
        assertEquals(2, reportsSince(posted, "chaping", "0").size)
    }
}
