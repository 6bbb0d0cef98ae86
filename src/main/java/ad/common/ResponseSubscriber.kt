/*
 * Forwards errors and each ResponseBase to ResponseObserver unchanged, while completion and
 * subscription are ignored, so the Disposable is never kept.
 */
package ad.common

import app.weather.network.ResponseObserver
import com.weather.know.bean.ResponseBase
import io.reactivex.disposables.Disposable

/**
 * 接口返回数据的 RxJava Observer。
 */
class ResponseSubscriber : ResponseObserver<Any?>() {
    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onNext(t: ResponseBase<Any?>) {
        super.onNext(t)
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
