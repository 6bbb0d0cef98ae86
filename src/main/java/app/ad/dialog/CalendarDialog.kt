/*
 * Shows a Gregorian/lunar calendar picker in a dialog and hands the chosen date back as a
 * yyyy-MM-dd string. The companion's static handlers take the dialog as an argument.
 * onThemeSwitched recolours the calendar view, and onConfirmClicked reads its date, calls the
 * listener, then dismisses the dialog.
 */
package app.ad.dialog

import app.weather.ui.rx.BaseCalendarDialog
import android.content.Context
import android.view.View
import com.weather.know.R
import com.weather.know.widget.gregorianlunarcalendar.GregorianLunarCalendarView
import java.util.Calendar

class CalendarDialog(val hostContext: Context, val localDate: String) : BaseCalendarDialog(hostContext, R.style.CalendarDialog) {

    /**
     * Must be set before confirm is pressed, because onConfirmClicked dereferences it with !! and
     * throws on null.
     */
    var listener: OnDateSelectedListener? = null

    /**
     * Left empty, so the back key does not close the dialog.
     */
    override fun onBackPressed() {

    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: String?)
    }

    companion object {
        fun onThemeSwitched(dialog: CalendarDialog, position: Int, themeIndex: Int) {
            // Index 0 applies the view's dark colour and 1 its light colour; any other index
            // leaves the view as it is.
            when (themeIndex) {
                0 -> {
                    dialog.findViewById<GregorianLunarCalendarView>(R.id.calendar_view).apply {
                        setThemeColor(darkColor)
                        updateTheme(true, true)
                    }
                }

                1 -> {
                    dialog.findViewById<GregorianLunarCalendarView>(R.id.calendar_view).apply {
                        setThemeColor(lightColor)
                        updateTheme(false, true)
                    }
                }

                else -> {
                    // 其他主题
                }
            }
        }

        fun onConfirmClicked(dialog: CalendarDialog, view: View) {
            val calendarView = dialog.findViewById<GregorianLunarCalendarView>(R.id.calendar_view)
            val calendarData = calendarView.getCalendarData()
            val calendar = calendarData.calendar

            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so January's 0 becomes 1.
            val month = calendar.get(Calendar.MONTH) +1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // yyyy-MM-dd: month 3 and day 7 give "Y-03-07", the form the almanac matches its data against.
            val selectedDate = String.format("%d-%02d-%02d", year, month, day)

            // 回调监听器
            dialog.listener!!.onDateSelected(selectedDate)

            // 关闭对话框
            dialog.dismiss()
        }
    }

}
