package app.view.callback

import ad.interstitial.CpUnlimitAdCallback
import android.util.Log
import com.weather.know.view.activity.WKSplashActivity

/**
 * Only logs each ad event under the activity's tag. It changes no state and starts no retry.
 */
class CpUnlimitAdLogger(private val activity: WKSplashActivity) : CpUnlimitAdCallback.AdLoadCallback {
    override fun onSuccess() {
        Log.e(activity.logTag, "AdCPUnLimitUtils onSuccess")
    }

    override fun onError() {
        Log.e(activity.logTag, "AdCPUnLimitUtils onError")
    }

    override fun onVideoClosed() {
        Log.e(activity.logTag, "AdCPUnLimitUtils showVideoClosed")
    }

    override fun onShowError() {
        Log.e(activity.logTag, "AdCPUnLimitUtils onShowError")
    }
}
