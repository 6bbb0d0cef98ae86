/*
 * Fills the life-index rows of the second 40-day weather screen from a WKLifrProBean result and
 * wires each row to a detail dialog. onSuccess casts the result, then posts populateLifeIndex to
 * the activity's handler. That method sets eighteen text views from each entry's level and binds
 * eighteen row layouts to click handlers. Each handler passes one entry's name and desc, plus the
 * matching icon drawable, to WK40DayWeather2Activity.showShengHuoDialog. No state is kept between
 * calls, and every binding captures the bean it was built from.
 */
package app.view.callback

import android.view.View
import android.widget.RelativeLayout
import ad.common.AdEventReporter
import com.weather.know.R
import com.weather.know.bean.WKLifrProBean
import com.weather.know.view.activity.WK40DayWeather2Activity

/**
 * Holds only the activity, and each result is handled on its own, so a later success overwrites
 * the texts and listeners set by an earlier one.
 */
class LifeIndexCallback(private val activity: WK40DayWeather2Activity) : AdEventReporter.ResultCallback {

    /**
     * The cast runs on the calling thread before anything is posted, so a result of any other type
     * throws here and nothing is queued.
     */
    override fun onSuccess(result: Any) {
        val lifrProBean = result as WKLifrProBean
        // Posting moves the view work to the thread of the activity's handler instead of running
        // it on the thread that delivered the result.
        activity.handler.post {
            populateLifeIndex(activity, lifrProBean)
        }
    }

    /**
     * A failure changes nothing, so the rows keep whatever an earlier success set, or their layout
     * defaults.
     */
    override fun onFailure() {}

    /**
     * The helpers take the activity as a parameter and keep no fields, so the companion holds no
     * per-instance state.
     */
    companion object {
        /**
         * Each text view is optional: the safe call skips a null one while the rest are still
         * filled. The rows show only the level value, and name and desc are read later, when a row
         * is clicked.
         */
        private fun populateLifeIndex(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean) {
            activity.ziwaixianText?.setText(lifrProBean.data.ziwaixian.level)
            activity.chuanyiText?.setText(lifrProBean.data.chuanyi.level)
            activity.ganmaoText?.setText(lifrProBean.data.ganmao.level)
            activity.shushiduText?.setText(lifrProBean.data.shushidu.level)
            activity.yundongText?.setText(lifrProBean.data.yundong.level)
            activity.xicheText?.setText(lifrProBean.data.xiche.level)
            activity.yusanText?.setText(lifrProBean.data.yusan.level)
            activity.lvyouText?.setText(lifrProBean.data.lvyou.level)
            activity.chenlianText?.setText(lifrProBean.data.chenlian.level)
            activity.diaoyuText?.setText(lifrProBean.data.diaoyu.level)
            activity.fangshaiText?.setText(lifrProBean.data.fangshai.level)
            activity.kouzhaoText?.setText(lifrProBean.data.kouzhao.level)
            activity.fengzhengText?.setText(lifrProBean.data.fengzheng.level)
            activity.fenghanText?.setText(lifrProBean.data.fenghan.level)
            activity.ganzaoText?.setText(lifrProBean.data.ganzao.level)
            activity.guominText?.setText(lifrProBean.data.guomin.level)
            activity.guangjieText?.setText(lifrProBean.data.guangjie.level)
            activity.huazhuangText?.setText(lifrProBean.data.huazhuang.level)

            // findViewById yields null when the layout has no such id, and the safe call then
            // leaves that row without a listener. setOnClickListener replaces any listener from an
            // earlier result, and the lambda captures this call's lifrProBean, so a tap shows the
            // data bound most recently.
            activity.findViewById<RelativeLayout>(R.id.lvyou_layout)?.setOnClickListener { v ->
                onLvyouClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.ziwaixian_layout)?.setOnClickListener { v ->
                onZiwaixianClick(activity, lifrProBean, v)
            }
            // The binding order here differs from the order of the handler functions below.
            // Entries are matched by key, such as chuanyi_layout to onChuanyiClick, not by
            // position.
            activity.findViewById<RelativeLayout>(R.id.chuanyi_layout)?.setOnClickListener { v ->
                onChuanyiClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.ganmao_layout)?.setOnClickListener { v ->
                onGanmaoClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.shushidu_layout)?.setOnClickListener { v ->
                onShushiduClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.yundong_layout)?.setOnClickListener { v ->
                onYundongClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.xiche_layout)?.setOnClickListener { v ->
                onXicheClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.yusan_layout)?.setOnClickListener { v ->
                onYusanClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.fangshai_layout)?.setOnClickListener { v ->
                onFangshaiClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.diaoyu_layout)?.setOnClickListener { v ->
                onDiaoyuClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.chenlian_layout)?.setOnClickListener { v ->
                onChenlianClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.kouzhao_layout)?.setOnClickListener { v ->
                onKouzhaoClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.fengzheng_layout)?.setOnClickListener { v ->
                onFengzhengClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.fenghan_layout)?.setOnClickListener { v ->
                onFenghanClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.ganzao_layout)?.setOnClickListener { v ->
                onGanzaoClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.guomin_layout)?.setOnClickListener { v ->
                onGuominClick(activity, lifrProBean, v)
            }
            activity.findViewById<RelativeLayout>(R.id.guangjie_layout)?.setOnClickListener { v ->
                onGuangjieClick(activity, lifrProBean, v)
            }
            // This is the last of the eighteen bindings. Adding an index needs a text line above,
            // a binding here and a handler below, all using the same key.
            activity.findViewById<RelativeLayout>(R.id.huazhuang_layout)?.setOnClickListener { v ->
                onHuazhuangClick(activity, lifrProBean, v)
            }
        }

        /**
         * Each handler reads name and desc from one entry of lifrProBean.data and pairs them with
         * that key's icon drawable. For example, a tap on lvyou_layout reaches this function,
         * which calls showShengHuoDialog(activity, data.lvyou.name, data.lvyou.desc,
         * lifeindex_icon_lvyou).
         */
        private fun onLvyouClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.lvyou.name, lifrProBean.data.lvyou.desc, R.drawable.lifeindex_icon_lvyou)
        }

        private fun onZiwaixianClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.ziwaixian.name, lifrProBean.data.ziwaixian.desc, R.drawable.lifeindex_icon_ziwaixian)
        }

        /**
         * The handler order does not follow the binding order: kouzhao is bound twelfth, but its
         * handler comes third.
         */
        private fun onKouzhaoClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.kouzhao.name, lifrProBean.data.kouzhao.desc, R.drawable.lifeindex_icon_kouzhao)
        }

        private fun onChenlianClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.chenlian.name, lifrProBean.data.chenlian.desc, R.drawable.lifeindex_icon_chenlian)
        }

        private fun onFengzhengClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.fengzheng.name, lifrProBean.data.fengzheng.desc, R.drawable.lifeindex_icon_fengzheng)
        }

        private fun onFenghanClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.fenghan.name, lifrProBean.data.fenghan.desc, R.drawable.lifeindex_icon_fenghan)
        }

        private fun onGuominClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.guomin.name, lifrProBean.data.guomin.desc, R.drawable.lifeindex_icon_guomin)
        }

        private fun onGuangjieClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.guangjie.name, lifrProBean.data.guangjie.desc, R.drawable.lifeindex_icon_guangjie)
        }

        private fun onHuazhuangClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.huazhuang.name, lifrProBean.data.huazhuang.desc, R.drawable.lifeindex_icon_huazhuang)
        }

        /**
         * The dialog's title and body come from name and desc, not from the level string shown in
         * the ganmao row.
         */
        private fun onGanmaoClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.ganmao.name, lifrProBean.data.ganmao.desc, R.drawable.lifeindex_icon_ganmao)
        }

        private fun onChuanyiClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.chuanyi.name, lifrProBean.data.chuanyi.desc, R.drawable.lifeindex_icon_chuanyi)
        }

        private fun onShushiduClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.shushidu.name, lifrProBean.data.shushidu.desc, R.drawable.lifeindex_icon_shushidu)
        }

        private fun onYundongClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.yundong.name, lifrProBean.data.yundong.desc, R.drawable.lifeindex_icon_yundong)
        }

        private fun onYusanClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.yusan.name, lifrProBean.data.yusan.desc, R.drawable.lifeindex_icon_yusan)
        }

        /**
         * A mismatched key here, such as xiche text with another entry's icon, would still compile
         * but show the wrong dialog, so all three arguments stay on one key.
         */
        private fun onXicheClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.xiche.name, lifrProBean.data.xiche.desc, R.drawable.lifeindex_icon_xiche)
        }

        private fun onFangshaiClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.fangshai.name, lifrProBean.data.fangshai.desc, R.drawable.lifeindex_icon_fangshai)
        }

        private fun onDiaoyuClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.diaoyu.name, lifrProBean.data.diaoyu.desc, R.drawable.lifeindex_icon_diaoyu)
        }

        /**
         * Ganzao is the eighteenth key. Its row text is set from data.ganzao.level in
         * populateLifeIndex, and its dialog uses lifeindex_icon_ganzao.
         */
        private fun onGanzaoClick(activity: WK40DayWeather2Activity, lifrProBean: WKLifrProBean, v: View) {
            WK40DayWeather2Activity.showShengHuoDialog(activity, lifrProBean.data.ganzao.name, lifrProBean.data.ganzao.desc, R.drawable.lifeindex_icon_ganzao)
        }
    }
}
