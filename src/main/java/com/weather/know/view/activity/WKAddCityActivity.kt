/*
 * Lets the user add a city from a grid of hot cities or by searching the full city list from the
 * server. initView starts TopCityFetcher and a city-list request on an IO thread whose result
 * reaches CityListCallback on the main thread. fillCityList and updateTopCities let outside code
 * fill the stored list and the hot-city grid. Typed text filters the stored list, and a tapped
 * match or hot city goes through pick, which saves it, signals the bus and closes. The feed ad
 * loads only when ads are enabled.
 */
package com.weather.know.view.activity

import ad.common.AdConfig
import ad.common.CityListSubscriber
import ad.interstitial.AdManager
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.callback.AddCityFeedListener
import app.view.callback.CityListCallback
import app.view.callback.TopCityFetcher
import app.weather.network.ApiConfig
import cache.CacheManager
import cache.entity.CityEntry
import com.weather.know.R
import com.weather.know.adapter.SearchAdapter
import com.weather.know.adapter.TopCityAdapter
import com.weather.know.base.BaseActivity
import com.weather.know.bean.CityBean
import com.weather.know.bean.WKCityListBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lib.ads.core.util.EventBus

/**
 * 添加城市页：hot cities, the server's city list searched by name; a picked city is saved and the
 * weather tab refreshed.
 */
class WKAddCityActivity : BaseActivity() {

    /**
     * Empty until fillCityList replaces it, so a search or hot-city tap before then finds nothing.
     */
    private var cities: List<CityBean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_add_city

    override fun initView() {
        findViewById<RecyclerView>(R.id.rv_top_city).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_search).layoutManager = LinearLayoutManager(this)
        TopCityFetcher(this).fetch()
        // weatherApi?. followed by !! makes a missing api throw here instead of quietly skipping
        // the request.
        ApiConfig.instance.weatherApi?.getCityList(HashMap())!!
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(0L)
            .subscribe(CityListSubscriber<WKCityListBean>(CityListCallback(this)))
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                // A case-sensitive substring match on the name. An empty text matches every city,
                // and "an" keeps every name containing "an".
                val matches = cities.filter { it.cityName.contains(text) }
                // A fresh adapter replaces the old one on every text change, built from the
                // matches and the typed text.
                findViewById<RecyclerView>(R.id.rv_search).adapter = SearchAdapter(this@WKAddCityActivity, matches, text) { pick(it) }
            }
        })
        if (AdConfig.adEnabled) {
            AdManager.listener = AddCityFeedListener(findViewById(R.id.feed_container_add_city), this)
            AdManager.context = this
            AdManager.load()
        }
    }

    private fun pick(city: CityBean) {
        // Saves a new CityEntry built from the picked city's id and name.
        CacheManager.instance.saveCity(CityEntry(city.cityId, city.cityName, false, ""))
        // the weather tab rereads the saved cities
        EventBus.subject.onNext(3)
        finish()
    }

    companion object {
        fun startActivity(activity: Activity, flag: Boolean) {
            // The boolean goes into the intent as the extra named "flag".
            activity.startActivity(Intent(activity, WKAddCityActivity::class.java).putExtra("flag", flag))
        }

        /**
         * A hot city is picked by name: the listed city of that name.
         */
        fun updateTopCities(activity: WKAddCityActivity, topCities: ArrayList<String>) {
            // Takes the first city whose name equals the tapped name exactly. A name with no
            // match, as before the list arrives, makes the tap do nothing.
            activity.findViewById<RecyclerView>(R.id.rv_top_city).adapter = TopCityAdapter(topCities) { name ->
                activity.cities.firstOrNull { it.cityName == name }?.let { activity.pick(it) }
            }
        }

        fun fillCityList(activity: WKAddCityActivity, list: List<CityBean>) {
            // Replaces the reference rather than the contents, so later searches and hot-city taps
            // use the new list.
            activity.cities = list
        }
    }
}
