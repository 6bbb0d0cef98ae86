package com.weather.know.view.fragment

import ad.common.AdConfig
import ad.fragment.callbacks.WeatherBusObserver
import ad.fragment.callbacks.showCity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.permission.PermissionRationaleInterceptor
import app.view.callback.PermissionCallback
import cache.CacheManager
import cache.entity.CityEntry
import com.weather.know.R
import com.weather.know.adapter.ViewPagerTwoAdapter
import com.weather.know.base.BaseFragment
import com.hjq.permissions.XXPermissions
import com.weather.know.view.activity.WKAddCityActivity
import io.reactivex.disposables.Disposable
import lib.ads.core.util.EventBus

/**
 * 天气页（首页第一页）：one WKWeatherItemFragment page per saved city, the shown city's name as the
 * title and a dot per city.
 */
class WKWeatherFragment : BaseFragment() {

    val logTag = "WeatherFragment"

    var cityList: List<CityEntry> = ArrayList()

    var currentPosition = 0

    val fragments = mutableListOf<Fragment>()

    var pagerAdapter: ViewPagerTwoAdapter? = null

    private var busEvents: Disposable? = null

    override fun getLayoutId(): Int = R.layout.fragment_weather

    override fun initView() {
        (findCachedViewById(R.id.view_pager_item) as ViewPager).addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    val city = cityList[position]
                    (findCachedViewById(R.id.tv_location) as TextView).text = city.name
                    findCachedViewById(R.id.iv_loc)?.visibility = if (city.active) View.VISIBLE else View.INVISIBLE
                    val dots = findCachedViewById(R.id.ll_round) as LinearLayout
                    for (i in 0 until dots.childCount) {
                        dots.getChildAt(i).isEnabled = i == position
                    }
                }
            })
        // Location updates and refresh requests (Int 3) arrive on the bus.
        busEvents = EventBus.subject.subscribeWith(WeatherBusObserver(this))
        reload()
        // Location (fine with coarse): a grant posts RxBusEvent("1"), which comes back as updateLocation.
        XXPermissions.with(requireActivity())
            .permission(AdConfig.PermissionType.FINE_LOCATION.permission)
            .permission(AdConfig.PermissionType.LOCATION.permission)
            .interceptor(PermissionRationaleInterceptor(null))
            .request(PermissionCallback())
    }

    /**
     * Rereads the saved cities and rebuilds the pages; with no saved city the tab keeps no page (nor title) and the
     * add-city page opens.
     */
    fun reload() {
        cityList = CacheManager.instance.getCities()
        currentPosition = currentPosition.coerceAtMost(cityList.size - 1).coerceAtLeast(0)
        val city = cityList.getOrNull(currentPosition)
        showCity(this, city?.name ?: "", city?.location ?: "")
        if (cityList.isEmpty()) {
            WKAddCityActivity.startActivity(requireActivity(), true)
        }
    }

    override fun onDestroyView() {
        busEvents?.dispose()
        super.onDestroyView()
    }

    /**
     * A location update (e.g. "1" once the location permission is granted) refreshes the pages.
     */
    fun updateLocation(value: String) {
        reload()
    }
}
