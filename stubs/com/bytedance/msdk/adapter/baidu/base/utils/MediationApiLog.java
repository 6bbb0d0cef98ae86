package com.bytedance.msdk.adapter.baidu.base.utils;

import android.util.Log;

/** Stand-in for the GroMore Baidu adapter's logger: writes to android.util.Log. */
public class MediationApiLog {
    public static void i(String msg) {
        Log.i("TTMediationSDK", msg);
    }
}
