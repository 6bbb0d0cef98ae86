/*
 * Shows one city's weather, air quality and life indexes, with an ad container and a back button.
 * onCreate binds the layout's views, creates the loading dialog, starts an AdHost and subscribes a
 * WeatherEventObserver to the shared EventBus. It then calls loadWeatherData, which sends a
 * weather request and a life-index request on the io scheduler. The results are delivered on the
 * main thread to callbacks built with this activity. The companion's static helpers take the
 * activity as an argument and reach its private fields, which stay null until onCreate binds them;
 * the ?. calls then skip those views.
 */
package com.weather.know.view.activity

import com.lxj.xpopup.core.PopupInfo
import ad.interstitial.FeedAdManager
import app.weather.network.ApiConfig
import ad.common.AdHost
import ad.common.AdConfig
import ad.common.CityLifeProObserver
import ad.common.CityWeatherObserver
import lib.ads.core.util.EventBus
import app.ad.dialog.LoadingDialog
import app.view.callback.LifeIndexCallback
import app.view.callback.Weather40DayFeedListener
import app.view.callback.WeatherEventObserver
import app.view.callback.WeatherLoadCallback
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.BasePopupView
import com.weather.know.R
import com.weather.know.bean.WKWeatherBean
import com.weather.know.view.dialog.ShengHuoDialog
import com.weather.know.widget.AirConditionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WK40DayWeather2Activity : AppCompatActivity() {
    var loadingDialog: LoadingDialog? = null
    private var airConditionView: AirConditionView? = null
    var adContainer: FrameLayout? = null
    private var temperatureText: TextView? = null
    private var cityText: TextView? = null
    private var weatherText: TextView? = null
    private var pm25Text: TextView? = null
    private var pm10Text: TextView? = null
    private var so2Text: TextView? = null
    private var no2Text: TextView? = null
    private var o3Text: TextView? = null
    private var coText: TextView? = null
    private var humidityText: TextView? = null
    private var windText: TextView? = null
    private var windLevelText: TextView? = null
    private var dayOneText: TextView? = null
    private var dayTwoText: TextView? = null
    private var dayThreeText: TextView? = null
    private var dateText: TextView? = null
    private var lifeText: TextView? = null
    private var uvText: TextView? = null
    private var feelsLikeText: TextView? = null
    private var sunriseText: TextView? = null
    private var sunsetText: TextView? = null
    private var moonText: TextView? = null
    private var visibilityText: TextView? = null
    private var pressureText: TextView? = null
    private var dewPointText: TextView? = null
    private var cloudText: TextView? = null
    private var rainText: TextView? = null
    private var snowText: TextView? = null
    private var tempHighText: TextView? = null
    private var tempLowText: TextView? = null
    /**
     * Holds the last dialog opened by showShengHuoDialog, so a later call can check whether it is
     * still showing.
     */
    private var popupView: BasePopupView? = null
    val handler = Handler()
    /**
     * Holds the EventBus subscription made in onCreate; onDestroy disposes it.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * These are public, unlike the views above, but like them they stay null until onCreate
     * assigns them from the layout.
     */
    var ziwaixianText: TextView? = null
    var chuanyiText: TextView? = null
    var ganmaoText: TextView? = null
    var shushiduText: TextView? = null
    var yundongText: TextView? = null
    var xicheText: TextView? = null
    var yusanText: TextView? = null
    var lvyouText: TextView? = null
    var chenlianText: TextView? = null
    var diaoyuText: TextView? = null
    var fangshaiText: TextView? = null
    var kouzhaoText: TextView? = null
    var fengzhengText: TextView? = null
    var fenghanText: TextView? = null
    var ganzaoText: TextView? = null
    var guominText: TextView? = null
    var guangjieText: TextView? = null
    var huazhuangText: TextView? = null
    /**
     * Log tag that loadFeedAd uses for its message.
     */
    private val tag: String = "WeatherItemFragment"

    companion object {
        @JvmStatic
        fun loadFeedAd(activity: WK40DayWeather2Activity) {
            // The feed ad is loaded only when AdConfig.adEnabled is true. Otherwise this
            // call does nothing.
            if (AdConfig.adEnabled) {
                Log.i(activity.tag, "GMFeedSimpleAdUnLimitOneUtils 加载333")
                val feedAdEventListener = Weather40DayFeedListener(activity, activity)
                FeedAdManager.listener = feedAdEventListener
                FeedAdManager.context = activity
                FeedAdManager.loadAd()
            }
        }

        /**
         * When the stored popup is missing or not showing, a new ShengHuoDialog is built from the
         * subtitle, title and icon resource, and popupView is pointed at it.
         */
        @JvmStatic
        fun showShengHuoDialog(activity: WK40DayWeather2Activity, subtitle: String, title: String, iconResource: Int) {
            val existingPopup = activity.popupView
            // No new dialog is created while the stored popup reports true from isShow().
            if (existingPopup != null) {
                if (existingPopup.isShow()) {
                    return
                }
            }
            val popup = ShengHuoDialog(activity, subtitle, title, iconResource)
            // These options, with four flags turned off, are attached to the popup before show()
            // is called.
            val options = PopupInfo()
            options.isDestroyOnDismiss = false
            options.isDarkTheme = false
            options.hasShadowBg = false
            options.hasStatusBarShadow = false
            popup.popupInfo = options
            popup.show()
            // Stored after show(), so the next call checks this popup rather than an older one.
            activity.popupView = popup
        }

        // 更新空气质量数据
        @JvmStatic
        fun updateAirQuality(activity: WK40DayWeather2Activity, airNow: WKWeatherBean.DayDTO.AqiDTO) {
            // Read once into a local so that the null check and the call below use the same
            // reference. For example, an air value of "75" gives 75 and updates the view, while
            // "75.5" or "" gives null and leaves the view unchanged.
            val airView = activity.airConditionView
            // An air value that is not an integer string leaves the air view as it was; the text
            // views below are set either way, and also when the air view is null.
            if (airView != null) {
                // 获取空气质量指数
                val airIndex = airNow.air.toIntOrNull()
                // 获取空气质量等级
                val airLevel = airNow.airLevel
                // 更新空气质量视图
                if (airIndex != null) airView.setAirQuality(airIndex, airLevel)
            }
            // 更新pm2.5文本视图
            activity.pm25Text?.text = airNow.pm25
            // 更新二氧化硫文本视图
            activity.so2Text?.text = airNow.so2

            // 更新CO文本视图
            activity.coText?.text = airNow.co
            // 更新pm10文本视图
            activity.pm10Text?.text = airNow.pm10
            // 更新二氧化氮文本视图
            activity.no2Text?.text = airNow.no2
            // 更新臭氧文本视图
            activity.o3Text?.text = airNow.o3
        }
    }

    /**
     * Both requests derive their id from AdConfig.cityId; when it is empty, neither request is
     * sent and the loading dialog stays hidden. For a city id of "CN123", the weather request gets
     * "CN123" and the life request gets "123". replace removes every "CN" in the id, not only a
     * leading one.
     */
    fun loadWeatherData() {
        val cityId = AdConfig.cityId
        // The loading dialog is shown only when the weather request, whose callback dismisses it,
        // is sent.
        if (!TextUtils.isEmpty(cityId)) this.loadingDialog?.show()

        val callback = WeatherLoadCallback(this)
        if (!TextUtils.isEmpty(cityId)) {
            val params: HashMap<String, String> = HashMap()
            params["cityId"] = cityId
            Log.i("Morgan","cityId=$cityId")
            val weatherObservable = ApiConfig.instance.weatherApi?.getWeather(params)
            // The !! throws a NullPointerException when weatherApi is null instead of skipping the
            // request. The work runs on the io scheduler and the result comes back on the main
            // thread, where the callback may touch views. retry(0L) resubscribes zero times, so an
            // error goes straight to CityWeatherObserver.
            weatherObservable!!.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).retry(0L).subscribe(CityWeatherObserver(callback))
        }

        // the life index request uses the city id with "CN" removed
        val cityCode = cityId.replace("CN", "")

        val lifeIndexCallback = LifeIndexCallback(this)
        // Empty when cityId was empty or consisted only of "CN" sequences, such as "CN" or "CNCN".
        if (!TextUtils.isEmpty(cityCode)) {
            val params: HashMap<String, String> = HashMap()
            params["cityId"] = cityCode
            Log.i("Morgan","cityId=$cityCode")
            val lifeProObservable = ApiConfig.instance.weatherApi?.getLifePro(params)
            // Uses the same threading and no-retry chain as the weather request; the result goes
            // to a CityLifeProObserver wrapping lifeIndexCallback.
            lifeProObservable!!.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).retry(0L).subscribe(CityLifeProObserver(lifeIndexCallback))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, which return null for any id absent from
        // this layout.
        setContentView(R.layout.act_gao_tian_qi_40_day_feed_bak)

        airConditionView = findViewById(R.id.weather_air_condition_view)
        adContainer = findViewById(R.id.ad_container)
        temperatureText = findViewById(R.id.tv_temperature)
        cityText = findViewById(R.id.tv_city)
        weatherText = findViewById(R.id.tvWeather)
        pm25Text = findViewById(R.id.tv_pm25)
        so2Text = findViewById(R.id.tv_so2)
        coText = findViewById(R.id.tv_such)
        humidityText = findViewById(R.id.tv_humidity)
        windText = findViewById(R.id.tv_wind)
        windLevelText = findViewById(R.id.tv_wind_level)
        pm10Text = findViewById(R.id.tv_pm10)
        no2Text = findViewById(R.id.tv_no2)
        o3Text = findViewById(R.id.tv_o3)
        dayOneText = findViewById(R.id.tv_temp_date1)
        dayTwoText = findViewById(R.id.tv_temp_date2)
        dayThreeText = findViewById(R.id.tv_temp_date3)
        dateText = findViewById(R.id.tv_date)
        lifeText = findViewById(R.id.tv_life)
        uvText = findViewById(R.id.tv_uv)
        feelsLikeText = findViewById(R.id.tv_feels_like)
        sunriseText = findViewById(R.id.tv_sunrise)
        sunsetText = findViewById(R.id.tv_sunset)
        moonText = findViewById(R.id.tv_moon)
        visibilityText = findViewById(R.id.tv_visibility)
        pressureText = findViewById(R.id.tv_pressure)
        dewPointText = findViewById(R.id.tv_dew_point)
        cloudText = findViewById(R.id.tv_cloud)
        rainText = findViewById(R.id.tv_rain)
        snowText = findViewById(R.id.tv_snow)
        tempHighText = findViewById(R.id.tv_temp_high)
        tempLowText = findViewById(R.id.tv_temp_low)
        ziwaixianText = findViewById(R.id.tv_ziwaixian)
        chuanyiText = findViewById(R.id.tv_chuanyi)
        ganmaoText = findViewById(R.id.tv_ganmao)
        shushiduText = findViewById(R.id.tv_shushidu)
        yundongText = findViewById(R.id.tv_yundong)
        xicheText = findViewById(R.id.tv_xiche)
        yusanText = findViewById(R.id.tv_yusan)
        lvyouText = findViewById(R.id.tv_lvyou)
        chenlianText = findViewById(R.id.tv_chenlian)
        diaoyuText = findViewById(R.id.tv_diaoyu)
        fangshaiText = findViewById(R.id.tv_fangshai)
        kouzhaoText = findViewById(R.id.tv_kouzhao)
        fengzhengText = findViewById(R.id.tv_fengzheng)
        fenghanText = findViewById(R.id.tv_fenghan)
        ganzaoText = findViewById(R.id.tv_ganzao)
        guominText = findViewById(R.id.tv_guomin)
        guangjieText = findViewById(R.id.tv_guangjie)
        huazhuangText = findViewById(R.id.tv_huazhuang)

        loadingDialog = LoadingDialog(this, "数据加载中...")

        // finish() closes the screen, after which onDestroy disposes the EventBus subscription.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        AdHost("WXBTodayHistoryActivity",this).start()

        // subscribeWith returns the observer it was given, and that observer is a Disposable here,
        // so it can be added to subscriptions.
        subscriptions.add(EventBus.subject.subscribeWith(WeatherEventObserver(this)))

        loadingDialog = LoadingDialog(this, "数据加载中...")

        // Called last, once the views and loadingDialog exist, because it may show the dialog and
        // its callbacks update this activity.
        loadWeatherData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A closed screen no longer reloads (and shows its dialog) on tab events.
        subscriptions.dispose()
    }
}
