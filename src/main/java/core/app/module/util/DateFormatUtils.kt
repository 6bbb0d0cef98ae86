package core.app.module.util

import java.text.SimpleDateFormat
import java.util.Date

object DateFormatUtils {
    /** The day of the time in millis, as yyyy-MM-dd in the default time zone. */
    fun getFormatedDateTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd").format(Date(millis))
}
