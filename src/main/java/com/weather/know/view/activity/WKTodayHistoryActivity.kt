/*
 * Shows today's history events. initView builds TodayHistoryAdapter over historyList and requests
 * the events on an IO thread. The result reaches TodayHistoryDataCallbackImpl on the main thread
 * through TodayHistoryObserver. historyList, adapter and adContainer are public so the data and ad
 * callbacks can use them. The feed ad is set through AdController's shared listener and context
 * and loads only when ads are enabled.
 */
package com.weather.know.view.activity

import ad.common.AdConfig
import ad.common.TodayHistoryObserver
import ad.interstitial.AdController
import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.callback.TodayHistoryDataCallbackImpl
import app.view.callback.TodayHistoryFeedAdListener
import app.weather.network.ApiConfig
import com.weather.know.R
import com.weather.know.adapter.TodayHistoryAdapter
import com.weather.know.base.BaseActivity
import com.weather.know.bean.WKTodayHistoryBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 历史上的今天页（日历页“更多”进入）：今天的全部历史事件，信息流广告。
 */
class WKTodayHistoryActivity : BaseActivity() {
    /**
     * A Lazy rather than a list: initView's first read of value creates the ArrayList, and every
     * later read returns that same list.
     */
    val historyList = lazy<MutableList<WKTodayHistoryBean.ResultDTO>> { ArrayList() }
    var adapter: TodayHistoryAdapter? = null
    var adContainer: FrameLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_today_history

    override fun initView() {
        adContainer = findViewById(R.id.feed_container)
        adapter = TodayHistoryAdapter(R.layout.item_history, historyList.value, this)
        val list = findViewById<RecyclerView>(R.id.rv_history)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // weatherApi?. then !! throws when the api is missing, and retry(0L) means a failed
        // request is not repeated.
        ApiConfig.instance.weatherApi?.getTodayHistory()!!.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).retry(0L).subscribe(TodayHistoryObserver(TodayHistoryDataCallbackImpl(this)))
        if (AdConfig.adEnabled) {
            // The festival screen also sets AdController's listener and context, so the screen
            // that loads last replaces the other's.
            AdController.listener = TodayHistoryFeedAdListener(this)
            AdController.context = this
            AdController.loadAd()
        }
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, WKTodayHistoryActivity::class.java))
        }
    }
}
