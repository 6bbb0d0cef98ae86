package app.util

import com.weather.know.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import time.core.date.DateTime

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    @Test
    fun calendarCellsNameSolarTermsAndLunarFestivals() {
        assertEquals("立春", CommonUtils.buildLunarInfo(DateTime(2024, 2, 4)).solarTerm)
        assertEquals("冬至", CommonUtils.buildLunarInfo(DateTime(2024, 12, 21)).solarTerm)
        assertEquals("小寒", CommonUtils.buildLunarInfo(DateTime(2025, 1, 5)).solarTerm)
        assertNull(CommonUtils.buildLunarInfo(DateTime(2025, 1, 6)).solarTerm)
        assertEquals("除夕", CommonUtils.buildLunarInfo(DateTime(2024, 2, 9)).festival)
        assertEquals("春节", CommonUtils.buildLunarInfo(DateTime(2024, 2, 10)).festival)
        assertEquals("中秋节", CommonUtils.buildLunarInfo(DateTime(2025, 10, 6)).festival)
    }

    @Test
    fun permissionNamesComeFromTheirStringsOnceEach() {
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
}
