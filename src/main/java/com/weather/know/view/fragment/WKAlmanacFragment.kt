/*
 * Shows an almanac page for one date held as text, starting from the formatted current time, and
 * lets the user step a day back or forward or open a date dialog. initView and each day step call
 * refreshDateViews, which requests calendar data for the date's year and month, shows the date and
 * fills the lunar-date and era views. Loaded data, dialog picks and bus events arrive through
 * callback objects built with this fragment. The bus subscription made in initView is disposed in
 * onDestroyView, and loadFeedAd hands a callback and the host activity to a shared ad holder.
 */
package com.weather.know.view.fragment

import app.util.CommonUtils
import ad.interstitial.FeedAdHolder
import app.ad.dialog.CalendarDialog
import ad.fragment.callbacks.AlmanacDataCallback
import ad.fragment.callbacks.AlmanacDateSelectCallback
import ad.fragment.callbacks.AlmanacEventObserver
import ad.fragment.callbacks.AlmanacFeedAdCallback
import io.reactivex.disposables.Disposable
import lib.ads.core.util.EventBus
import ad.common.AdConfig
import ad.common.AppPrefs
import ad.common.CalendarDataLoader
import core.app.module.util.DateFormatUtils
import core.model.lunar.LunarDate
import common.time.convert.DateConverter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.weather.know.R
import com.weather.know.base.BaseFragment
import com.weather.know.bean.WKCalendarDataBean

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class WKAlmanacFragment : BaseFragment() {
    /**
     * Subscription to EventBus.subject, kept so onDestroyView can stop the observer once the view
     * is gone.
     */
    private var busEvents: Disposable? = null

    var dataList: List<WKCalendarDataBean.DataDTO>? = null
    /**
     * Shown date as yyyy-MM-dd text; shiftDate parses it with that pattern and refreshDateViews
     * splits it on "-", so both depend on this form.
     */
    var currentDate = ""
    val TAG = "AlmanacFragment"
    var selectedData: WKCalendarDataBean.DataDTO? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_wk_almanac
    }

    override fun initView() {
        currentDate = DateFormatUtils.getFormatedDateTime(System.currentTimeMillis())
        refreshDateViews()
        Log.e(TAG, "todayDate::$currentDate")
        requireView().findViewById<TextView>(R.id.tv_data_selection).setOnClickListener {
            showDatePickerDialog()
        }
        requireView().findViewById<ImageView>(R.id.iv_reduce_data).setOnClickListener {
            onReduceDayClick()
        }
        requireView().findViewById<ImageView>(R.id.iv_add_data).setOnClickListener {
            onAddDayClick()
        }
        // The returned Disposable is stored so the subscription ends together with the view.
        busEvents = EventBus.subject.subscribeWith(AlmanacEventObserver(this@WKAlmanacFragment))
    }

    fun loadFeedAd() {
        // When the check flag is set and ads are turned off, nothing is loaded.
        if (AppPrefs.getCheckFlag() && !AdConfig.adEnabled) {
            return
        }
        val activity: FragmentActivity? = activity
        // activity is null while the fragment is detached; in that case no ad is requested.
        if (activity != null) {
            // Callback and context are set on the shared holder before loadAd is called.
            FeedAdHolder.callback = AlmanacFeedAdCallback(this, activity)
            FeedAdHolder.mContext = activity
            FeedAdHolder.loadAd()
        }
    }

    // Returns the yyyy-MM-dd date moved by dayOffset days, or "" if input can't be parsed.
    fun shiftDate(input: String, dayOffset: Int): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date = sdf.parse(input)
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            // Calendar carries overflow, so adding one day to the last day of a month gives the
            // first day of the next month, and minus one on a year's first day gives the previous
            // year's last day.
            calendar.add(Calendar.DATE, dayOffset)
            val newDate = calendar.getTime()
            return sdf.format(newDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    private fun onReduceDayClick() {
        currentDate = shiftDate(currentDate, -1)
        refreshDateViews()
    }

    private fun onAddDayClick() {
        currentDate = shiftDate(currentDate, 1)
        refreshDateViews()
    }

    fun refreshDateViews() {
        // The first two "-" parts are year and month; they are joined with "/" so data is
        // requested for the whole month, not just the day.
        val yearMonthList = currentDate.split("-")
        val year = yearMonthList[0]
        val month = yearMonthList[1]
        CalendarDataLoader.loadCalendarData(year + "/" + month, AlmanacDataCallback(this))
        requireView().findViewById<TextView>(R.id.tv_data_selection).text = currentDate
        val holidayInfo =
            CommonUtils.getLunarInfo(DateConverter.parseDate(currentDate))
        val chineseLunarDateBean: LunarDate = holidayInfo.lunarDate
        requireView().findViewById<TextView>(R.id.tv_lunar_date).text =
            chineseLunarDateBean.monthText + chineseLunarDateBean.dayText
        // The era row is hidden when the era text is null or empty, and shown with that text
        // otherwise.
        if (!TextUtils.isEmpty(holidayInfo.chineseEra)) {
            requireView().findViewById<LinearLayout>(R.id.ll_chinese_era_bg).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_chinese_era).text =
                holidayInfo.chineseEra
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_chinese_era_bg).visibility = View.GONE
        }
    }

    private fun showDatePickerDialog() {
        // The dialog opens on the current date; its selection is handed to
        // AlmanacDateSelectCallback.
        val calendarDialog = CalendarDialog(requireActivity(), currentDate)
        calendarDialog.listener = AlmanacDateSelectCallback(this)
        calendarDialog.show()
    }

    override fun onDestroyView() {
        // Disposed before the parent teardown so no bus event reaches this fragment after its view
        // is destroyed.
        busEvents?.dispose()
        super.onDestroyView()
    }
}
