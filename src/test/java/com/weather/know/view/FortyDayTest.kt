/*
 * Tests the screens that show a city's air quality, life indexes and forty-day forecast against
 * StubServer. RxJava's io scheduler is swapped for the trampoline, so requests run on the calling
 * thread. Expected values come from calling the same weatherApi directly with blockingFirst, so
 * the screen and the test see one answer. The city comes from AdConfig.cityId, with or without a
 * CN prefix. The tests move between a known city, an unknown id and an empty id, checking texts
 * and how often the loading dialog was shown. The teardown clears the city and the RxJava hooks
 * for later tests.
 */
package com.weather.know.view

import com.weather.know.events.ChangeHomeTabEvent
import ad.common.AdConfig
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.view.callback.Forecast40DayCallback
import app.weather.network.ApiConfig
import com.weather.know.R
import com.weather.know.bean.WKLifrProBean
import com.weather.know.bean.WKWeatherBean
import com.weather.know.view.activity.WK40DayWeather2Activity
import com.weather.know.view.activity.WK40DayWeatherActivity
import com.weather.know.view.dialog.ShengHuoDialog
import com.weather.know.view.fragment.WK40DayWeatherFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import lib.ads.core.util.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FortyDayTest {
    /**
     * Field names of WKLifrProBean.DataDTO in screen order. The same names prefixed with tv_ are
     * looked up as R.id fields, so renaming either side breaks these tests only at run time,
     * through reflection.
     */
    private val keys = listOf("ziwaixian", "chuanyi", "ganmao", "shushidu", "yundong", "xiche", "yusan", "lvyou",
        "chenlian", "diaoyu", "fangshai", "kouzhao", "fengzheng", "fenghan", "ganzao", "guomin", "guangjie", "huazhuang")

    private fun weather(cityId: String): WKWeatherBean =
        ApiConfig.instance.weatherApi!!.getWeather(mapOf("cityId" to cityId)).blockingFirst().data

    private fun lifeIndexes(cityId: String): List<WKLifrProBean.IndexDTO> {
        val data = ApiConfig.instance.weatherApi!!.getLifePro(mapOf("cityId" to cityId)).blockingFirst().data.data
        // Each key is read as a public field; a key with no such field throws NoSuchFieldException
        // rather than being skipped.
        return keys.map { WKLifrProBean.DataDTO::class.java.getField(it).get(data) as WKLifrProBean.IndexDTO }
    }

    /** Server answers come at once (io on the calling thread); the main looper then runs for a second. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The activity declared in the manifest under this class, started by its entry. */
    private fun <T : Activity> startByManifest(type: Class<T>): ActivityController<T> {
        StubServer.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), type.name)
        // Fails unless the manifest declares an activity for this class, so the manifest entry is
        // covered and not just the class.
        assertNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0))
        // The scheduler swap above comes before setup, so requests made while the activity is
        // created already run synchronously.
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    private fun openShengHuo(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).let { root ->
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<ShengHuoDialog>().single { it.isShow() }
    }

    private fun assertDialogShows(activity: Activity, index: WKLifrProBean.IndexDTO) {
        val dialog = openShengHuo(activity)
        assertEquals(index.name, dialog.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(index.desc, dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<TextView>(R.id.bt_know).performClick()
    }

    @After
    fun tearDown() {
        AdConfig.cityId = ""
        RxJavaPlugins.reset()
    }

    @Test
    fun theTabShowsTheCityAirAndTipsATipOpensItsDialogAndAnUnknownCityChangesNothing() {
        StubServer.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val main = Robolectric.buildActivity(WKMainActivity::class.java).setup().get()
        // The city is set after the activity is built, so it is read when the tab is tapped below.
        AdConfig.cityId = "101010100"
        val tab = main.findViewById<android.view.View>(R.id.rl_tab_five)
        tab.performClick()
        idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<WK40DayWeatherFragment>().single()
        val pm25 = fragment.requireView().findViewById<TextView>(R.id.tv_pm25)
        val tips = fragment.tipViews().map { it!! }
        // The tab shows nine tips, matched in key order against the first nine indexes.
        val indexes = lifeIndexes("101010100").take(9)
        assertEquals(weather("101010100").day.aqi.pm25, pm25.text.toString())
        assertEquals(weather("101010100").day.aqi.so2, fragment.requireView().findViewById<TextView>(R.id.tv_so2).text.toString())
        assertEquals(indexes.map { it.level }, tips.map { it.text.toString() })
        assertFalse(fragment.loadingDialog!!.isShowing)
        tips[2].performClick()
        assertDialogShows(main, indexes[2])

        AdConfig.cityId = "CN000000"
        // Counts earlier shows of this fragment's loading dialog, so the check below can demand
        // one new show for the unknown id while the Beijing texts stay.
        val shown = ShadowDialog.getShownDialogs().count { it === fragment.loadingDialog }
        // Leaving for the first tab and coming back makes the fifth tab load again with the
        // current city.
        main.findViewById<android.view.View>(R.id.rl_tab_one).performClick()
        tab.performClick()
        idle()
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().count { it === fragment.loadingDialog })
        assertFalse(fragment.loadingDialog!!.isShowing)
        assertEquals(weather("101010100").day.aqi.pm25, pm25.text.toString())
        assertEquals(indexes.map { it.level }, tips.map { it.text.toString() })

        // no city at all: no request, so no loading dialog left up
        AdConfig.cityId = ""
        main.findViewById<android.view.View>(R.id.rl_tab_one).performClick()
        tab.performClick()
        idle()
        assertFalse(fragment.loadingDialog!!.isShowing)

        // an air value that is no number still sets the texts
        fragment.updateAirQuality(weather("101010100").day.aqi.apply { air = ""; this.pm25 = "12" })
        assertEquals("12", pm25.text.toString())
    }

    @Test
    fun theLifeIndexScreenShowsTheCitysTilesAndReloadsTheNewCityOnTabEvent5() {
        AdConfig.cityId = "CN101010100"
        val screen = startByManifest(WK40DayWeather2Activity::class.java)
        val activity = screen.get()
        // Each tile's text view is found from its key through the generated R.id field, so
        // levels() lines up index for index with lifeIndexes.
        fun levels() = keys.map { activity.findViewById<TextView>(R.id::class.java.getField("tv_$it").getInt(null)).text.toString() }
        val beijing = lifeIndexes("101010100")
        assertEquals(beijing.map { it.level }, levels())
        assertEquals(weather("101010100").day.aqi.pm25, activity.findViewById<TextView>(R.id.tv_pm25).text.toString())
        assertFalse(activity.loadingDialog!!.isShowing)
        activity.findViewById<ViewGroup>(R.id.guomin_layout).performClick()
        assertDialogShows(activity, beijing[keys.indexOf("guomin")])

        AdConfig.cityId = "CN101280101"
        val guangzhou = lifeIndexes("101280101").map { it.level }
        // Guards that the two cities differ; otherwise the reload below would pass without
        // anything changing.
        assertNotEquals(guangzhou, levels())
        val shown = ShadowDialog.getShownDialogs().count { it === activity.loadingDialog }
        // Tab event 5 on the shared bus makes the open screen reload for the current city, with
        // one more loading dialog show.
        EventBus.subject.onNext(ChangeHomeTabEvent(5))
        idle()
        assertEquals(guangzhou, levels())
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().count { it === activity.loadingDialog })

        // no city: no request and no loading dialog left up; an air value that is no number still sets the texts
        AdConfig.cityId = ""
        EventBus.subject.onNext(ChangeHomeTabEvent(5))
        idle()
        assertFalse(activity.loadingDialog!!.isShowing)
        WK40DayWeather2Activity.updateAirQuality(activity, weather("101010100").day.aqi.apply { air = "-"; pm25 = "12" })
        assertEquals("12", activity.findViewById<TextView>(R.id.tv_pm25).text.toString())

        // once the screen is closed, tab events leave it alone
        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        // A back tap alone does not drive the Robolectric lifecycle, so the controller is taken
        // through destroy before a tab event is posted again.
        screen.pause().stop().destroy()
        AdConfig.cityId = ""
        EventBus.subject.onNext(ChangeHomeTabEvent(5))
        idle()
        assertFalse(activity.loadingDialog!!.isShowing)
    }

    @Test
    fun theFortyDayScreenShowsThe30DayRangeAListOf30AndAThreeDayHeader() {
        AdConfig.cityId = "CN101020100"
        val activity = startByManifest(WK40DayWeatherActivity::class.java).get()
        val month = weather("101020100").month
        // The range text uses the first and the thirtieth date, so the answer's month needs at
        // least 30 days; the list must hold exactly 30 rows.
        assertEquals("天气预报（${month[0].date}至${month[29].date})", activity.findViewById<TextView>(R.id.tv_data).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rv_forecast)
        assertEquals(30, list.adapter!!.itemCount)
        val header = activity.findViewById<LinearLayout>(R.id.ll_header)
        // One text view per day for the first three days, each date, weather and tem2~tem1 on its
        // own line.
        assertEquals(month.take(3).map { "${it.date}\n${it.wea}\n${it.tem2}~${it.tem1}" },
            (0 until header.childCount).map { (header.getChildAt(it) as TextView).text.toString() })
        assertFalse(activity.dialog!!.isShowing)

        // a second result replaces the list
        val beijing = weather("101010100").month
        // Guards that the two cities' first 30 days differ, so the replacement can be seen.
        assertNotEquals(month.take(30).map { it.wea + it.tem1 }, beijing.take(30).map { it.wea + it.tem1 })
        // Calls the callback directly with a second city's result; the list must then hold that
        // city's 30 days, replaced and not appended.
        Forecast40DayCallback(activity).onSuccess(weather("101010100"))
        assertEquals(beijing.take(30).map { it.wea + it.tem1 }, activity.forecastList().map { it.wea + it.tem1 })
    }
}
