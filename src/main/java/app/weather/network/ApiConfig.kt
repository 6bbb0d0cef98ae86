/*
 * Builds the app's single Retrofit client. The lazy instance creates ApiConfig on first access,
 * which builds WeatherApi with a new OkHttpClient, Gson conversion and RxJava2 call adapters.
 */
package app.weather.network

import com.weather.know.App
import com.weather.know.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's API client; its base URL is the string resource api_base_url.
 */
class ApiConfig private constructor() {
    val weatherApi: WeatherApi? = Retrofit.Builder()
        .baseUrl(App.getContext().getString(R.string.api_base_url))
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(WeatherApi::class.java)

    companion object {
        // by lazy is synchronized by default, so concurrent first accesses still build only one
        // client.
        val instance: ApiConfig by lazy { ApiConfig() }
    }
}
