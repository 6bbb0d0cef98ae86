/*
 * Lists the saved cities so the user can reorder them by dragging and delete them. initView copies
 * the cached cities into one list handed to CityManagerAdapter. cityList exposes that same list to
 * outside helpers. A delete listener and a long-press drag helper are attached, and a feed ad
 * loads only when ads are enabled. Leaving the screen posts an event on the bus.
 */
package com.weather.know.view.activity

import ad.common.AdConfig
import ad.interstitial.AdManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.callback.CityFeedAdListener
import app.view.callback.CityManagerInvoker
import app.view.callback.CityRemoveListener
import cache.CacheManager
import cache.entity.CityEntry
import com.weather.know.R
import com.weather.know.adapter.CityManagerAdapter
import com.weather.know.adapter.MyItemTouchCallback
import com.weather.know.base.BaseActivity
import lib.ads.core.util.EventBus

/**
 * 城市管理页：the saved cities, reordered by a long-press drag and deleted by their button.
 */
class WKCityManagerActivity : BaseActivity() {

    private val cities = ArrayList<CityEntry>()

    var adapter: CityManagerAdapter? = null

    /**
     * Returns the list itself, not a copy, so edits through it change the same list the adapter
     * was given.
     */
    fun cityList(): MutableList<CityEntry> = cities

    override fun getLayoutId(): Int = R.layout.activity_city_manager

    override fun initView() {
        // Copies the cached cities into the local list, so reordering that list alone leaves the
        // order the cache returned untouched.
        cities.addAll(CacheManager.instance.getCities())
        adapter = CityManagerAdapter(cities, CityManagerInvoker(this))
        adapter?.deleteListener = CityRemoveListener(this)
        val list = findViewById<RecyclerView>(R.id.rv_city)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val callback = MyItemTouchCallback(this)
        // Dragging starts on a long press; other gestures are left to MyItemTouchCallback.
        callback.setLongPressDragEnabled(true)
        ItemTouchHelper(callback).attachToRecyclerView(list)
        if (AdConfig.adEnabled) {
            AdManager.listener = CityFeedAdListener(this)
            AdManager.context = this
            AdManager.load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // the weather tab rereads the order and the deletions
        EventBus.subject.onNext(3)
    }
}
