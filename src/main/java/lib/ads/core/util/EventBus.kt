package lib.ads.core.util

import io.reactivex.subjects.PublishSubject

/**
 * The app's Rx event bus: tab changes (ChangeHomeTabEvent), RxBusEvent and IpRiskEvent are posted
 * with onNext and reach every observer subscribed at that moment.
 */
object EventBus {
    val subject: PublishSubject<Any> = PublishSubject.create()
}
