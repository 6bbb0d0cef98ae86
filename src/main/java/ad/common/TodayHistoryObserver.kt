/*
 * Passes a today-in-history response to a CalendarDataLoader.DataCallback, but only when the code
 * is 200 and the data is present. Errors go only to the base observer, so the callback gets no
 * failure call from here.
 */
package ad.common

import app.weather.network.ResponseObserver
import com.weather.know.bean.ResponseBase
import com.weather.know.bean.WKTodayHistoryBean
import io.reactivex.disposables.Disposable

class TodayHistoryObserver(
    private val callback: CalendarDataLoader.DataCallback,
) : ResponseObserver<WKTodayHistoryBean>() {

    override fun onNext(t: ResponseBase<WKTodayHistoryBean>) {
        super.onNext(t)

        if (t.code != 200) {
            return
        }
        val data = t.data
        // A 200 response whose data is null is also dropped without telling the callback.
        if (data != null) {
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

}
