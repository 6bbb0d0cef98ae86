package ad.common

import com.weather.know.App
import com.weather.know.sqlite.SQLiteTestActivity
import com.weather.know.view.activity.WKSplashActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        val stored = JSONArray().put(now - 13 * hour).put(now - 11 * hour).put(now - hour)
        EventTimestamps.prefs.edit().putString("event_timestamps", stored.toString()).commit()
        assertEquals(2, EventTimestamps.recentEventCount())
    }

    @Test
    fun theSplashComesBackOnlyAfterFourSecondsInTheBackground() {
        App.isFront = false
        App.isStarted = false
        AdConfig.cacheEnabled = false
        val screen = Robolectric.buildActivity(SQLiteTestActivity::class.java).setup()
        val app = shadowOf(App.getContext() as App)
        app.clearNextStartedActivities()

        screen.pause().stop()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        screen.restart().resume()
        assertNull(app.nextStartedActivity)

        screen.pause().stop()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        screen.restart()
        assertEquals(WKSplashActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // that return used up the long absence: a following short one brings no splash
        screen.resume().pause().stop()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        screen.restart()
        assertNull(app.nextStartedActivity)
    }
}
