/*
 * Maps today's date to the Chinese name of its Western zodiac sign. It rebuilds today's date in a
 * Calendar, takes the 1-based month and the day, and checks twelve ranges in turn, each spanning
 * the end of one month and the start of the next.
 */
package ad.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object ZodiacUtils {
    fun getZodiacSign(): String {
        var zodiacV = ""

        // 创建SimpleDateFormat对象，指定日期模式
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        // 将字符串转换为Calendar对象
        val calendar = Calendar.getInstance()
        try {
            // Today's date, formatted and parsed back, so the calendar holds today at midnight.
            calendar.time = dateFormat.parse(dateFormat.format(System.currentTimeMillis()))
        } catch (e: ParseException) {
            // If parsing fails, the calendar keeps the current time it got from getInstance(), so
            // month and day still come from today.
            e.printStackTrace()
        }

        // 获取月份和日期
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Every valid month and day falls into exactly one range, so the empty fallback is not
        // reached; for example, 25 March gives month 3 and day 25, which matches the third range,
        // 白羊座.
        zodiacV = if ((month == 1 && day >= 20) || (month == 2 && day <= 18))
            "水瓶座"
        else if ((month == 2 && day >= 19) || (month == 3 && day <= 20))
            "双鱼座"
        else if ((month == 3 && day >= 21) || (month == 4 && day <= 19))
            "白羊座"
        else if ((month == 4 && day >= 20) || (month == 5 && day <= 20))
            "金牛座"
        else if ((month == 5 && day >= 21) || (month == 6 && day <= 21))
            "双子座"
        else if ((month == 6 && day >= 22) || (month == 7 && day <= 22))
            "巨蟹座"
        else if ((month == 7 && day >= 23) || (month == 8 && day <= 22))
            "狮子座"
        else if ((month == 8 && day >= 23) || (month == 9 && day <= 22))
            "处女座"
        else if ((month == 9 && day >= 23) || (month == 10 && day <= 23))
            "天秤座"
        else if ((month == 10 && day >= 24) || (month == 11 && day <= 22))
            "天蝎座"
        else if ((month == 11 && day >= 23) || (month == 12 && day <= 21))
            "射手座"
        else if ((month == 12 && day >= 22) || (month == 1 && day <= 19))
            "摩羯座"
        else
            ""
        return zodiacV
    }

}
