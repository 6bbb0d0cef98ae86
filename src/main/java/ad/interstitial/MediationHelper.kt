package ad.interstitial

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

/**
 * Logs what the mediation layer says about a loaded ad.
 */
object MediationHelper {
    fun bind(manager: MediationBaseManager?) {
        if (manager == null) return
        Log.i("TTMediationSDK", "isReady = " + manager.isReady + " showEcpm = " + manager.showEcpm?.ecpm)
    }
}
