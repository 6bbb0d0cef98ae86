package app.calendar.utils;

import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The solar terms of one year for CommonUtils.buildLunarInfo: termKeys ("MMd" of each term's
 * date) and termNames, index-aligned and rebuilt when cachedYear changes.
 */
public class FormatHelper {
    public static int cachedYear;
    public static List<String> termKeys;
    public static List<String> termNames;

    /**
     * The 24 terms in date order from January.
     */
    private static final List<String> TERMS = Arrays.asList("XIAOHAN", "DAHAN", "LICHUN", "YUSHUI",
            "JINGZHE", "CHUNFEN", "QINGMING", "GUYU", "LIXIA", "XIAOMAN", "MANGZHONG", "XIAZHI",
            "XIAOSHU", "DASHU", "LIQIU", "CHUSHU", "BAILU", "QIUFEN", "HANLU", "SHUANGJIANG",
            "LIDONG", "XIAOXUE", "DAXUE", "DONGZHI");

    /**
     * The day of the month, unpadded, on which the term termKey falls in year.
     */
    public static String format(int year, String termKey) {
        // The lunar year's table runs from the December before to the March after; the 24 dates
        // inside the solar year, sorted, are the terms from XIAOHAN to DONGZHI.
        List<Solar> dates = new ArrayList<>();
        for (Solar solar : Solar.fromYmd(year, 6, 1).getLunar().getJieQiTable().values()) {
            if (solar.getYear() == year) {
                dates.add(solar);
            }
        }
        dates.sort((a, b) -> a.toYmd().compareTo(b.toYmd()));
        return String.valueOf(dates.get(TERMS.indexOf(termKey)).getDay());
    }
}
