/*
 * Rebuilds the city header and pager of WKWeatherFragment from its cityList and currentPosition,
 * which must be set before the call. It sets the location icon and title, then redraws one page
 * dot per city with only the current dot enabled. Next it replaces the fragment's list with one
 * new WKWeatherItemFragment per city. Finally it installs a fresh ViewPagerTwoAdapter and moves
 * the pager to currentPosition.
 */
package ad.fragment.callbacks

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.util.AdUtils
import app.util.CommonUtils
import com.weather.know.R
import com.weather.know.adapter.ViewPagerTwoAdapter
import com.weather.know.view.fragment.WKWeatherFragment
import com.weather.know.view.fragment.WKWeatherItemFragment

// 动态构建城市列表
fun showCity(
    fragment: WKWeatherFragment,
    cityName: String,
    localCityName: String,
) {
    // The location icon shows only while the current city is active (none with no city).
    val iv_loc = fragment.findCachedViewById(R.id.iv_loc) as ImageView?
    iv_loc?.visibility =
        if (fragment.cityList.getOrNull(fragment.currentPosition)?.active == true)
            View.VISIBLE else View.INVISIBLE

    val tv_location = fragment.findCachedViewById(R.id.tv_location) as TextView?
    tv_location?.text = if (TextUtils.isEmpty(cityName)) localCityName else cityName
    Log.i(
        fragment.logTag, AdUtils.newBuilderWith(" location ：")
            .append(cityName).append("    +cityList:")
            .append(fragment.cityList.size).toString()
    )

    val ll_round = fragment.findCachedViewById(R.id.ll_round) as LinearLayout?
    ll_round?.removeAllViews()
    var lp: LinearLayout.LayoutParams
    var view: View
    // Each dot is 4dp square, but the right margin set below is 12 raw pixels, not dp.
    val dpWidth = CommonUtils.dpToPx(fragment.requireActivity(), 4.toFloat())
    val dpHeight = dpWidth

    // One LayoutParams object is shared by every dot.
    lp = LinearLayout.LayoutParams(dpWidth, dpHeight)
    lp.rightMargin = 12
    for (i in 0..<fragment.cityList.size) {
        view = View(fragment.requireActivity())
        view.setBackgroundResource(R.drawable.city_dot) // 给View设置一个圆点背景

        // Every dot starts disabled, so only the dot at currentPosition ends up enabled.
        view.setEnabled(false)

        val ll_round = fragment.findCachedViewById(R.id.ll_round) as LinearLayout?
        ll_round?.apply {
            addView(view, lp)
        }
    }
    // With 3 cities and currentPosition 1, the middle of three dots is enabled. With a single city
    // no dot is enabled, because the row is hidden below anyway.
    if (fragment.cityList.size > 1 &&
        (fragment.findCachedViewById(R.id.ll_round) as LinearLayout?) != null
    ) {
        (fragment.findCachedViewById(R.id.ll_round) as LinearLayout).getChildAt(
            fragment.currentPosition
        )
            .setEnabled(true)
    }

    ll_round?.visibility = if (fragment.cityList.size <= 1) View.GONE else View.VISIBLE
    // Old item fragments are dropped before the rebuild, so the list matches cityList one to one
    // and in the same order.
    fragment.fragments.clear()
    for (s in fragment.cityList) {
        val cityId = s.cityId
        val name = s.name
        val cityNameer = s.location

        Log.i(fragment.logTag, " cityName:" + name)
        // Each page's location argument is the city's location, or its name when the location is
        // empty.
        val finalCityNameer = if (TextUtils.isEmpty(cityNameer)) name else cityNameer
        val itemFragment = WKWeatherItemFragment()
        val bundle = Bundle()
        bundle.putString(itemFragment.argCityId, cityId)
        bundle.putString(itemFragment.argLocation, finalCityNameer)
        itemFragment.arguments = bundle
        fragment.fragments.add(itemFragment)
    }


    val childFragmentManager = fragment.getChildFragmentManager()
    val list = fragment.fragments
    // A new adapter is created on every call instead of updating the old one.
    fragment.pagerAdapter = ViewPagerTwoAdapter(childFragmentManager, list)
    val view_pager_item = fragment.findCachedViewById(R.id.view_pager_item) as ViewPager?
    view_pager_item?.adapter = fragment.pagerAdapter

    fragment.pagerAdapter?.notifyDataSetChanged()
    // The pager moves to currentPosition only after the new adapter is set, so the index refers to
    // the rebuilt pages.
    view_pager_item?.currentItem = fragment.currentPosition
}
