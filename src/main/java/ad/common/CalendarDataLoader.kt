/*
 * Serves calendar data for a year-month key, first from a JSON map cached in PreferenceStore and
 * otherwise from the weather API. loadCalendarData parses the cache and answers a hit at once. On
 * a miss it hands the parsed map, or an empty one, to fetchCalendarFromNetwork, which adds the new
 * entry and writes the whole map back, so the cache grows by one key per fetched month.
 */
package ad.common

import android.text.TextUtils
import android.util.Log
import app.weather.network.ApiConfig
import app.weather.network.ResponseObserver
import com.google.gson.Gson
import com.weather.know.bean.ResponseBase
import com.weather.know.bean.WKCalendarDataBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object CalendarDataLoader {
    @JvmStatic
    fun loadCalendarData(url: String, mListener: DataCallback) {
        val calendarDataJsonStr = PreferenceStore.getInstance().getString("calendar_year_month_day_data")
        if (TextUtils.isEmpty(calendarDataJsonStr)) {
            // No cache yet, so the fetch starts from an empty map and fills it.
            fetchCalendarFromNetwork(url, mListener, HashMap())
        } else {
            var hashMap: HashMap<String, WKCalendarDataBean>? = null
            try {
                if (!TextUtils.isEmpty(calendarDataJsonStr)) {
                    hashMap = Gson().fromJson(calendarDataJsonStr, CalendarMapTypeToken().type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A cache that does not parse is left for a fresh map, which the fetch then writes back.
            if (hashMap != null && hashMap.containsKey(url)) {
                // A hit calls onSuccess right away, on the caller's thread, with no network
                // request.
                hashMap.get(url)?.let { data -> mListener.onSuccess(data) }
            } else {
                fetchCalendarFromNetwork(url, mListener, hashMap ?: HashMap())
            }
        }
    }

    @JvmStatic
    fun fetchCalendarFromNetwork(ym: String, callback: DataCallback, hashMap: HashMap<String, WKCalendarDataBean>) {
        val paramsMap = HashMap<String,String>()
        // ym must hold a slash: "2023/7" splits into year "2023" and month "7", and a key with no
        // slash makes get(1) throw.
        val year_month = ym.split("/")
        paramsMap.put("year", year_month.get(0))
        paramsMap.put("month", year_month.get(1))
        ApiConfig.instance.weatherApi?.getCalendar(paramsMap)!!
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(0)
            .subscribe(object : ResponseObserver<WKCalendarDataBean>() {
                override fun onNext(t: ResponseBase<WKCalendarDataBean>) {
                    super.onNext(t)
                    // Only code 200 caches and answers; other codes and stream errors never reach
                    // the callback, so the caller gets no reply.
                    if(t.code == 200) {
                        val data = t.data
                        val gson = Gson()
                        hashMap.put(ym, data)
                        val jsonStr = gson.toJson(hashMap)
                        Log.d("response：", jsonStr + "")
                        PreferenceStore.getInstance().putString("calendar_year_month_day_data", jsonStr)
                        callback.onSuccess(data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

    @FunctionalInterface
    interface DataCallback {
        fun onSuccess(data: Any)
    }
}
