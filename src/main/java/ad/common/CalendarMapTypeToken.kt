/*
 * Carries the full generic map type so Gson can rebuild the calendar cache.
 */
package ad.common

import com.google.gson.reflect.TypeToken
import com.weather.know.bean.WKCalendarDataBean

class CalendarMapTypeToken : TypeToken<HashMap<String, WKCalendarDataBean>>()
