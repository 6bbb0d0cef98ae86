package com.tencent.mm.opensdk.utils;

/** Stand-in for the WeChat open SDK's Log: writes to android.util.Log. */
public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
