/*
 * Exercises process-wide state under Robolectric: a JSON list of event times kept in preferences,
 * the foreground flags that decide whether a returning screen relaunches the splash, and the
 * install report sent on a first start. Each test first writes the static fields it depends on,
 * such as App.isFront, AdConfig.inForeground, DeviceInfo.initialized and the oaid fields, because
 * they keep their values between tests in one process. The install test then polls the main looper
 * until background work has stored its results.
 */
package ad.common

import android.content.Context
import com.weather.know.App
import com.weather.know.AppLauncher
import com.weather.know.sqlite.SQLiteTestActivity
import com.weather.know.view.activity.WKSplashActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SharedStateTest {

    @Test
    fun splashShowsAreCountedOverTheLast12Hours() {
        val now = System.currentTimeMillis()
        val hour = 60 * 60 * 1000L
        // Three stamps that are 13, 11 and 1 hours old: only the last two fall inside a 12-hour
        // window, so the expected count is 2.
        val stored = JSONArray().put(now - 13 * hour).put(now - 11 * hour).put(now - hour)
        // Written under the key event_timestamps as a JSON array string, the form recentEventCount
        // is expected to read.
        EventTimestamps.prefs.edit().putString("event_timestamps", stored.toString()).commit()
        assertEquals(2, EventTimestamps.recentEventCount())
    }

    @Test
    fun theSplashComesBackOnlyAfterFourSecondsInTheBackground() {
        // Starts from a backgrounded state so the first stop and restart cycle is judged against
        // these flags, not against values left by another test.
        App.isFront = false
        App.isStarted = false
        AdConfig.inForeground = false
        val screen = Robolectric.buildActivity(SQLiteTestActivity::class.java).setup()
        val app = shadowOf(App.getContext() as App)
        // Clears launches recorded earlier so that nextStartedActivity reports only launches
        // caused by this test.
        app.clearNextStartedActivities()

        screen.pause().stop()
        // Three seconds away is below the threshold, so no splash is expected on return.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        screen.restart().resume()
        assertNull(app.nextStartedActivity)

        screen.pause().stop()
        // Four seconds reaches the threshold, so the restart alone is expected to launch the
        // splash activity.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        screen.restart()
        assertEquals(WKSplashActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // that return used up the long absence: a following short one brings no splash
        screen.resume().pause().stop()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        screen.restart()
        assertNull(app.nextStartedActivity)
    }

    /** What the stand-in server recorded on its install path. */
    @Suppress("UNCHECKED_CAST")
    private fun installs(): List<Map<String, String>> =
        Class.forName("stub.server.PostRecords").getDeclaredMethod("posted", String::class.java)
            .apply { isAccessible = true }.invoke(null, "app/v2/install") as List<Map<String, String>>

    /**
     * Polls the condition every 20 ms and runs queued main-looper tasks each time, so work posted
     * back from background threads can finish; after 10 s it stops and the final assertTrue fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(done())
    }

    @Test
    fun aFirstStartReportsTheInstallWithUmengsOaidAndKeepsTheDjIdTheNextReportsNone() {
        // a new process: no ids gathered yet
        DeviceInfo.initialized = false
        AdConfig.msaOaid = ""
        AdConfig.oaid = ""
        // Counts install posts made before this start, so only the posts caused by this start are
        // compared.
        val before = installs().size
        AppLauncher.startMainScreen(false)
        idleUntil { !AppPrefs.getDjId().isNullOrEmpty() }
        val app = App.getContext() as App
        // The oaid that the install report should carry is the one stored in this preferences
        // file.
        val oaid = app.getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE).getString("oaid", null)
        // Expects exactly one new install post, and it must carry that oaid.
        assertEquals(listOf(oaid), installs().drop(before).map { it["oaid"] })

        DeviceInfo.initialized = false
        AdConfig.oaid = ""
        // A second onCreate with a DjId already stored: the oaid is gathered again, and the 500 ms
        // pause before the count check confirms no further install post is made.
        app.onCreate()
        idleUntil { AdConfig.oaid.isNotEmpty() }
        Thread.sleep(500)
        assertEquals(before + 1, installs().size)
    }
}
