/*
 * Shows the festival list. initView builds FestivalsAdapter over festivals and requests the
 * festivals on an IO thread. The result reaches FestivalsCallback on the main thread through
 * FestivalsSubscriber. festivals, adapter and feedContainer are public so the data and ad
 * callbacks can use them. The feed ad is set through AdController's shared listener and context
 * and loads only when ads are enabled.
 */
package com.weather.know.view.activity

import ad.common.AdConfig
import ad.common.FestivalsSubscriber
import ad.interstitial.AdController
import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.callback.FestivalAdCallback
import app.view.callback.FestivalsCallback
import app.weather.network.ApiConfig
import com.weather.know.R
import com.weather.know.adapter.FestivalsAdapter
import com.weather.know.base.BaseActivity
import com.weather.know.bean.WKFestivalsBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 节日列表页（日历页“更多”进入）：每个节日和距今的天数，信息流广告。
 */
class WKFestivalsActivity : BaseActivity() {
    /**
     * A Lazy rather than a list: the first read of value creates the ArrayList, which happens when
     * initView builds the adapter. Every later read returns that same list.
     */
    val festivals = lazy<MutableList<WKFestivalsBean.FestivalVOListDTO>> { ArrayList() }
    var adapter: FestivalsAdapter? = null
    var feedContainer: FrameLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_festivals

    override fun initView() {
        feedContainer = findViewById(R.id.feed_container)
        adapter = FestivalsAdapter(R.layout.item_festivals, festivals.value, this)
        val list = findViewById<RecyclerView>(R.id.rv_festivals)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // weatherApi?. then !! throws when the api is missing, and retry(0L) means a failed
        // request is not repeated.
        ApiConfig.instance.weatherApi?.getFestivals()!!.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).retry(0L).subscribe(FestivalsSubscriber(FestivalsCallback(this)))
        if (AdConfig.adEnabled) {
            // The history screen also sets AdController's listener and context, so the screen that
            // loads last replaces the other's.
            AdController.listener = FestivalAdCallback(this)
            AdController.context = this
            AdController.loadAd()
        }
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, WKFestivalsActivity::class.java))
        }
    }
}
