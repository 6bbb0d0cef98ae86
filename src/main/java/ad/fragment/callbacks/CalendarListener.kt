package ad.fragment.callbacks

import ad.common.AdEventReporter
import com.weather.know.bean.WKLifrProBean
import com.weather.know.view.fragment.WK40DayWeatherFragment

/**
 * 40天天气页：生活指数回调，九条提示依次写入前九项指数的等级（LifeIndexCallback 的页面版）。
 */
class CalendarListener(private val fragment: WK40DayWeatherFragment) : AdEventReporter.ResultCallback {
    override fun onSuccess(result: Any) {
        val data = (result as WKLifrProBean).data
        val indexes = listOf(data.ziwaixian, data.chuanyi, data.ganmao, data.shushidu, data.yundong, data.xiche, data.yusan, data.lvyou, data.chenlian)
        fragment.tipViews().forEachIndexed { i, view -> view?.text = indexes[i]?.level }
    }

    override fun onFailure() {}
}
