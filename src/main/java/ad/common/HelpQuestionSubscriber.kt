/*
 * Delivers the help-question list from a code-200 response to ResultCallback.onSuccess and reports
 * stream errors through onFailure. A response with any other code triggers neither callback, so
 * the caller hears nothing back.
 */
package ad.common

import ad.common.AdEventReporter.ResultCallback
import app.weather.network.ResponseObserver
import com.weather.know.bean.ResponseBase
import com.weather.know.bean.WKHelpQuestionBean
import io.reactivex.disposables.Disposable

class HelpQuestionSubscriber(private val callback: ResultCallback) : ResponseObserver<ArrayList<WKHelpQuestionBean>>() {
    override fun onNext(t: ResponseBase<ArrayList<WKHelpQuestionBean>>) {
        super.onNext(t)
        if(t.code == 200) {
            val data = t.data
            callback.onSuccess(data)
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
