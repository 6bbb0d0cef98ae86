/*
 * Turns an API response into a ResultCallback call after the base ResponseObserver has handled it.
 * Data from a code-200 response goes to onSuccess, while any other code or a stream error calls
 * onFailure.
 */
package ad.common

import ad.common.AdEventReporter.ResultCallback
import app.weather.network.ResponseObserver
import com.weather.know.bean.ResponseBase
import io.reactivex.disposables.Disposable

class CityListSubscriber<T : Any>(private val callback: ResultCallback) : ResponseObserver<T>() {
    override fun onNext(t: ResponseBase<T>) {
        super.onNext(t)
        if(t.code == 200) {
            val data = t.data
            callback.onSuccess(data)
        }else{
            callback.onFailure()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        callback.onFailure()
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

}
