/*
 * Passes a network response holding a list of common config beans to an
 * AdEventReporter.ResultCallback. Only a 200 code reaches onSuccess, and a stream error reaches
 * onFailure.
 */
package ad.common

import app.weather.network.ResponseObserver
import com.weather.know.bean.ResponseBase
import com.weather.know.bean.WKCommonConfigBean
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class CommonConfigObserver(
    private val callback: AdEventReporter.ResultCallback
) : ResponseObserver<ArrayList<WKCommonConfigBean>>() {

    override fun onNext(t: ResponseBase<ArrayList<WKCommonConfigBean>>) {
        super.onNext(t)
        // Any other code is dropped with no callback at all, so the caller hears nothing for that
        // response.
        if (t.code != 200) return

        callback.onSuccess(t.data)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        callback.onFailure()
    }

    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}
}
