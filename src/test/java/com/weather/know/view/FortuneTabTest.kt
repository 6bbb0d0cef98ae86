/*
 * Checks the fortune tab of the main screen against StubServer. Each test starts from the launcher
 * through AppLauncher and taps the third tab container. It then runs the main looper until the
 * shown sign name matches the server's answer for a sign. That answer is read by reflection from
 * stub.server.InfoData, so the screen is compared with the data the server sends. Picking a sign
 * goes through the fragment's constellation popup. Whether a reward video plays first depends on
 * RewardVideoLoader2.rewardVideoAd and AdConfig.adEnabled, which are shared between tests.
 */
package com.weather.know.view

import ad.common.AdConfig
import ad.interstitial.RewardVideoLoader2
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.weather.know.AppLauncher
import com.weather.know.R
import com.weather.know.view.fragment.WKFortuneFragment
import com.weather.know.widget.FortuneConstellationPopup
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FortuneTabTest {
    private lateinit var main: WKMainActivity

    @Before
    fun openTheFortuneTab() {
        main = AppLauncher.startMainScreen(false) as WKMainActivity
        main.findViewById<View>(R.id.rl_tab_three).performClick()
    }

    @After
    fun adsOn() {
        // The last test turns ads off; setting the shared flag back here keeps that from reaching
        // later tests in the same process.
        AdConfig.adEnabled = true
    }

    /** Runs the main looper until the condition holds: the server answers on another thread. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Fails after 10 seconds of real time instead of looping forever; each turn sleeps 20
            // ms so the server thread can answer, then runs what it posted.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun name() = main.findViewById<TextView>(R.id.tv_constellation_name).text.toString()

    /** The stand-in server's answer for this sign today. */
    private fun answer(sign: String) = Class.forName("stub.server.InfoData")
        .getDeclaredMethod("constellation", String::class.java, String::class.java, LocalDate::class.java)
        .apply { isAccessible = true }.invoke(null, sign, "today", LocalDate.now()) as JsonObject

    /** The sign's name on top and the first rows shown are the server's answer for the sign. */
    private fun assertShows(sign: String) {
        val answer = answer(sign)
        until { name() == answer["name"].asString }
        val list = main.findViewById<RecyclerView>(R.id.rv_fortune)
        // Only the first three rows are compared: the date row, the birthday range row, and the
        // overall score joined to its text. With fewer than three laid-out rows getChildAt returns
        // null and the test fails.
        val shown = (0 until 3).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.tv_title).text.toString() to row.findViewById<TextView>(R.id.tv_des).text.toString()
        }
        val expected = listOf("日期" to answer["datetime"].asString, "生日" to answer["range"].asString,
            "综合运势 " + answer["all"].asString to answer["allText"].asString)
        assertEquals(expected, shown)
    }

    /** Opens the picker from the sign's name and taps the sign with this title. */
    private fun pick(sign: Int): FortuneConstellationPopup {
        main.findViewById<View>(R.id.tv_constellation_name).performClick()
        val popup = main.supportFragmentManager.fragments.filterIsInstance<WKFortuneFragment>()[0].constellationPopup!!
        assertTrue(popup.isShow())
        shadowOf(Looper.getMainLooper()).idle()
        // Sign number n sits at adapter position n - 1. The idle just before lets the popup's list
        // lay out, without which no view holder would be found.
        popup.findViewById<RecyclerView>(R.id.rv_constellation).findViewHolderForAdapterPosition(sign - 1)!!.itemView.performClick()
        return popup
    }

    @Test
    fun theTabShowsTodaysFortuneOfTodaysSignAndTheFeedAd() {
        assertShows(ad.common.ZodiacUtils.getZodiacSign())
        val feed = main.findViewById<FrameLayout>(R.id.feed_container_three)
        until { feed.childCount > 0 }
        assertEquals(View.VISIBLE, feed.visibility)
    }

    @Test
    fun aReadyRewardVideoPlaysAndItsCloseLoadsThePickedSign() {
        until { RewardVideoLoader2.rewardVideoAd != null }
        val shows = RewardVideoLoader2.showCount
        val popup = pick(5)
        // With a loaded reward video, one pick adds exactly one show; after the video closes the
        // picked sign is loaded and the popup is gone.
        assertEquals(shows + 1, RewardVideoLoader2.showCount)
        assertShows("5")
        assertFalse(popup.isShow())
    }

    @Test
    fun withoutAReadyVideoOrWithAdsOffThePickedSignLoadsAtOnce() {
        // With no loaded ad the pick loads at once behind a toast. With ads off, the later pick
        // shows no toast at all, counted after the toast record is reset.
        RewardVideoLoader2.rewardVideoAd = null
        pick(7)
        assertEquals("请稍后，正在切换星座", ShadowToast.getTextOfLatestToast())
        assertShows("7")
        ShadowToast.reset()
        AdConfig.adEnabled = false
        pick(12)
        assertShows("12")
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
