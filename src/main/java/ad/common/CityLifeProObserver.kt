package ad.common

import com.weather.know.bean.WKLifrProBean

/**
 * The life index answer handed to a ResultCallback, as CityListSubscriber does.
 */
typealias CityLifeProObserver = CityListSubscriber<WKLifrProBean>
