/*
 * Stores the date picked in the calendar dialog on the almanac fragment, then has it redraw its
 * date views.
 */
package ad.fragment.callbacks

import app.ad.dialog.CalendarDialog
import com.weather.know.view.fragment.WKAlmanacFragment

/**
 * WKAlmanacFragment 日期选择回调
 */
class AlmanacDateSelectCallback(
    private val fragment: WKAlmanacFragment
) : CalendarDialog.OnDateSelectedListener {

    override fun onDateSelected(date: String?) {
        // date!! throws on a null date, before any refresh runs.
        fragment.currentDate = date!!
        fragment.refreshDateViews()
    }
}
