/*
 * Reports how the ad SDK's start ended to the log: success at info level, and failure at error
 * level with the SDK's code and message.
 */
package app.ad.mediation.interstitial;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Logs how the ad SDK's start (CommonUtils.initTtAds) ended.
 */
public class AdSdkStartCallback implements TTAdSdk.Callback {
    @Override
    public void success() {
        Log.i("TTMediationSDK", "start success");
    }

    @Override
    public void fail(int code, String message) {
        Log.e("TTMediationSDK", "start fail: " + code + " " + message);
    }
}
