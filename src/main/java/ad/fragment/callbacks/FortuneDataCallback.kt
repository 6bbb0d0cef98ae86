/*
 * Fills WKFortuneFragment from a WKConstellationFortune answer. The sign's name goes into its text
 * view, fragment.rows is rebuilt as ten title-and-text rows in a fixed order, and the rv_fortune
 * adapter is told to redraw.
 */
package ad.fragment.callbacks

import ad.common.AdEventReporter.ResultCallback
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weather.know.R
import com.weather.know.bean.WKConstellationFortune
import com.weather.know.bean.WKFortuneDesInfoBean
import com.weather.know.view.fragment.WKFortuneFragment

/**
 * WKFortuneFragment 运势数据回调: the sign's name above, one row per part of the answer.
 * A failed request keeps what is shown.
 */
class FortuneDataCallback(private val fragment: WKFortuneFragment) : ResultCallback {

    override fun onSuccess(result: Any) {
        // With no fragment view, the answer is dropped.
        val view = fragment.view ?: return
        // The cast throws for any other result type.
        val fortune = result as WKConstellationFortune
        view.findViewById<TextView>(R.id.tv_constellation_name).text = fortune.name
        // Cleared first, so a second answer replaces the ten rows instead of adding ten more.
        fragment.rows.clear()
        // The four scored parts carry their score in the title; a love score of 80 gives "爱情运势
        // 80". A null text becomes "".
        listOf(
            "日期" to fortune.datetime, "生日" to fortune.range,
            "综合运势 ${fortune.all}" to fortune.allText, "爱情运势 ${fortune.love}" to fortune.loveText,
            "事业运势 ${fortune.work}" to fortune.workText, "财富运势 ${fortune.money}" to fortune.moneyText,
            "健康运势 ${fortune.health}" to fortune.healthText, "幸运颜色" to fortune.color,
            "幸运数字" to fortune.number, "速配星座" to fortune.QFriend
        ).forEach { (title, des) ->
            fragment.rows.add(WKFortuneDesInfoBean().also { it.title = title; it.des = des ?: "" })
        }
        // If the list has no adapter yet, nothing is redrawn.
        view.findViewById<RecyclerView>(R.id.rv_fortune).adapter?.notifyDataSetChanged()
    }

    override fun onFailure() {}
}
