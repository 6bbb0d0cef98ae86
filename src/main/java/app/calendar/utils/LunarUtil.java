package app.calendar.utils;

import com.nlf.calendar.Solar;

public class LunarUtil {
    /**
     * The lunar day of a solar date in Chinese, e.g. "初一".
     */
    public static String lunarDay(int year, int month, int day) {
        return Solar.fromYmd(year, month, day).getLunar().getDayInChinese();
    }
}
