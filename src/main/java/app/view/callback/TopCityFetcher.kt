package app.view.callback

import com.weather.know.R
import com.weather.know.view.activity.WKAddCityActivity

class TopCityFetcher(private val activity: WKAddCityActivity) {
    // Reads the top-city names from resources and hands them to the activity
    fun fetch() {
        // getStringArray returns an array, so it is copied into an ArrayList.
        val topCities: ArrayList<String> = activity.resources.getStringArray(R.array.top_city).toCollection(ArrayList())
        WKAddCityActivity.updateTopCities(activity, topCities)
    }
}
