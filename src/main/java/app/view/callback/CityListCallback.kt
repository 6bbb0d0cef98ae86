/*
 * Takes the result of a city-list request and passes its cities to the add-city activity. Failures
 * are ignored.
 */
package app.view.callback

import ad.common.AdEventReporter
import com.weather.know.bean.WKCityListBean
import com.weather.know.view.activity.WKAddCityActivity

class CityListCallback(private val activity: WKAddCityActivity) : AdEventReporter.ResultCallback {
    override fun onSuccess(result: Any) {
        val cityListBean = result as WKCityListBean
        WKAddCityActivity.fillCityList(activity, cityListBean.getCityList())
    }

    override fun onFailure() {
    }
}
