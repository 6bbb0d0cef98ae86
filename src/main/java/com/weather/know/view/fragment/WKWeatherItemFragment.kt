/*
 * One city's weather page. initView builds an AdHost, binds three ForecastAdapters to the 3-day,
 * 15-day and hourly lists, subscribes to tab changes on the EventBus and starts getWeather.
 * getWeather asks the weather API for the city under argCityId and passes the answer to
 * WeatherItemCallback on the main thread, and the companion's functions write its values into the
 * views and lists. onResume marks this city as current in AdConfig and shows the user-permission
 * dialog until its preference flag is set. Feed ads load through AdManager or AdController, each
 * of which holds one shared listener and context.
 */
package com.weather.know.view.fragment

import ad.common.AdConfig
import ad.common.AdHost
import ad.common.CityWeatherObserver
import ad.common.PreferenceStore
import ad.fragment.callbacks.FeedAdSuccessListener
import ad.fragment.callbacks.MediationFeedAdListener
import ad.fragment.callbacks.PermissionDialogListener
import ad.fragment.callbacks.TabChangeObserver
import ad.fragment.callbacks.WeatherItemCallback
import ad.fragment.callbacks.WeatherItemFeedAdCallback
import ad.interstitial.AdController
import ad.interstitial.AdManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AdUtils
import app.weather.network.ApiConfig
import com.lxj.xpopup.core.BasePopupView
import com.weather.know.R
import com.weather.know.adapter.ForecastAdapter
import com.weather.know.base.BaseFragment
import com.weather.know.bean.WKWeatherBean
import com.weather.know.view.dialog.UserPermissionDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lib.ads.core.util.EventBus

/**
 * One city's weather page: argCityId holds the city id, argLocation its location or name.
 */
class WKWeatherItemFragment : BaseFragment() {

    /**
     * Keys into arguments; the id under argCityId drives both the API request and AdConfig.cityId.
     */
    val argCityId = "param1"
    val argLocation = "param2"

    val logTag = "WeatherItemFragment"

    var speechText = ""

    val handler = Handler(Looper.getMainLooper())

    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var lzyadsUtils: AdHost

    /**
     * Backing lists of the three adapters; the 3-day and 15-day lists are reachable through the
     * getters below.
     */
    private val forecast3dList = ArrayList<WKWeatherBean.MonthDTO>()
    private val forecast15dList = ArrayList<WKWeatherBean.MonthDTO>()
    private val hourlyList = ArrayList<WKWeatherBean.DayDTO.HoursDTO>()

    private var forecast3dAdapter: ForecastAdapter? = null
    var forecast15dAdapter: ForecastAdapter? = null
    private var hourlyAdapter: ForecastAdapter? = null

    private var tabEvents: Disposable? = null
    private var permissionDialog: BasePopupView? = null

    fun getForecast3dList() = forecast3dList

    fun getForecast15dList() = forecast15dList

    override fun getLayoutId(): Int = R.layout.fragment_weather_item

    override fun initView() {
        lzyadsUtils = AdHost(logTag, requireActivity())
        // also hands each new adapter to list, which sets a LinearLayoutManager in the given
        // orientation and attaches the adapter.
        forecast3dAdapter = ForecastAdapter(requireActivity(), forecast3dList).also { list(R.id.rv_3d, it, RecyclerView.VERTICAL) }
        forecast15dAdapter = ForecastAdapter(requireActivity(), forecast15dList).also { list(R.id.rv_15d, it, RecyclerView.VERTICAL) }
        hourlyAdapter = ForecastAdapter(requireActivity(), hourlyList).also { list(R.id.rv_hourly, it, RecyclerView.HORIZONTAL) }
        // Disposed in onDestroyView.
        tabEvents = EventBus.subject.subscribeWith(TabChangeObserver(this))
        getWeather()
    }

    private fun list(id: Int, adapter: ForecastAdapter, orientation: Int) {
        val recyclerView = findCachedViewById(id) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), orientation, false)
        recyclerView.adapter = adapter
    }

    private fun getWeather() {
        // A missing id sends an empty cityId; a null weatherApi makes ?. yield null, which the !!
        // turns into a NullPointerException.
        ApiConfig.instance.weatherApi?.getWeather(AdUtils.newHashMapOf("cityId", arguments?.getString(argCityId) ?: ""))!!
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(0L)
            .subscribe(CityWeatherObserver(WeatherItemCallback(this)))
    }

    override fun onResume() {
        super.onResume()
        // Only the shown page is resumed: its city is the current one.
        AdConfig.cityId = arguments?.getString(argCityId) ?: ""
        // Shown on every resume until "userpermission_dialog_click" is true, but never a second
        // time while the stored dialog still shows.
        if (!PreferenceStore.getInstance().getBoolean("userpermission_dialog_click", false)
            && permissionDialog?.isShow() != true
        ) {
            val dialog = UserPermissionDialog(requireActivity())
            dialog.listener = PermissionDialogListener(this)
            // show() returns the popup, kept for the check above and for onDestroyView.
            permissionDialog = dialog.show()
        }
    }

    override fun onDestroyView() {
        tabEvents?.dispose()
        // The permission dialog goes with its page, so its 去添加 acts on an attached one.
        permissionDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * The three entry points differ only in the loader: AdManager here, AdController with two
     * different listeners below.
     */
    fun showGmFeedAd4() = loadFeedAd()

    fun showGmFeedAd2() = showByController(FeedAdSuccessListener(this, requireActivity()))

    fun showGmFeedAd3() = showByController(MediationFeedAdListener(this, requireActivity()))

    /**
     * Loads a feed ad through AdManager into feed_container_four.
     */
    fun loadFeedAd() {
        if (AdConfig.adEnabled) {
            // AdManager's listener and context are shared, so the last caller wins;
            // requireActivity throws if the fragment is detached.
            AdManager.listener = WeatherItemFeedAdCallback(this, requireActivity())
            AdManager.context = requireActivity()
            AdManager.load()
        }
    }

    /**
     * Does nothing while ads are disabled.
     */
    private fun showByController(listener: AdController.LoadListener) {
        if (AdConfig.adEnabled) {
            AdController.listener = listener
            AdController.context = requireActivity()
            AdController.loadAd()
        }
    }

    companion object {
        /**
         * A missing view gives null through the nullable cast, and the text is then dropped.
         */
        private fun text(f: WKWeatherItemFragment, id: Int, value: String?) {
            (f.findCachedViewById(id) as TextView?)?.text = value
        }

        fun updateNowWeather(f: WKWeatherItemFragment, day: WKWeatherBean.DayDTO) {
            // For example a tem of "23" shows "23°"; a null tem would show "null°", because string
            // + null concatenates.
            text(f, R.id.tv_tem, day.tem + "°")
            text(f, R.id.tv_wea, day.wea)
            text(f, R.id.tv_win, day.win)
            text(f, R.id.tv_humidity, day.humidity)
        }

        fun showAlarms(f: WKWeatherItemFragment, alarm: List<WKWeatherBean.DayDTO.AlarmDTO>?) {
            // Each alarm becomes one line, e.g. type 暴雨, level 黄色 and content X give "暴雨黄色预警：X"; a
            // null list sets null text.
            text(f, R.id.tv_alarm, alarm?.joinToString("\n") { "${it.alarmType}${it.alarmLevel}预警：${it.alarmContent}" })
            // Hidden for a null or empty list, so an empty box takes no space.
            f.findCachedViewById(R.id.tv_alarm)?.visibility = if (alarm.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        fun updateAirQuality(f: WKWeatherItemFragment, aqi: WKWeatherBean.DayDTO.AqiDTO?) {
            // A null aqi clears the text; otherwise e.g. air 42 and level 优 give "42 优".
            text(f, R.id.tv_air, aqi?.let { "${it.air} ${it.airLevel}" })
        }

        /**
         * The 3-day list is filled from month before this runs.
         */
        fun updateDailyForecast(month: List<WKWeatherBean.MonthDTO>?, f: WKWeatherItemFragment) {
            // Only redraws the 3-day list from what it already holds.
            f.forecast3dAdapter?.notifyDataSetChanged()
        }

        fun updateHourlyForecast(hours: List<WKWeatherBean.DayDTO.HoursDTO>?, f: WKWeatherItemFragment) {
            // Cleared first, so a null hours empties the hourly row instead of keeping the old
            // hours.
            f.hourlyList.clear()
            hours?.let { f.hourlyList.addAll(it) }
            f.hourlyAdapter?.notifyDataSetChanged()
        }
    }
}
