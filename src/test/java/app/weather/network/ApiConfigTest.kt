package app.weather.network

import OooOO0O.OooOoO0.OooO00o.events.IpRiskEvent
import ad.common.AdEventReporter
import ad.common.CityWeatherObserver
import ad.common.IpRiskObserver
import com.weather.know.bean.WKWeatherBean
import lib.ads.core.util.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ApiConfigTest {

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
        api.getWeather(mapOf("cityId" to "CN000000000")).subscribe(CityWeatherObserver(results))

        val weather = results.got[0] as WKWeatherBean
        assertEquals(LocalDate.now().toString(), weather.month[0].date)
        assertTrue(weather.day.aqi.air.toInt() > 0)
        assertEquals("failure", results.got[1])
    }

    @Test
    fun ipRiskAnswerIsPostedOnTheBus() {
        StubServer.start()
        val api = ApiConfig.instance.weatherApi!!
        val risky = api.getIpRisk().blockingFirst().data.type == "1"
        val events = mutableListOf<Any>()
        val subscription = EventBus.subject.subscribe { events.add(it) }
        api.getIpRisk().subscribe(IpRiskObserver())
        subscription.dispose()
        assertEquals(listOf(IpRiskEvent(risky)), events)
    }
}
