/*
 * Publishes an RxBusEvent("1") on the shared EventBus subject on every onGranted call, even when
 * `all` is false. Denial does nothing.
 */
package app.view.callback

import com.weather.know.events.RxBusEvent
import com.hjq.permissions.OnPermissionCallback
import lib.ads.core.util.EventBus

class PermissionCallback : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        ////    授权成功
        EventBus.subject.onNext(RxBusEvent("1"))
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
    }
}
