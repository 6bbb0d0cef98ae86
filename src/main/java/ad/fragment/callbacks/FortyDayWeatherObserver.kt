/*
 * Waits for a ChangeHomeTabEvent of type 5 and, after 500 ms, has the forty-day weather fragment
 * load its ad and then request data for AdConfig.cityId. Weather data goes through
 * CityWeatherObserver to FortyDayWeatherListener, and life index data goes through
 * CityLifeProObserver to FortyDayLifeIndexCallback. Both requests subscribe on the io scheduler
 * and deliver on the main thread.
 */
package ad.fragment.callbacks

import ad.common.AdConfig
import ad.common.CityLifeProObserver
import ad.common.CityWeatherObserver
import com.weather.know.events.ChangeHomeTabEvent
import app.weather.network.ApiConfig
import app.ui.util.AdUtils
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.weather.know.view.fragment.WK40DayWeatherFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * 40天天气页面 - 事件监听
 */
class FortyDayWeatherObserver(private val fragment: WK40DayWeatherFragment) :
    DisposableObserver<Any>() {

    override fun onNext(t: Any) {
        // The try only covers posting the delayed task, so an exception thrown later inside
        // loadData is not caught here.
        try {
            if (t is ChangeHomeTabEvent && t.type == 5) {
                Handler().postDelayed({
                    loadData(fragment)
                }, 500L)
            }
        } catch (_: Exception) {
        }
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {}

    companion object {
        /**
         * 加载广告 + 请求天气数据 + 请求生活指数数据
         */
        private fun loadData(fragment: WK40DayWeatherFragment) {
            fragment.loadAd()

            // cityId is read once, so both requests use the same value.
            val cityId = AdConfig.cityId

            // The dialog is shown only when the weather request below is sent, as its callback
            // dismisses it.
            if (!TextUtils.isEmpty(cityId)) fragment.loadingDialog?.show()

            // 请求天气数据
            run {
                val listener = FortyDayWeatherListener(fragment)
                if (!TextUtils.isEmpty(cityId)) {
                    val commParams = AdUtils.newHashMapOf("cityId", cityId)
                    Log.i("Mira", "cityId=$cityId")
                    // A null weatherApi makes !! throw; retry(0L) means a failed request is not
                    // resubscribed.
                    ApiConfig.instance.weatherApi?.getWeather(commParams)!!
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(0L)
                        .subscribe(CityWeatherObserver(listener))
                }
            }

            // 请求生活指数数据（城市编号去掉 "CN"）
            run {
                // Every "CN" is removed, for example "CN123" becomes "123"; an empty cityId gives
                // an empty code, so the life index request is skipped as well.
                val cityCode = cityId.replace("CN", "")
                val listener = FortyDayLifeIndexCallback(fragment)
                if (!TextUtils.isEmpty(cityCode)) {
                    val commParams = AdUtils.newHashMapOf("cityId", cityCode)
                    Log.i("Mira", "cityId=$cityCode")
                    // No loading dialog is tied to this request; its result goes only to
                    // FortyDayLifeIndexCallback.
                    ApiConfig.instance.weatherApi?.getLifePro(commParams)!!
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(0L)
                        .subscribe(CityLifeProObserver(listener))
                }
            }
        }
    }
}
