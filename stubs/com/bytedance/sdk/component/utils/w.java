package com.bytedance.sdk.component.utils;

import android.util.Log;

/** Stand-in for the Pangle SDK's internal logger (obfuscated name w): writes to android.util.Log. */
public class w {
    private static final String TAG = "TTAdSdk";

    public static void cj(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void cj(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void c(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void s(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
