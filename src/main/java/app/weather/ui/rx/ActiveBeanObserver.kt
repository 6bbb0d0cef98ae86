/*
 * Rx observer that adds FLAG_SECURE to the activity's window for each WKZActiveBean it receives
 * while ads are enabled. That flag blocks screenshots of the window, and nothing here clears it
 * again. Other items, errors and completion are ignored.
 */
package app.weather.ui.rx

import android.view.WindowManager
import ad.common.AdConfig
import com.weather.know.base.BaseActivity
import com.weather.know.bean.WKZActiveBean
import io.reactivex.observers.DisposableObserver

class ActiveBeanObserver(private val activity: BaseActivity) : DisposableObserver<Any>() {
    override fun onNext(t: Any) {
        if (t is WKZActiveBean) {
            if (AdConfig.adEnabled) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
