/*
 * Puts a WKLifrProBean answer onto the tip views of WK40DayWeatherFragment. Nine indexes are
 * paired with their icons in a fixed order. Tip i gets index i's level and a click that opens the
 * fragment's dialog with that index's name, description and icon. A failed request changes
 * nothing.
 */
package ad.fragment.callbacks

import ad.common.AdEventReporter
import com.weather.know.R
import com.weather.know.bean.WKLifrProBean
import com.weather.know.view.fragment.WK40DayWeatherFragment

/**
 * 40天天气页：生活指数回调，九条提示依次写入前九项指数的等级，点击弹出其说明（LifeIndexCallback 的页面版）。
 */
class FortyDayLifeIndexCallback(private val fragment: WK40DayWeatherFragment) : AdEventReporter.ResultCallback {
    override fun onSuccess(result: Any) {
        // The cast throws for any other result type.
        val data = (result as WKLifrProBean).data
        // This order decides which tip shows which index; tipViews must give at most nine views,
        // or indexes[i] throws.
        val indexes = listOf(
            data.ziwaixian to R.drawable.lifeindex_icon_ziwaixian, data.chuanyi to R.drawable.lifeindex_icon_chuanyi,
            data.ganmao to R.drawable.lifeindex_icon_ganmao, data.shushidu to R.drawable.lifeindex_icon_shushidu,
            data.yundong to R.drawable.lifeindex_icon_yundong, data.xiche to R.drawable.lifeindex_icon_xiche,
            data.yusan to R.drawable.lifeindex_icon_yusan, data.lvyou to R.drawable.lifeindex_icon_lvyou,
            data.chenlian to R.drawable.lifeindex_icon_chenlian)
        // Each tip shows its index's level and, tapped, its name and description (as LifeIndexCallback's tiles do).
        fragment.tipViews().forEachIndexed { i, view ->
            val (index, icon) = indexes[i]
            // A null tip is skipped, and a null index leaves the text empty.
            view?.text = index?.level
            // The click listener keeps this tip's own index and icon.
            view?.setOnClickListener { fragment.showShengHuoDialog(index.name, index.desc, icon) }
        }
    }

    override fun onFailure() {}
}
