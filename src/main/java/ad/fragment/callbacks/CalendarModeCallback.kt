package ad.fragment.callbacks

import com.necer.calendar.Miui10Calendar
import com.necer.calendar.NCalendar
import com.weather.know.R
import com.weather.know.view.fragment.WKCalendarFragment
import app.ad.dialog.CalendarDialog
import com.necer.enumeration.CalendarState

/**
 * WKCalendarFragment Miui10Calendar 日期选择回调
 */
class CalendarModeCallback(
    private val fragment: WKCalendarFragment
) : CalendarDialog.OnDateSelectedListener {

    override fun onDateSelected(date: String?) {
        // The cast throws if the view is missing or is not a Miui10Calendar.
        val nCalendar: NCalendar = fragment.findCachedViewById(R.id.miui10Calendar) as Miui10Calendar
        // In WEEK mode the date goes to weekCalendar. Otherwise it goes to monthCalendar.
        if (nCalendar.calendarState == CalendarState.WEEK) {
            nCalendar.weekCalendar.jumpDate(date)
        } else {
            nCalendar.monthCalendar.jumpDate(date)
        }
    }
}
