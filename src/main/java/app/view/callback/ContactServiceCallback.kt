/*
 * Reacts to a request result for the contact screen: both outcomes dismiss the loading popup, but
 * only success also finishes the activity, so after a failure the user stays on the screen.
 */
package app.view.callback

import ad.common.AdEventReporter
import com.weather.know.view.activity.WKContactCustomerServiceActivity

class ContactServiceCallback(private val activity: WKContactCustomerServiceActivity) : AdEventReporter.ResultCallback {
    override fun onSuccess(data: Any) {
        activity.loadingPopup?.dismiss()
        activity.finish()
    }

    override fun onFailure() {
        activity.loadingPopup?.dismiss()
    }
}
