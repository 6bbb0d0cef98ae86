/*
 * Sends two weather requests through ApiConfig's weatherApi to a local server and passes each
 * answer to CityWeatherObserver, which reports to a ResultCallback. A known city id must arrive as
 * a WKWeatherBean whose first month entry is today and whose air value is positive; an unknown id
 * must arrive as a failure.
 */
package app.weather.network

import ad.common.AdEventReporter
import ad.common.CityWeatherObserver
import com.weather.know.bean.WKWeatherBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ApiConfigTest {

    /**
     * Records successes and failures in call order so the test can pick them out by index.
     */
    private class Results : AdEventReporter.ResultCallback {
        val got = mutableListOf<Any>()
        override fun onSuccess(result: Any) {
            got.add(result)
        }

        override fun onFailure() {
            got.add("failure")
        }
    }

    @Test
    fun weatherAnswersReachTheCallbackAsBeansOrAsFailure() {
        StubServer.start()
        val api = ApiConfig.instance.weatherApi!!
        val results = Results()
        api.getWeather(mapOf("cityId" to "CN101010100")).subscribe(CityWeatherObserver(results))
        // The results are read right after subscribing, so both calls must finish before subscribe
        // returns.
        api.getWeather(mapOf("cityId" to "CN000000000")).subscribe(CityWeatherObserver(results))

        val weather = results.got[0] as WKWeatherBean
        assertEquals(LocalDate.now().toString(), weather.month[0].date)
        assertTrue(weather.day.aqi.air.toInt() > 0)
        assertEquals("failure", results.got[1])
    }
}
