package ad.common

import OooOO0O.OooOoO0.OooO00o.events.ChangeHomeTabEvent
import com.weather.know.App
import com.weather.know.sqlite.SQLiteTestActivity
import com.weather.know.view.activity.WKSplashActivity
import io.reactivex.observers.DisposableObserver
import lib.ads.core.util.EventBus
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun keysWrittenThroughPreferenceStoreAreReadByAppPrefs() {
        // First run: the first-run dialog flag is set, ads are on, the check flag is off.
        assertTrue(AppPrefs.getIsFirstNormal())
        assertTrue(AppPrefs.getIsShowAd())
        assertFalse(AppPrefs.getCheckFlag())

        val store = PreferenceStore.getInstance()
        store.putBoolean("is_first_normal", false)
        store.putBoolean("is_show_ad", false)
        store.putBoolean("check_flag", true)
        store.putString("rise_id", "R123")
        store.putString("dj_id", "D9")
        assertFalse(AppPrefs.getIsFirstNormal())
        assertFalse(AppPrefs.getIsShowAd())
        assertTrue(AppPrefs.getCheckFlag())
        assertEquals("R123", AppPrefs.getRiseId())
        assertEquals("D9", AppPrefs.getDjId())
        assertEquals(0L, store.getLong("xinxilui_yyn_time2"))
    }

    @Test
    fun splashShowsAreCountedOverTheLast12Hours() {
        val now = System.currentTimeMillis()
        val hour = 60 * 60 * 1000L
        val stored = JSONArray().put(now - 13 * hour).put(now - 11 * hour).put(now - hour)
        EventTimestamps.prefs.edit().putString("event_timestamps", stored.toString()).commit()
        assertEquals(2, EventTimestamps.recentEventCount())
    }

    @Test
    fun theBusDeliversTabEventsToEverySubscriber() {
        val types = mutableListOf<Int>()
        val observer = object : DisposableObserver<Any>() {
            override fun onNext(t: Any) {
                if (t is ChangeHomeTabEvent) types.add(t.type)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        }
        EventBus.subject.subscribeWith(observer)
        EventBus.subject.onNext(ChangeHomeTabEvent(5))
        EventBus.subject.onNext("other")
        observer.dispose()
        EventBus.subject.onNext(ChangeHomeTabEvent(1))
        assertEquals(listOf(5), types)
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
    }
}
