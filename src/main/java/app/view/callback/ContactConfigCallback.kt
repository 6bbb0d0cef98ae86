/*
 * Stores the fetched common config entries on the customer-service activity. It then copies the
 * email, QQ and phone values into their text views by matching each entry's key.
 */
package app.view.callback

import ad.common.AdEventReporter
import com.weather.know.bean.WKCommonConfigBean
import com.weather.know.view.activity.WKContactCustomerServiceActivity

class ContactConfigCallback(private val activity: WKContactCustomerServiceActivity) : AdEventReporter.ResultCallback {
    override fun onSuccess(result: Any) {
        activity.configs = result as ArrayList<WKCommonConfigBean>
        val configs: ArrayList<WKCommonConfigBean> = activity.configs
        // An empty list leaves all three views unchanged.
        if (configs.size > 0) {
            for (config in configs) {
                // Keys other than these three are skipped. If a key appears more than once, the
                // last matching entry sets the view text.
                if (config.getConfigKey().equals("vip_service_email")) {
                    activity.emailView().text = config.getConfigValue()
                } else if (config.getConfigKey().equals("vip_service_qq")) {
                    activity.contact_tv_qq.text = config.getConfigValue()
                } else if (config.getConfigKey().equals("vip_service_phone")) {
                    activity.contact_tv_mobile.text = config.getConfigValue()
                }
            }
        }
    }

    override fun onFailure() {
    }
}
