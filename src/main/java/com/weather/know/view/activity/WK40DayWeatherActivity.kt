/*
 * Shows a forty-day forecast: a header of the first days and a list of daily rows. initView binds
 * an adapter to forecasts and shows a loading dialog. When a city id is set, it fetches the city's
 * weather on an IO thread and delivers the result on the main thread to CityWeatherObserver
 * wrapping Forecast40DayCallback. headerList, forecastList, headerListOf and bindMonths give
 * outside code access to the lists and header views. A feed ad loads only when ads are enabled.
 */
package com.weather.know.view.activity

import ad.common.AdConfig
import ad.common.CityWeatherObserver
import ad.interstitial.FeedAdManager
import android.os.Handler
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.dialog.LoadingDialog
import app.ui.util.AdUtils
import app.view.callback.FeedAdCallback
import app.view.callback.Forecast40DayCallback
import app.weather.network.ApiConfig
import com.weather.know.R
import com.weather.know.adapter.base.BaseAdapter
import com.weather.know.adapter.base.BaseViewHolder
import com.weather.know.base.BaseActivity
import com.weather.know.bean.WKWeatherBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 40 日天气预报页：标题上的日期范围、前三天的头部、30 天的列表（日期、天气、最低~最高）和信息流广告。
 */
class WK40DayWeatherActivity : BaseActivity() {
    val handler = Handler()
    var dialog: LoadingDialog? = null
    var adapter: BaseAdapter? = null
    private val headers = ArrayList<WKWeatherBean.MonthDTO>()
    private val forecasts = ArrayList<WKWeatherBean.MonthDTO>()

    fun headerList() = headers

    fun forecastList() = forecasts

    override fun getLayoutId() = R.layout.activity_40_day_weather

    override fun initView() {
        adapter = object : BaseAdapter(this, R.layout.item_forecast_40, forecasts) {
            // Each row casts its item to MonthDTO, so forecasts must hold only MonthDTO entries or
            // the cast throws.
            override fun convert(holder: BaseViewHolder, o: Any) {
                val day = o as WKWeatherBean.MonthDTO
                holder.getView<TextView>(R.id.tv_date).text = day.date
                holder.getView<TextView>(R.id.tv_weather).text = day.wea
                // Low comes before high: tem2 "12" and tem1 "20" give "12~20".
                holder.getView<TextView>(R.id.tv_temperature).text = temperatures(day)
            }
        }
        findViewById<RecyclerView>(R.id.rv_forecast).apply {
            layoutManager = LinearLayoutManager(this@WK40DayWeatherActivity)
            adapter = this@WK40DayWeatherActivity.adapter
        }
        // Shown before the city check, as on the other forty-day screens.
        dialog = LoadingDialog(this, "数据加载中...")
        dialog?.show()
        val cityId = AdConfig.cityId
        // A null or empty city id skips the weather request entirely; only the dialog and the ad
        // setup still run.
        if (!TextUtils.isEmpty(cityId)) {
            // The request runs on an IO thread and its result arrives on the main thread.
            // retry(0L) resubscribes zero times, so a failure goes straight to the observer.
            ApiConfig.instance.weatherApi!!.getWeather(AdUtils.newHashMapOf("cityId", cityId))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).retry(0L)
                .subscribe(CityWeatherObserver(Forecast40DayCallback(this)))
        }
        if (AdConfig.adEnabled) {
            // FeedAdManager holds the listener and context as shared state, so both are set before
            // loadAd uses them.
            FeedAdManager.listener = FeedAdCallback(this)
            FeedAdManager.context = this
            FeedAdManager.loadAd()
        }
    }

    companion object {
        /**
         * Both the row binding and bindMonths use this, so list rows and header lines show the
         * same low~high form.
         */
        private fun temperatures(day: WKWeatherBean.MonthDTO) = "${day.tem2}~${day.tem1}"

        @JvmStatic
        fun headerListOf(a: WK40DayWeatherActivity) = a.headers

        /**
         * The header's three days: date, weather and low~high of the first three months entries.
         */
        @JvmStatic
        fun bindMonths(months: List<WKWeatherBean.MonthDTO>, a: WK40DayWeatherActivity) {
            val header = a.findViewById<LinearLayout>(R.id.ll_header)
            // Fills only as many header children as there are both views and days. Three views and
            // two months fill two; extra months are ignored. Each child must be a TextView or the
            // cast throws.
            for (i in 0 until minOf(header.childCount, months.size)) {
                val day = months[i]
                (header.getChildAt(i) as TextView).text = "${day.date}\n${day.wea}\n${temperatures(day)}"
            }
        }
    }
}
