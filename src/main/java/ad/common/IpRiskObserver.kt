package ad.common

import com.weather.know.events.IpRiskEvent
import app.weather.network.ResponseObserver
import com.weather.know.bean.IpRiskBean
import com.weather.know.bean.ResponseBase
import io.reactivex.disposables.Disposable
import lib.ads.core.util.EventBus

/**
 * Posts the IP risk answer on the event bus as an IpRiskEvent (type "1" is a risky user); an
 * error or another code posts nothing.
 */
class IpRiskObserver : ResponseObserver<IpRiskBean>() {
    override fun onNext(t: ResponseBase<IpRiskBean>) {
        super.onNext(t)
        if (t.code == 200) {
            EventBus.subject.onNext(IpRiskEvent("1" == t.data?.type))
        }
    }

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
