/*
 * Bottom-anchored, full-width dialog that shows a Gregorian/lunar calendar opened at
 * CalendarSelectDialog.localDate. When ads are enabled, it also loads a feed ad into its
 * container. onCreate and onStart both cast this to CalendarSelectDialog and read localDate and
 * hostContext from it, so they require that subclass. onStart points AdManager's shared listener
 * and context at this dialog before calling load. It also sends indicator changes and confirm
 * clicks to CalendarSelectDialog's static handlers.
 */
package app.weather.ui.rx

import ad.common.AdConfig
import ad.interstitial.AdManager
import app.ad.dialog.CalendarDialog as CalendarSelectDialog
import app.ad.dialog.FeedAdLoadListener
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import cn.carbs.android.indicatorview.library.IndicatorView
import com.weather.know.R
import com.weather.know.view.WKMainActivity
import com.weather.know.widget.gregorianlunarcalendar.GregorianLunarCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 *dialog界面
 */
abstract class BaseCalendarDialog(
    context: Context,
    themeResId: Int
) :
    Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492944)
        val dialog = this as CalendarSelectDialog
        val window = dialog.window!!
        // Removing the decor padding, together with the MATCH_PARENT width below, lets the content
        // reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        // Assigning the attributes back to the window is what applies the changed width, height
        // and gravity.
        window.attributes = lp
        // localDate must match yyyy-MM-dd; text that does not match makes parse throw
        // ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(dialog.localDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val calendarView: GregorianLunarCalendarView = dialog.findViewById(R.id.calendar_view)
        val themeColor = calendarView.themeColor
        val normalColor = calendarView.normalColor
        calendarView.setThemeColor(themeColor)
        calendarView.setNormalColor(normalColor)
        calendarView.setCalendar(calendar, true, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun dismiss() {
        // Any exception from super.dismiss is caught and dropped, so callers never see a failure
        // from dismissing.
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = this as CalendarSelectDialog
        val flContainer: FrameLayout = dialog.findViewById(R.id.flContainer)
        // hostContext must be a WKMainActivity, because the ad listener and AdManager.context take
        // that activity.
        val activity = dialog.hostContext as WKMainActivity
        if (AdConfig.adEnabled) {
            val listener = FeedAdLoadListener(flContainer, activity)
            // The listener and context are set before load on shared AdManager fields, so the most
            // recently started dialog's container receives the ad; each onStart starts a new load.
            AdManager.listener = listener
            AdManager.context = activity
            AdManager.load()
        }
        val indicatorView: IndicatorView = dialog.findViewById(R.id.indicator_view)
        // Indicator changes pass the previous and the new index, together with this dialog, to the
        // static theme handler.
        indicatorView.setOnIndicatorChangedListener { previousSelectedIndex, selectedIndex ->
            CalendarSelectDialog.onThemeSwitched(
                dialog, previousSelectedIndex, selectedIndex
            )
        }
        val tvButtonGetData: TextView = dialog.findViewById(R.id.tv_button_get_data)
        tvButtonGetData.setOnClickListener { view -> CalendarSelectDialog.onConfirmClicked(dialog, view) }
    }

    override fun onStop() {
        super.onStop()
    }
}
