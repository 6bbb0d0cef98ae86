/*
 * Tests the fourth tab of the main screen, the contact screen and the personal center against
 * StubServer. It checks both what is shown and what the server recorded. Records are read per path
 * by reflection from stub.server.PostRecords, so a test can compare what it typed with what was
 * posted. requestsAtOnce starts the server and runs RxJava io work on the calling thread, and must
 * come before the request it should cover; answers still wait on the main looper until idle runs.
 * sixTapsReportAPassword checks the password popup that the tab and the personal center share.
 */
package com.weather.know.view

import ad.common.AdConfig
import ad.common.AppPrefs
import ad.common.DeviceInfo
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.weather.network.ApiConfig
import com.weather.know.AppLauncher
import com.weather.know.R
import com.weather.know.view.activity.WKContactCustomerServiceActivity
import com.weather.know.view.activity.WKPersonalCenterActivity
import com.weather.know.view.activity.WKWebViewActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class MyTabTest {

    /** What the stand-in server recorded on a path. */
    @Suppress("UNCHECKED_CAST")
    private fun posted(path: String): List<Map<String, String>> =
        Class.forName("stub.server.PostRecords").getDeclaredMethod("posted", String::class.java)
            .apply { isAccessible = true }.invoke(null, path) as List<Map<String, String>>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Requests run at once, so their answers wait on the main looper. */
    private fun requestsAtOnce() {
        StubServer.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    /** Six taps on the icon open the popup; nothing typed keeps it open, a password closes it and is reported. */
    private fun sixTapsReportAPassword(activity: Activity) {
        val icon = activity.findViewById<View>(R.id.iv_app_icon)
        // Six taps open the popup; confirming with nothing typed only shows a toast and leaves it
        // open.
        repeat(6) { icon.performClick() }
        val confirm = activity.findViewById<View>(R.id.btn_confirm)
        confirm.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        // The password carries the activity's class name, so the posted report can be told apart
        // from reports another screen made earlier.
        val password = "pw-" + activity.javaClass.simpleName
        activity.findViewById<EditText>(R.id.input_et_password).setText(password)
        // Switched on here so the report request runs within the click; in tests that already
        // switched it on, this changes nothing.
        requestsAtOnce()
        confirm.performClick()
        // The input field no longer being found in the activity means the popup has closed.
        assertNull(activity.findViewById(R.id.input_et_password))
        assertTrue(posted("app/report").any { it["password"] == password })
    }

    @Test
    fun myTabShowsTheVersionOpensItsRowsCopiesTheRiseIdAndReportsAPassword() {
        // a new process: no ids gathered yet
        DeviceInfo.initialized = false
        AdConfig.msaOaid = ""
        AdConfig.oaid = ""
        val main = AppLauncher.startMainScreen(false)
        // the rise id that the server gave this install
        val riseId = ApiConfig.instance.weatherApi!!.getConfig(mapOf("djId" to AppPrefs.getDjId()!!)).blockingFirst().data.riseId
        main.findViewById<View>(R.id.rl_tab_four).performClick()
        idle()
        val version = main.packageManager.getPackageInfo(main.packageName, 0).versionName
        assertNotNull(version)
        assertEquals("v$version", main.findViewById<TextView>(R.id.tv_version_name).text.toString())

        val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
        val pages = listOf(AdConfig.agreementUrl to "用户协议", AdConfig.privacyUrl to "隐私政策")
        // Positions 0 and 1 open the web view with the agreement and privacy urls and titles;
        // position 2 opens the contact screen.
        for (i in 0..2) {
            rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val next = shadowOf(main).nextStartedActivity
            if (i < 2) {
                assertEquals(WKWebViewActivity::class.java.name, next.component!!.className)
                assertEquals(pages[i], next.getStringExtra("url") to next.getStringExtra("title"))
            } else {
                assertEquals(WKContactCustomerServiceActivity::class.java.name, next.component!!.className)
            }
        }

        val idRow = main.findViewById<TextView>(R.id.tv_app_channel)
        assertEquals("ID:$riseId", idRow.text.toString())
        idRow.performClick()
        // Tapping the id row copies the bare rise id, without the ID: prefix.
        assertEquals(riseId, (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
        sixTapsReportAPassword(main)
    }

    @Test
    fun contactScreenListsTheQuestionsShowsTheContactsAndSubmitsTheChosenQuestion() {
        requestsAtOnce()
        val screen = Robolectric.buildActivity(WKContactCustomerServiceActivity::class.java).setup().get()
        idle()
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_view)
        fun selected() = screen.helpQuestions.filter { it.isSelected }.map { it.id }
        // Five questions, with id 1 selected at start. Tapping position 2 selects id 3 alone, and
        // only that row's name turns white.
        assertEquals(5, rows.adapter!!.itemCount)
        assertEquals(listOf(1), selected())
        assertEquals(listOf("service@example.com", "800000000", "400-000-0000"),
            listOf(R.id.contact_tv_email, R.id.contact_tv_qq, R.id.contact_tv_mobile).map { screen.findViewById<TextView>(it).text.toString() })

        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(listOf(3), selected())
        val white = screen.getColor(R.color.white)
        assertEquals(listOf(false, false, true, false, false), (0..4).map {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).currentTextColor == white
        })

        screen.findViewById<EditText>(R.id.contact_et_content).setText("定位不到")
        screen.findViewById<View>(R.id.contact_btn_submit).performClick()
        idle()
        // The form posts the selected question's id as a string together with the typed text.
        // last() takes the newest record on that path, and the screen then finishes.
        assertEquals(mapOf("issuesId" to "3", "content" to "定位不到"), posted("vip/afterSalesForm").last())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEmptyFormLeavesTheContactScreenOpenAndIsNotRecorded() {
        requestsAtOnce()
        val screen = Robolectric.buildActivity(WKContactCustomerServiceActivity::class.java).setup().get()
        idle()
        screen.findViewById<View>(R.id.contact_btn_submit).performClick()
        idle()
        // With nothing typed, no request reaches the server, no loading popup is left up and the
        // screen stays open.
        assertEquals(0, posted("vip/afterSalesForm").size)
        assertFalse(screen.loadingPopup!!.isShowing)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun personalCenterFromItsManifestEntryShowsItsAdsAndReportsAPassword() {
        requestsAtOnce()
        // Reports recorded before this point are counted and dropped below, so only those made
        // since this screen started are matched.
        val reports = posted("app/report").size
        val intent = Intent(RuntimeEnvironment.getApplication(), WKPersonalCenterActivity::class.java)
        assertNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0))
        val center = Robolectric.buildActivity(WKPersonalCenterActivity::class.java, intent).setup().get()
        idle()
        val feed = center.findViewById<FrameLayout>(R.id.feed_container_exit_center)
        assertTrue(feed.isShown && feed.childCount > 0)
        // the interstitial's show is reported
        assertEquals(1, posted("app/report").drop(reports).count { it["adType"] == "chaping" && it["event"] == "0" })
        sixTapsReportAPassword(center)
    }
}
