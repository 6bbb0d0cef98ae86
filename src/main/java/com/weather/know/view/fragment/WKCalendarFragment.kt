/*
 * Builds a month calendar screen with a festival list, a today-in-history list, a day-detail
 * header and a feed ad. initView starts the festival and today-history requests on IO threads,
 * delivers their results on the main thread through callback objects handed this fragment, and
 * wires the calendar, the two lists and their "more" links. Each calendar change rewrites the
 * header, stores the day in selectedDate, asks CalendarDataLoader for that year/month, and
 * searches dataList for the matching day. A match becomes selectedData, which updateDateInfo
 * renders as week number, lunar date and stem-branch text. The EventBus subscription made here is
 * kept in disposable until onDestroy.
 */
package com.weather.know.view.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.common.AdConfig
import ad.common.CalendarDataLoader
import lib.ads.core.util.EventBus
import ad.common.FestivalsSubscriber
import ad.common.TodayHistoryObserver
import ad.interstitial.FeedAdManager
import app.weather.network.ApiConfig
import ad.fragment.callbacks.CalendarDataCallback
import ad.fragment.callbacks.CalendarEventObserver
import ad.fragment.callbacks.CalendarModeCallback
import ad.fragment.callbacks.CalendarTodayHistoryCallback
import ad.fragment.callbacks.FestivalDataCallback
import app.ad.dialog.CalendarDialog
import com.necer.calendar.Miui10Calendar
import com.necer.enumeration.CheckModel
import com.necer.painter.InnerPainter
import com.weather.know.R
import com.weather.know.adapter.FestivalsAdapter
import com.weather.know.adapter.TodayHistoryAdapter
import com.weather.know.base.BaseFragment
import com.weather.know.bean.WKCalendarDataBean.DataDTO
import com.weather.know.bean.WKFestivalsBean
import com.weather.know.bean.WKTodayHistoryBean
import com.weather.know.view.activity.WKFestivalsActivity
import com.weather.know.view.activity.WKTodayHistoryActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class WKCalendarFragment : BaseFragment() {
    val TAG = "CalendarFragment"
    /**
     * Each getter looks its view up again on every access, so these are usable only while the
     * fragment's view exists.
     */
    private val tv_data_selection get() = findCachedViewById(R.id.tv_data_selection) as TextView
    private val miui10Calendar get() = findCachedViewById(R.id.miui10Calendar) as Miui10Calendar
    private val mListView get() = findCachedViewById(R.id.mListView) as RecyclerView
    private val tv_more get() = findCachedViewById(R.id.tv_more) as View
    private val calendar_history_rv get() = findCachedViewById(R.id.calendar_history_rv) as RecyclerView
    private val calendar_history_today_more_txt get() = findCachedViewById(R.id.calendar_history_today_more_txt) as View
    private val tv_which_week get() = findCachedViewById(R.id.tv_which_week) as TextView
    private val tv_lunar_date get() = findCachedViewById(R.id.tv_lunar_date) as TextView
    private val tv_zodiac get() = findCachedViewById(R.id.tv_zodiac) as TextView
    /**
     * Holds the EventBus subscription from initView so onDestroy can dispose it.
     */
    var disposable: DisposableObserver<Any>? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Festivals list request
        val festivalsListener = FestivalDataCallback(this@WKCalendarFragment)
        // The `!!` throws if weatherApi is null, which aborts initView before any later view setup
        // runs.
        val festivalsObservable = ApiConfig.instance.weatherApi?.getFestivals()!!
        val festivalsSubscriber = FestivalsSubscriber(festivalsListener)
        // retry(0L) never resubscribes, so a failed request goes straight to the subscriber's
        // error path.
        festivalsObservable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).retry(0L).subscribe(festivalsSubscriber)
        // Today-in-history request
        val todayHistoryListener = CalendarTodayHistoryCallback(this@WKCalendarFragment)
        val todayHistoryObservable = ApiConfig.instance.weatherApi?.getTodayHistory()!!
        val todayHistoryObserver = TodayHistoryObserver(todayHistoryListener)
        todayHistoryObservable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).retry(0L).subscribe(todayHistoryObserver)
        tv_data_selection.setOnClickListener {
            if (activity != null) {
                // selectedDate is "" until the calendar's change listener has fired once.
                val calendarDialog = CalendarDialog(requireActivity(), selectedDate)
                calendarDialog.listener = CalendarModeCallback(this@WKCalendarFragment)
                calendarDialog.show()
            }
        }
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
        val calendarPainter = miui10Calendar.calendarPainter as InnerPainter
        calendarPainter.setLegalHolidayList(AdConfig.provinceList, AdConfig.cityList)
        miui10Calendar.setOnCalendarChangedListener { view, year, month, localDate, pagerInitialized ->
            tv_data_selection.text =
                year.toString() + "年" + month + "月"
            selectedDate = localDate.toString()
            // The search below reads dataList as it stands when this listener runs.
            CalendarDataLoader.loadCalendarData(
                "$year/$month",
                CalendarDataCallback(this@WKCalendarFragment)
            )
            if (dataList != null) {
                for (dataBean in dataList!!) {
                    // Month and day are zero-padded to two digits, so yue 3 becomes "03" while ri
                    // 12 stays "12", giving the yyyy-MM-dd text that localDate.toString() is
                    // compared with.
                    val m = if (dataBean.yue >= 10) {
                        dataBean.yue.toString()
                    } else {
                        "0" + dataBean.yue
                    }
                    val d = if (dataBean.ri >= 10) {
                        dataBean.ri.toString()
                    } else {
                        "0" + dataBean.ri
                    }
                    // There is no break, so every matching entry runs updateDateInfo and the last
                    // match stays in selectedData.
                    if (dataBean.nian.toString() + "-" + m + "-" + d == localDate.toString()) {
                        selectedData = dataBean
                        updateDateInfo()
                        Log.e(TAG, "calendarDataDTO::$selectedData")
                    }
                }
            }
            Log.d(TAG, "setOnCalendarChangedListener:::当前页面选中 $localDate" + "calendarDataList==" + dataList?.size)
        }

        // subscribeWith returns the same observer, which is kept so it can be disposed later.
        disposable = EventBus.subject.subscribeWith(CalendarEventObserver(this))

        // festivalList.value creates the empty list on first access, and the adapter is built from
        // that instance.
        festivalsAdapter = FestivalsAdapter(R.layout.item_festivals, festivalList.value, requireActivity())
        mListView.layoutManager  = LinearLayoutManager(activity)
        mListView.adapter = festivalsAdapter
        tv_more.setOnClickListener {
            WKFestivalsActivity.startActivity(requireActivity())
        }

        todayHistoryAdapter = TodayHistoryAdapter(R.layout.item_history, todayHistoryList.value, requireActivity())
        calendar_history_rv.layoutManager = LinearLayoutManager(activity)
        calendar_history_rv.adapter =
            todayHistoryAdapter
        calendar_history_today_more_txt.setOnClickListener {
            WKTodayHistoryActivity.startActivity(requireActivity())
        }
        loadFeedAd()
        // The almanac of the chosen day sits under the calendar; it reacts to the calendar tab's event 1.
        childFragmentManager.beginTransaction().replace(R.id.almanac_container, WKAlmanacFragment()).commit()
    }
    /**
     * These are Lazy holders rather than lists; the list itself is reached through .value.
     */
    val festivalList = lazy { ArrayList<WKFestivalsBean.FestivalVOListDTO>() }
    val todayHistoryList = lazy { ArrayList<WKTodayHistoryBean.ResultDTO>() }
    var selectedData: DataDTO? = null
    /**
     * Needs selectedDate in yyyy-MM-dd form. A parse failure leaves the week text unchanged, but
     * the lunar and zodiac texts are still written, and any null field of selectedData shows up as
     * "null" in the concatenated text.
     */
    fun updateDateInfo() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date = simpleDateFormat.parse(selectedDate)
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            // With Monday first and seven minimal days, week 1 is the first full Monday-to-Sunday
            // week, so days before that Monday count in the previous year's last week.
            calendar.minimalDaysInFirstWeek = 7
            // Setting the time replaces the date fields set above; only the week rules carry over
            // into WEEK_OF_YEAR.
            calendar.time = date
            val week = calendar[Calendar.WEEK_OF_YEAR]
            tv_which_week.text =
                ("第" + week + "周 " + selectedData?.dddd)+" 宜忌"
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        tv_lunar_date.text = selectedData?.nYueri
        tv_zodiac.text =
            (selectedData?.gzNian + "年 " + selectedData?.gzYue + "月 " + selectedData?.gzRi + "日 [属" + (selectedData?.shengxiao?: null) + "]")
    }

    /**
     * Empty until the first calendar change; updateDateInfo cannot parse it then.
     */
    var selectedDate = ""
    var festivalsAdapter: FestivalsAdapter? = null
    var todayHistoryAdapter: TodayHistoryAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    /**
     * Stays null until set from outside this class, and the change listener skips its search while
     * it is null.
     */
    var dataList: List<DataDTO>? = null
    /**
     * Bound to the main looper, so messages are handled on the UI thread.
     */
    private val handler = DelayedMessageHandler(Looper.getMainLooper())

    @SuppressLint("HandlerLeak")
    private class DelayedMessageHandler : Handler {
        constructor(looper: Looper) : super(looper) {}

        // Only what 1001 is handled; its obj is cast to String and any other type throws
        // ClassCastException.
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            if (message.what == 1001) {
                val obj = message.obj as String
                Log.e("Kotlin", "接收通过sendEmptyMessageDelayed()发送过来的消息")
            }
        }
    }

    /**
     * Does nothing when ads are disabled or the fragment has no activity.
     */
    fun loadFeedAd() {
        if (AdConfig.adEnabled) {
            val activity: FragmentActivity? = getActivity()
            if (activity != null) {
                // Assigning listener and context replaces whatever an earlier load set on
                // FeedAdManager.
                FeedAdManager.listener = object : FeedAdManager.FeedAdLoadListener {
                    @SuppressLint("RestrictedApi")
                    override fun onSuccess() {
                        // The ad callback can arrive after the view is gone, and the
                        // lookup then yields null.
                        val feedContainerOne = findCachedViewById(R.id.feed_container_one) as FrameLayout?
                        if (feedContainerOne != null) {
                            feedContainerOne.visibility = View.VISIBLE
                            // Shows the ad with the activity captured when the load began.
                            FeedAdManager.show(feedContainerOne, activity)
                        }
                    }

                    // A failed load leaves the container in its layout state.
                    override fun onError() {
                    }
                }
                FeedAdManager.context = activity
                FeedAdManager.loadAd()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here rather than in onDestroyView keeps the subscription alive across view
        // recreation, until the fragment itself is destroyed.
        disposable?.dispose()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
