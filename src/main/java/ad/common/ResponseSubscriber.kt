package ad.common

import app.weather.network.ResponseObserver
import com.weather.know.bean.ResponseBase
import io.reactivex.disposables.Disposable

/**
 * 接口返回数据的 RxJava Observer。
 */
class ResponseSubscriber : ResponseObserver() {
    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onNext(t: Any?) {
        // Any item that is not a ResponseBase, null included, makes this cast throw.
        super.onNext(t as ResponseBase<*>)
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
