package com.weather.know.view.fragment

import ad.common.AdConfig
import io.reactivex.disposables.Disposable
import lib.ads.core.util.EventBus
import ad.fragment.callbacks.FortyDayFeedAdCallback
import ad.fragment.callbacks.FortyDayWeatherObserver
import ad.interstitial.FeedAdManager
import app.ad.dialog.LoadingDialog
import com.lxj.xpopup.core.PopupInfo
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.weather.know.R
import com.weather.know.base.BaseFragment
import com.weather.know.bean.WKWeatherBean
import com.weather.know.view.dialog.ShengHuoDialog
import com.weather.know.widget.AirConditionView

/**
 * Views stay null until initView; every update uses ?. so calls made before then change nothing.
 */
class WK40DayWeatherFragment : BaseFragment() {

    private var tvHeaderDate: TextView? = null

    private var tvHeaderCity: TextView? = null

    private var tvHeaderWeather: TextView? = null

    private var tvPm25: TextView? = null

    private var airConditionView: AirConditionView? = null

    private var tvSo2: TextView? = null

    private var tvCo: TextView? = null


    private var tvHumidity: TextView? = null


    private var tvWindDirection: TextView? = null

    private var tvWindPower: TextView? = null

    private var tvPm10: TextView? = null

    private var tvNo2  : TextView? = null

    private var tvO3: TextView? = null

    private var tvSunrise: TextView? = null

    private var tvSunset: TextView? = null

   private var tvMoonrise: TextView? = null

    private var tvMoonset: TextView? = null

    private var tvVisibility: TextView? = null

    private var tvCloudCover: TextView? = null

    private var tvPressure: TextView? = null

    private var tvDewPoint: TextView? = null

    private var tvFeelsLike: TextView? = null
    private var tvTipOne: TextView? = null
    private var tvTipTwo: TextView? = null
    private var tvTipThree: TextView? = null
    private var tvTipFour: TextView? = null
    private var tvTipFive: TextView? = null
    private var tvTipSix: TextView? = null
    private var tvTipSeven: TextView? = null
    private var tvTipEight: TextView? = null
    private var tvTipNine: TextView? = null

    var loadingDialog: LoadingDialog? = null

    private var busEvents: Disposable? = null

    private var shengHuoPopup: BasePopupView? = null





    var adContainer : FrameLayout ? = null

    private val handler = Handler()

    override fun getLayoutId() = R.layout.fragment_weather_40_day

    fun loadAd() {
        if (AdConfig.adEnabled) {
            Log.i(logTag,"GMFeedSimpleAdUnLimitOneUtils 加载333")
            // Runs only when AdConfig.adEnabled is true and the fragment has an activity.
            // It replaces the listener and context stored on FeedAdManager itself.
            activity?.let { activity ->
                FeedAdManager.listener = FortyDayFeedAdCallback(this, activity)
                FeedAdManager.context = activity
                FeedAdManager.loadAd()
            }
        }
    }


    private val logTag = "WeatherItemFragment"

    override fun initView() {
     airConditionView = view?.findViewById(R.id.aqi_view)
        adContainer = view?.findViewById(R.id.feedContainerTwoDay)
        tvHeaderDate = view?.findViewById(R.id.tv_header_date)
        tvHeaderCity = view?.findViewById(R.id.tv_header_city)
        tvHeaderWeather = view?.findViewById(R.id.tv_header_weather)
        tvPm25 = view?.findViewById(R.id.tv_pm25)
        tvSo2 = view?.findViewById(R.id.tv_so2)
        tvCo = view?.findViewById(R.id.tv_co)

        tvHumidity = view?.findViewById(R.id.tv_humidity)
        tvWindDirection = view?.findViewById(R.id.tv_wind_direction)
        tvWindPower = view?.findViewById(R.id.tv_wind_power)
        tvPm10 = view?.findViewById(R.id.tv_pm10)

        tvNo2 = view?.findViewById(R.id.tv_no2)



        tvO3 = view?.findViewById(R.id.tv_o3)

        tvSunrise = view?.findViewById(R.id.tv_sunrise)

        tvSunset = view?.findViewById(R.id.tv_sunset)

     tvMoonrise = view?.findViewById(R.id.tv_moonrise)
        this.tvMoonset = view?.findViewById(R.id.tv_moonset)
        this.tvVisibility = view?.findViewById(R.id.tv_visibility)
        this.tvCloudCover = view?.findViewById(R.id.tv_cloud_cover)
        this.tvPressure = view?.findViewById(R.id.tv_pressure)
        this.tvDewPoint = view?.findViewById(R.id.tv_dew_point)
        this.tvFeelsLike = view?.findViewById(R.id.tv_feels_like)
        this.tvTipOne = view?.findViewById(R.id.update_time)
        this.tvTipTwo = view?.findViewById(R.id.editorial_summary)
        this.tvTipThree = view?.findViewById(R.id.publish_time)
        this.tvTipFour = view?.findViewById(R.id.tv_sheng_huo_tips_ps)
        this.tvTipFive = view?.findViewById(R.id.tv_shi_du)
        this.tvTipSix = view?.findViewById(R.id.tv_fen_cheng_ji)
        this.tvTipSeven = view?.findViewById(R.id.tv_ballyhoo)
        this.tvTipEight = view?.findViewById(R.id.tv_shen_dian)
        this.tvTipNine = view?.findViewById(R.id.tv_information)


        // requireActivity() throws IllegalStateException if initView runs while the fragment is
        // detached.
        loadingDialog = LoadingDialog(requireActivity(), "数据加载中...")

    // Each initView call subscribes again; onDestroyView drops the subscription with the view.
    busEvents = EventBus.subject.subscribeWith(FortyDayWeatherObserver(this))

    }

    fun showShengHuoDialog(
        name: String,
        title: String,
        icon: Int,
    ) {
        // A new popup is built only when none exists or isShow() on the last one returns false.
        // Otherwise the call is ignored and the new name, title and icon are dropped.
        if (shengHuoPopup == null || shengHuoPopup?.isShow() == false) {
            val popup: BasePopupView = ShengHuoDialog(
                requireActivity(),
                name,
                title,
                icon,
            )
            // The four flags are set before the config is attached to the popup, and show() is
            // called only after that.
            val popupInfo = PopupInfo()
            popupInfo.isDestroyOnDismiss = false
            popupInfo.isDarkTheme = false
            popupInfo.hasShadowBg = false
            popupInfo.hasStatusBarShadow = false
            popup.popupInfo = popupInfo
            popup.show()
            // Kept so the next call can check isShow() on this popup.
            shengHuoPopup = popup
        }
    }

    fun tipViews() = listOf(tvTipOne, tvTipTwo, tvTipThree, tvTipFour, tvTipFive, tvTipSix, tvTipSeven, tvTipEight, tvTipNine)

    fun updateAirQuality(airNow: WKWeatherBean.DayDTO.AqiDTO) {

        // air goes through toIntOrNull() before reaching the view, which a value that is not a
        // number leaves as it was; airLevel is passed unchanged.
        airConditionView?.let { aqiView->
            airNow.air.toIntOrNull()?.let { aqiView.setAirQuality(it, airNow.airLevel) }
        }

        // Each setText is skipped when its view is null.
        tvPm25?.setText(airNow.pm25)

        tvSo2?.setText(airNow.so2)

        tvCo?.setText(airNow.co)

        tvPm10?.setText(airNow.pm10)

        tvNo2?.setText(airNow.no2)

        tvO3?.setText(airNow.o3)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()

    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        busEvents?.dispose()
        super.onDestroyView()

    }

}
