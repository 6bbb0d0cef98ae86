/*
 * Binds one festival per row: month-day, a Chinese weekday computed from the ymd date, the name
 * and date, and the number of days from today, shown as HTML with the count in red. When
 * showBannerAd is set, the row at position 1 also shows a feed ad. The ad goes through AdManager's
 * shared listener and context, which are set before load() is called. Date handling depends on the
 * ymd string matching yyyy-MM-dd.
 */
package com.weather.know.adapter

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.weather.ui.ads.FeedAdShowCallback
import ad.common.AdConfig
import ad.interstitial.AdManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weather.know.R
import com.weather.know.bean.WKFestivalsBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FestivalsAdapter(layoutResId: Int,
                       data: List<WKFestivalsBean.FestivalVOListDTO>,
                       activity: Activity,
                       private var showBannerAd: Boolean = false//是否是首页展开的显示广告
): BaseQuickAdapter<Any?, BaseViewHolder>(
    layoutResId, data as MutableList<Any?>
) {
    val activity : Activity = activity


    override fun convert(baseViewHolder: BaseViewHolder, item: Any?) {

        // A null item leaves the text fields null and the date empty, so the row gets no day
        // count.
        val festivalsBn =  item as WKFestivalsBean.FestivalVOListDTO?

        val monthDay: TextView = baseViewHolder.getView(R.id.festivalsBnItemMonthDay)
        monthDay.text = festivalsBn?.md
        val week: TextView = baseViewHolder.getView(R.id.festivalsBnItemWeek)
        // A missing date parses as "" and fails like a malformed one.
        var dateStr = festivalsBn?.ymd ?: ""

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val c: Calendar = Calendar.getInstance()
        // If parsing fails, c keeps the current time from getInstance(), so the weekday shown is
        // today's.
        try {
            c.time = sdf.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        var weekStr0 = "周"
        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so a value of 1 gives 周日 and
        // 7 gives 周六.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            weekStr0 += "日"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            weekStr0 += "一"
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            weekStr0 += "二"
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            weekStr0 += "三"
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            weekStr0 += "四"
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            weekStr0 += "五"
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            weekStr0 += "六"
        }
        week.text = weekStr0
        val festivalName: TextView = baseViewHolder.getView(R.id.festivalsBnItemFestivalName)
        festivalName.text = festivalsBn?.name
        val festivalTime: TextView = baseViewHolder.getView(R.id.festivalsBnItemTime)
        festivalTime.text = festivalsBn?.ymd
        val adContainer :FrameLayout = baseViewHolder.getView(R.id.festivalItemBannerAdLayout)
        // When showBannerAd is set, only the row at position 1 shows the banner; every other row
        // hides it, because views are recycled.
        if (showBannerAd && baseViewHolder.position == 1) {
            adContainer.visibility = View.VISIBLE

            if (AdConfig.adEnabled) {
                if (activity != null) {
                    val adShowCallback = FeedAdShowCallback(adContainer, activity)
                    // AdManager holds a single listener and context, so each load goes to the
                    // container bound most recently.
                    AdManager.listener = adShowCallback
                    AdManager.context = activity
                }
                // load() runs on every bind of row 1 while ads are enabled, so each rebind of that
                // row starts a new load.
                AdManager.load()
            }

        } else {
            adContainer.visibility = View.GONE
        }
        //计算距离节日的天数
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Formatting today and parsing it back gives today's date with no time of day.
        val tag = simpleDateFormat.format(Date(System.currentTimeMillis()))
        var date: Date? = null
        var date2: Date? = null
        try {
            date = simpleDateFormat.parse(tag)
            // If the festival date cannot be parsed, the row clears its count and returns before
            // any distance is built.
            date2 = simpleDateFormat.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            // With no festival date there is no distance to show.
            baseViewHolder.setText(R.id.festivalNum, "")
            return
        }
        var tagDistance = "距离<font color = \"#FF0000\">"
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Both calendars are set to midnight, so the difference counts whole days and ignores the
        // current hour.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val calendar1 = Calendar.getInstance()
        calendar1.time = date2
        calendar1[Calendar.HOUR_OF_DAY] = 0
        calendar1[Calendar.MINUTE] = 0
        calendar1[Calendar.SECOND] = 0
        calendar1[Calendar.MILLISECOND] = 0
        val time1 = calendar.time.time
        val time2 = calendar1.time.time
        // Integer division by 86,400,000 ms truncates toward zero. A festival three days ahead
        // gives 259,200,000 / 86,400,000 = 3, shown as 距离3天. A past festival gives a negative
        // count.
        val diff = ((time2 - time1) / (1000 * 60 * 60 * 24)).toInt()
        tagDistance += diff.toString() + "</font>" + "天"
        val num: TextView = baseViewHolder.getView(R.id.festivalNum)
        // fromHtml turns the font tag into a colored span, so only the number is red.
        num.text = Html.fromHtml(tagDistance)
    }

}
