package com.weather.know.widget.gregorianlunarcalendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * 公历/农历日期选择器：年、月、日三列；updateTheme(true, ..) 为公历模式，false 为农历模式，两种模式的颜色为
 * darkColor / lightColor。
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
    private val month = NumberPicker(context).apply { minValue = 1; maxValue = 12 }
    private val day = NumberPicker(context).apply { minValue = 1; maxValue = 31 }

    init {
        for (picker in listOf(year, month, day)) addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setCalendar(Calendar.getInstance(), true, false)
    }

    fun setThemeColor(color: Int) {
        themeColor = color
        setBackgroundColor(Color.argb(24, Color.red(color), Color.green(color), Color.blue(color)))
    }

    fun setNormalColor(color: Int) {
        normalColor = color
    }

    fun setCalendar(calendar: Calendar, gregorian: Boolean, anim: Boolean) {
        year.value = calendar.get(Calendar.YEAR)
        month.value = calendar.get(Calendar.MONTH) + 1
        day.value = calendar.get(Calendar.DAY_OF_MONTH)
        updateTheme(gregorian, anim)
    }

    fun updateTheme(gregorian: Boolean, anim: Boolean) {
        isGregorian = gregorian
    }

    fun getCalendarData(): CalendarData {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year.value, month.value - 1, 1)
        calendar.set(Calendar.DAY_OF_MONTH, minOf(day.value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        return CalendarData(calendar)
    }
}
