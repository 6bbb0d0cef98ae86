/*
 * Logs each outcome of the splash screen's full-screen interstitial at error level under the
 * activity's log tag; it changes no state, so success, error, close and not-ready leave only a log
 * entry.
 */
package app.view.callback

import ad.interstitial.InterstitialFullAdHelper
import android.util.Log
import com.weather.know.view.activity.WKSplashActivity

class CpUnlimitAdLogger(private val activity: WKSplashActivity) : InterstitialFullAdHelper.Callback {
    override fun onSuccess() {
        Log.e(activity.logTag, "AdCPUnLimitUtils onSuccess")
    }

    override fun onError() {
        Log.e(activity.logTag, "AdCPUnLimitUtils onError")
    }

    override fun onClose() {
        Log.e(activity.logTag, "AdCPUnLimitUtils showVideoClosed")
    }

    override fun onNotReady() {
        Log.e(activity.logTag, "AdCPUnLimitUtils onShowError")
    }
}
