package com.weather.know.view.fragment

import OooOO0O.OooOoO0.OooO00o.events.ChangeHomeTabEvent
import ad.common.AdConfig
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ad.dialog.LoadingDialog
import app.weather.network.ApiConfig
import cache.CacheManager
import cache.entity.CityEntry
import com.weather.know.R
import com.weather.know.base.BaseFragment
import com.weather.know.view.WKMainActivity
import com.weather.know.view.activity.WKAddCityActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import lib.ads.core.util.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WeatherTabTest {

    @Before
    fun setUp() {
        StubServer.start()
        // the weather requests are answered at once, so the looper holds their results
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        CacheManager.instance.cityDao.deleteAll()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        CacheManager.instance.cityDao.deleteAll()
    }

    private fun save(id: String, name: String) = CacheManager.instance.saveCity(CityEntry(id, name, false, ""))

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun mainScreen(): WKMainActivity =
        Robolectric.buildActivity(WKMainActivity::class.java).setup().get().also { idle() }

    private fun weatherTab(main: WKMainActivity) = main.fragments[0] as WKWeatherFragment

    private fun pages(tab: WKWeatherFragment) = tab.fragments.map { it as WKWeatherItemFragment }

    private fun text(fragment: BaseFragment, id: Int) = (fragment.findCachedViewById(id) as TextView).text.toString()

    private fun assertStartsAddCity(main: WKMainActivity) {
        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(WKAddCityActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("flag", false))
    }

    @Test
    fun eachSavedCityHasAPageWithItsWeatherAndASwipeMovesTitleDotAndCity() {
        save("101010100", "北京")
        save("101020100", "上海")
        val tab = weatherTab(mainScreen())
        assertEquals(2, tab.pagerAdapter!!.count)
        val dots = tab.findCachedViewById(R.id.ll_round) as LinearLayout
        assertEquals(2, dots.childCount)
        assertEquals("北京", text(tab, R.id.tv_location))
        assertEquals("101010100", AdConfig.cityId)

        val weather = ApiConfig.instance.weatherApi!!.getWeather(mapOf("cityId" to "101010100")).blockingFirst().data
        val today = weather.month[0]
        val page = pages(tab)[0]
        assertEquals(weather.day.tem + "°", text(page, R.id.tv_tem))
        assertEquals(weather.day.wea, text(page, R.id.tv_wea))
        assertEquals(3, (page.findCachedViewById(R.id.rv_3d) as RecyclerView).childCount)
        assertTrue(page.speechText.startsWith("今天${today.tem2}到${today.tem1}度${today.wea}${today.win}明天"))

        (tab.findCachedViewById(R.id.view_pager_item) as ViewPager).currentItem = 1
        idle()
        assertEquals("上海", text(tab, R.id.tv_location))
        assertEquals("101020100", AdConfig.cityId)
        assertFalse(dots.getChildAt(0).isEnabled)
        assertTrue(dots.getChildAt(1).isEnabled)
    }

    @Test
    fun withNoSavedCityTheTabOpensAddCity() {
        assertStartsAddCity(mainScreen())
    }

    @Test
    fun aRefreshShowsANewCityAnUnknownCityStaysEmptyAndTheMyTabEventFillsTheFeed() {
        save("999", "未知")
        save("101280101", "广州")
        val tab = weatherTab(mainScreen())
        assertEquals("", text(pages(tab)[0], R.id.tv_tem))
        assertNotEquals("", text(pages(tab)[1], R.id.tv_tem))

        save("101020100", "上海")
        EventBus.subject.onNext(3)
        idle()
        assertEquals(3, tab.pagerAdapter!!.count)

        EventBus.subject.onNext(ChangeHomeTabEvent(3))
        idle()
        assertTrue(pages(tab).mapNotNull { it.findCachedViewById(R.id.feed_container_four) as FrameLayout? }.any { it.childCount > 0 })
    }

    @Test
    fun thePermissionDialogLeadsThroughTheRewardGateToAddCityOnce() {
        save("101010100", "北京")
        val main = mainScreen()
        main.findViewById<View>(R.id.bt_know).performClick()
        val loading = ShadowDialog.getShownDialogs().last { it is LoadingDialog }
        idle()
        assertFalse(loading.isShowing)
        assertStartsAddCity(main)
        assertNull(main.findViewById(R.id.bt_know))
        assertNull(mainScreen().findViewById(R.id.bt_know))
    }
}
