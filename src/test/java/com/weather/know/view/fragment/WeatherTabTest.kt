/*
 * Robolectric tests of WKMainActivity's weather tab, a WKWeatherFragment that pages through one
 * WKWeatherItemFragment per saved city, and of WKAddCityActivity and WKCityManagerActivity, which
 * change the saved cities. Before and after each test the city table is emptied through
 * CacheManager, so a test starts with only the cities it saves. Screens are driven by clicks,
 * typed text, touch events and EventBus.subject values. idle() then advances the main looper, 2 s
 * by default, while eventually() polls the store in real time for writes that finish off the main
 * thread. Expected weather values are fetched directly through ApiConfig's weatherApi.
 */
package com.weather.know.view.fragment

import com.weather.know.events.ChangeHomeTabEvent
import ad.common.AdConfig
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.weather.know.view.activity.WKCityManagerActivity
import com.weather.know.view.dialog.UserPermissionDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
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

/**
 * The weather tab and the city screens it leads to (add city, city manager).
 */
@RunWith(RobolectricTestRunner::class)
class WeatherTabTest {

    @Before
    fun setUp() {
        // Started before any screen is built by the tests below.
        StubServer.start()
        // the weather requests are answered at once, so the looper holds their results
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Only the cities a test saves itself are present when the screen reads the store.
        CacheManager.instance.cityDao.deleteAll()
    }

    @After
    fun tearDown() {
        // The io hook is process-wide state; without the reset, later tests would keep running io
        // work on the calling thread.
        RxJavaPlugins.reset()
        CacheManager.instance.cityDao.deleteAll()
    }

    /**
     * Each call adds one city, and the store returns cities in the order they were saved, as ids()
     * shows.
     */
    private fun save(id: String, name: String) = CacheManager.instance.saveCity(CityEntry(id, name, false, ""))

    /**
     * Advances the main looper's clock by ms and runs every task due in that span.
     */
    private fun idle(ms: Long = 2000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The extra idle lets results posted after setup() reach the views before the test reads them.
     */
    private fun mainScreen(): WKMainActivity =
        Robolectric.buildActivity(WKMainActivity::class.java).setup().get().also { idle() }

    /**
     * The weather tab is the first of the activity's fragments.
     */
    private fun weatherTab(main: WKMainActivity) = main.fragments[0] as WKWeatherFragment

    private fun pages(tab: WKWeatherFragment) = tab.fragments.map { it as WKWeatherItemFragment }

    private fun text(fragment: BaseFragment, id: Int) = (fragment.findCachedViewById(id) as TextView).text.toString()

    private fun assertStartsAddCity(main: WKMainActivity) {
        // started among others (the location request's system prompt)
        val next: Intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == WKAddCityActivity::class.java.name }
        // getBooleanExtra falls back to false, so a missing flag extra fails as well.
        assertTrue(next.getBooleanExtra("flag", false))
    }

    @Test
    fun eachSavedCityHasAPageWithItsWeatherAndASwipeMovesTitleDotAndCity() {
        save("101010100", "北京")
        save("101020100", "上海")
        val tab = weatherTab(mainScreen())
        // One page per saved city, in save order.
        assertEquals(2, tab.pagerAdapter!!.count)
        val dots = tab.findCachedViewById(R.id.ll_round) as LinearLayout
        // One dot per page.
        assertEquals(2, dots.childCount)
        assertEquals("北京", text(tab, R.id.tv_location))
        // AdConfig.cityId follows the page on show, checked again after the swipe.
        assertEquals("101010100", AdConfig.cityId)

        // blockingFirst waits for the first emission of the same request.
        val weather = ApiConfig.instance.weatherApi!!.getWeather(mapOf("cityId" to "101010100")).blockingFirst().data
        val today = weather.month[0]
        val page = pages(tab)[0]
        assertEquals(weather.day.tem + "°", text(page, R.id.tv_tem))
        assertEquals(weather.day.wea, text(page, R.id.tv_wea))
        // The three-day list shows three rows.
        assertEquals(3, (page.findCachedViewById(R.id.rv_3d) as RecyclerView).childCount)
        // The spoken text starts with tem2, then tem1: with tem2 "3", tem1 "12", wea "晴" and win
        // "北风" it begins "今天3到12度晴北风明天".
        assertTrue(page.speechText.startsWith("今天${today.tem2}到${today.tem1}度${today.wea}${today.win}明天"))

        (tab.findCachedViewById(R.id.view_pager_item) as ViewPager).currentItem = 1
        idle()
        assertEquals("上海", text(tab, R.id.tv_location))
        assertEquals("101020100", AdConfig.cityId)
        // Only the current page's dot is enabled.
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
        // The page for the unknown id "999" keeps an empty temperature, while the next page still
        // fills in.
        assertEquals("", text(pages(tab)[0], R.id.tv_tem))
        assertNotEquals("", text(pages(tab)[1], R.id.tv_tem))

        save("101020100", "上海")
        // The value 3 on EventBus.subject makes the tab reread the store, so the city saved just
        // before gets a page.
        EventBus.subject.onNext(3)
        idle()
        assertEquals(3, tab.pagerAdapter!!.count)

        // The tab event with 3 fills a feed container on at least one page; mapNotNull skips pages
        // where that view is absent.
        EventBus.subject.onNext(ChangeHomeTabEvent(3))
        idle()
        assertTrue(pages(tab).mapNotNull { it.findCachedViewById(R.id.feed_container_four) as FrameLayout? }.any { it.childCount > 0 })
    }

    @Test
    fun theTabAsksForLocationAndAGrantRefreshesIt() {
        save("101010100", "北京")
        val main = mainScreen()
        // The location request is made while the screen is set up.
        val request = shadowOf(main).lastRequestedPermission
        val location = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Fine location then coarse, in that order.
        assertEquals(location, request.requestedPermissions.toList())
        // A city saved before the grant proves the grant reloads the pages: the count becomes 2
        // only after a refresh.
        save("101020100", "上海")
        // The grant in the shadow application makes checkSelfPermission pass when the screen
        // checks the result.
        shadowOf(main.application).grantPermissions(*location.toTypedArray())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertEquals(2, weatherTab(main).pagerAdapter!!.count)
    }

    @Test
    fun thePermissionDialogLeadsThroughTheRewardGateToAddCityOnce() {
        save("101010100", "北京")
        val main = mainScreen()
        // a refresh rebuilds the pages: the dialog goes with its page, one stays up
        EventBus.subject.onNext(3)
        idle()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        // UserPermissionDialog is a view added to the content root, not a Dialog; exactly one must
        // remain after the refresh.
        assertEquals(1, (0 until content.childCount).count { content.getChildAt(it) is UserPermissionDialog })
        main.findViewById<View>(R.id.bt_know).performClick()
        // The LoadingDialog shown by the bt_know click is taken before idling, since it is
        // dismissed after that.
        val loading = ShadowDialog.getShownDialogs().last { it is LoadingDialog }
        idle()
        assertFalse(loading.isShowing)
        assertStartsAddCity(main)
        assertNull(main.findViewById(R.id.bt_know))
        // A newly built main screen also shows no bt_know view, so the dialog does not come back.
        assertNull(mainScreen().findViewById(R.id.bt_know))
    }

    private fun ids() = CacheManager.instance.getCities().map { it.cityId }

    /** The saved cities as they are once the screen's background write is done. */
    private fun eventually(expected: List<String>) {
        val end = System.currentTimeMillis() + 5000
        // Polls in wall-clock time without running the looper, and stops early once the ids match.
        while (ids() != expected && System.currentTimeMillis() < end) Thread.sleep(20)
        // The final assertion reports the mismatch if the deadline passed.
        assertEquals(expected, ids())
    }

    private fun addCity() = Robolectric.buildActivity(WKAddCityActivity::class.java).setup().get().also { idle() }

    /**
     * Only rows attached to the RecyclerView are read, so rows off screen are not counted.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) as TextView }

    private fun search(screen: WKAddCityActivity, text: String): List<TextView> {
        // The search runs from the text change; idle() lets its results be laid out before the
        // rows are read.
        screen.findViewById<EditText>(R.id.et_search).setText(text)
        idle()
        return rows(screen.findViewById(R.id.rv_search))
    }

    @Test
    fun aSearchedCityIsHighlightedSavedAndShownOnTheWeatherTab() {
        save("101010100", "北京")
        val tab = weatherTab(mainScreen())
        assertEquals(1, tab.pagerAdapter!!.count)

        val screen = addCity()
        // A full name with 市 matches no row.
        assertEquals(0, search(screen, "成都市").size)
        val found = search(screen, "州")
        // Both matches contain 州, listed in this order.
        assertEquals(listOf("广州", "杭州"), found.map { it.text.toString() })
        val text = found[1].text as Spanned
        // In "杭州" the matched character at index 1 carries exactly one ForegroundColorSpan.
        assertEquals(1, text.getSpans(1, 2, ForegroundColorSpan::class.java).size)
        found[1].performClick()
        idle()
        // The picked city is appended after the cities already saved.
        assertEquals(listOf("101010100", "101210101"), ids())
        assertTrue(screen.isFinishing)
        // The tab built before add city opened gains the new page on its own.
        assertEquals(2, tab.pagerAdapter!!.count)

        val hot = addCity()
        rows(hot.findViewById(R.id.rv_top_city)).first { it.text == "深圳" }.performClick()
        // A tap on a hot city saves it at once, and the screen finishes as a search pick does.
        assertEquals(listOf("101010100", "101210101", "101280601"), ids())
        assertTrue(hot.isFinishing)
    }

    private fun manager() = Robolectric.buildActivity(WKCityManagerActivity::class.java).setup().get().also { idle() }

    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvItemCity).text.toString() }

    private fun touch(list: RecyclerView, action: Int, down: Long, y: Float) {
        // Every event of one gesture shares the same down time; x stays at 40 while only y moves.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 40f, y, 0))
    }

    @Test
    fun theManagerListsReordersAndDeletesForGood() {
        save("101010100", "北京")
        save("101020100", "上海")
        save("101280101", "广州")
        val screen = manager()
        val list = screen.findViewById<RecyclerView>(R.id.rv_city)
        assertEquals(listOf("北京", "上海", "广州"), names(list))
        assertTrue((screen.findViewById<FrameLayout>(R.id.feed_container_city)).childCount > 0)

        // a long press on the first row, dragged below the second
        val row = list.getChildAt(0)
        // The touch starts at the vertical middle of the first row.
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        touch(list, MotionEvent.ACTION_DOWN, down, y)
        // The idle outlasts the long-press timeout, so the row can be dragged.
        idle()
        // Six quarter-row steps end 1.5 rows below the start, past the middle of the second row,
        // which makes the two rows swap.
        for (step in 1..6) {
            touch(list, MotionEvent.ACTION_MOVE, down, y + step * row.height / 4f)
            idle(50)
        }
        touch(list, MotionEvent.ACTION_UP, down, y + 6 * row.height / 4f)
        idle()
        assertEquals(listOf("上海", "北京", "广州"), names(list))
        // The new order is also written to the store.
        eventually(listOf("101020100", "101010100", "101280101"))

        // Deletes the second row, 北京 after the swap.
        list.getChildAt(1).findViewById<View>(R.id.tvDelete).performClick()
        idle()
        assertEquals(listOf("上海", "广州"), names(list))
        eventually(listOf("101020100", "101280101"))

        // A new manager reads the store, so the deletion has been saved.
        assertEquals(listOf("上海", "广州"), names(manager().findViewById(R.id.rv_city)))
    }

    @Test
    fun deletingEveryCityLeavesTheTabWithoutPagesBehindAddCity() {
        save("101010100", "北京")
        save("101020100", "上海")
        val main = mainScreen()
        val tab = weatherTab(main)
        // The controller is kept so the screen can be taken through pause, stop and destroy below.
        val screen = Robolectric.buildActivity(WKCityManagerActivity::class.java).setup().also { idle() }
        val list = screen.get().findViewById<RecyclerView>(R.id.rv_city)
        repeat(2) {
            // Each delete removes the current first row, so two passes empty the list.
            list.getChildAt(0).findViewById<View>(R.id.tvDelete).performClick()
            idle()
        }
        eventually(emptyList())
        // Closing the manager lets the main screen react, with the store already empty.
        screen.pause().stop().destroy()
        idle()
        assertEquals(0, tab.pagerAdapter!!.count)
        assertTrue(tab.childFragmentManager.fragments.isEmpty())
        assertEquals("", text(tab, R.id.tv_location))
        // With no page left, the tab sends the user to add city again.
        assertStartsAddCity(main)
    }
}
