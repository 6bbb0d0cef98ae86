package ad.common

import com.weather.know.bean.WKWeatherBean

/**
 * The weather answer handed to a ResultCallback, as CityListSubscriber does.
 */
typealias CityWeatherObserver = CityListSubscriber<WKWeatherBean>
