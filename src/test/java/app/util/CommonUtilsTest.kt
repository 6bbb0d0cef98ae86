/*
 * Checks calendar labels from buildLunarInfo, permission display names, an MD5 hex helper, a
 * linear mapping and the current zodiac sign. The zodiac check works out the expected sign from
 * today's date, so it holds on whatever day the test runs.
 */
package app.util

import ad.common.ZodiacUtils
import app.ui.util.AdUtils
import com.weather.know.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import time.core.date.DateTime
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    @Test
    fun calendarCellsNameSolarTermsAndLunarFestivals() {
        assertEquals("立春", CommonUtils.buildLunarInfo(DateTime(2024, 2, 4)).solarTerm)
        assertEquals("冬至", CommonUtils.buildLunarInfo(DateTime(2024, 12, 21)).solarTerm)
        assertEquals("小寒", CommonUtils.buildLunarInfo(DateTime(2025, 1, 5)).solarTerm)
        // The day after a solar-term day has no term, so solarTerm is null.
        assertNull(CommonUtils.buildLunarInfo(DateTime(2025, 1, 6)).solarTerm)
        assertEquals("除夕", CommonUtils.buildLunarInfo(DateTime(2024, 2, 9)).festival)
        assertEquals("春节", CommonUtils.buildLunarInfo(DateTime(2024, 2, 10)).festival)
        assertEquals("中秋节", CommonUtils.buildLunarInfo(DateTime(2025, 10, 6)).festival)
    }

    @Test
    fun permissionNamesComeFromTheirStringsOnceEach() {
        // Five permissions go in and four names come out: the two storage permissions share one
        // name, and it appears only once.
        val names = CommonUtils.getPermissionNames(
            App.getContext(), listOf(
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION",
                "com.android.permission.GET_INSTALLED_APPS"
            )
        )
        assertEquals(listOf("相机", "存储", "位置信息", "读取应用列表"), names)
    }

    @Test
    fun helpersGiveDigestMappingAndTodaysSign() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.md5Hex("abc"))
        assertEquals(11f, AdUtils.linearMapFloat(5f, 1f, 2f, 3f))
        val today = LocalDate.now()
        // The day of each month on which the next sign begins; the index is month - 1.
        val starts = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        // Thirteen entries so that month itself, up to 12, is a valid index; the first and last
        // entries are the same sign.
        val signs = "摩羯座 水瓶座 双鱼座 白羊座 金牛座 双子座 巨蟹座 狮子座 处女座 天秤座 天蝎座 射手座 摩羯座".split(" ")
        val month = today.monthValue
        // Example: on day 25 of month 3, starts[2] is 21 and 25 >= 21, so the sign is signs[3]; on
        // day 10 of month 1, 10 < 20, so it is signs[0].
        assertEquals(signs[if (today.dayOfMonth >= starts[month - 1]) month else month - 1], ZodiacUtils.getZodiacSign())
    }
}
