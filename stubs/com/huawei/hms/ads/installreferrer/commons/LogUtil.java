package com.huawei.hms.ads.installreferrer.commons;

import android.util.Log;

/** Stand-in for the HMS install-referrer logger: writes to android.util.Log. */
public class LogUtil {
    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
