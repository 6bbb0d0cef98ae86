package com.weather.know.widget.gregorianlunarcalendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import java.util.Calendar

/**
 * 公历/农历日期选择器：年、月、日三列；updateTheme(true, ..) 为公历模式，false 为农历模式（月列含该年的闰月，
 * 日列为该月的 29 或 30 天），两种模式的颜色为 darkColor / lightColor。getCalendarData() 总是所选日期的公历日期。
 */
class GregorianLunarCalendarView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    class CalendarData(val calendar: Calendar)

    val darkColor = Color.rgb(0xE5, 0x39, 0x35)
    val lightColor = Color.rgb(0x1E, 0x88, 0xE5)
    var themeColor = darkColor
        private set
    var normalColor = Color.GRAY
        private set
    var isGregorian = true
        private set
    private val year = NumberPicker(context).apply { minValue = 1901; maxValue = 2100 }
    private val month = NumberPicker(context).apply { minValue = 1 }
    private val day = NumberPicker(context).apply { minValue = 1 }
    /** The months of the shown lunar year, leap month included (lunar mode only). */
    private var lunarMonths: List<LunarMonth> = emptyList()

    init {
        for (picker in listOf(year, month, day)) addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setCalendar(Calendar.getInstance(), true, false)
        // In lunar mode the month column follows the year (its leap month) and the day column the month.
        year.setOnValueChangedListener { _, _, _ -> if (!isGregorian) showLunar(year.value, lunarMonth().month, day.value) }
        month.setOnValueChangedListener { _, _, _ -> if (!isGregorian) showLunar(year.value, lunarMonth().month, day.value) }
    }

    fun setThemeColor(color: Int) {
        themeColor = color
        setBackgroundColor(Color.argb(24, Color.red(color), Color.green(color), Color.blue(color)))
    }

    fun setNormalColor(color: Int) {
        normalColor = color
    }

    fun setCalendar(calendar: Calendar, gregorian: Boolean, anim: Boolean) {
        isGregorian = gregorian
        if (gregorian) {
            setColumn(month, 12, null)
            setColumn(day, 31, null)
            year.value = calendar.get(Calendar.YEAR)
            month.value = calendar.get(Calendar.MONTH) + 1
            day.value = calendar.get(Calendar.DAY_OF_MONTH)
        } else {
            // By its fields: Lunar.fromDate reads the time in China's time zone, which can be another day.
            val lunar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)).lunar
            showLunar(lunar.year, lunar.month, lunar.day)
        }
    }

    /** Shows the picked date again, in Gregorian (true) or lunar (false) columns. */
    fun updateTheme(gregorian: Boolean, anim: Boolean) {
        setCalendar(getCalendarData().calendar, gregorian, anim)
    }

    fun getCalendarData(): CalendarData {
        val calendar = Calendar.getInstance()
        calendar.clear()
        if (isGregorian) {
            calendar.set(year.value, month.value - 1, 1)
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day.value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            val solar = Lunar.fromYmd(year.value, lunarMonth().month, day.value).solar
            calendar.set(solar.year, solar.month - 1, solar.day)
        }
        return CalendarData(calendar)
    }

    private fun lunarMonth() = lunarMonths[month.value - 1]

    /** Lunar columns for the lunar year (within the year column's range), its month (negative for the leap month) and day, kept within the month. */
    private fun showLunar(lunarYear: Int, lunarMonth: Int, lunarDay: Int) {
        year.value = lunarYear
        val y = year.value
        lunarMonths = LunarYear.fromYear(y).monthsInYear
        // A leap month missing in this year becomes its ordinary month.
        val index = lunarMonths.indexOfFirst { it.month == lunarMonth }.takeIf { it >= 0 }
            ?: lunarMonths.indexOfFirst { it.month == Math.abs(lunarMonth) }
        setColumn(month, lunarMonths.size, lunarMonths.map { Lunar.fromYmd(y, it.month, 1).monthInChinese + "月" })
        month.value = index + 1
        val days = lunarMonths[index].dayCount
        setColumn(day, days, (1..days).map { Lunar.fromYmd(y, lunarMonths[index].month, it).dayInChinese })
        day.value = minOf(lunarDay, days)
    }

    private fun setColumn(picker: NumberPicker, count: Int, names: List<String>?) {
        picker.displayedValues = null
        picker.maxValue = count
        picker.displayedValues = names?.toTypedArray()
    }
}
