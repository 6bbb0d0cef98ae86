/*
 * Passes festival data from a code-200 response to the DataCallback and skips null data. Other
 * codes and errors only go to the base ResponseObserver, so the callback then never runs.
 */
package ad.common

import app.weather.network.ResponseObserver
import com.weather.know.bean.ResponseBase
import com.weather.know.bean.WKFestivalsBean
import io.reactivex.disposables.Disposable

class FestivalsSubscriber(private val callback: CalendarDataLoader.DataCallback) : ResponseObserver<WKFestivalsBean>() {
    override fun onNext(t: ResponseBase<WKFestivalsBean>) {
        super.onNext(t)
        if(t.code == 200) {
            val data = t.data
            data?.let { callback.onSuccess(it) }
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
