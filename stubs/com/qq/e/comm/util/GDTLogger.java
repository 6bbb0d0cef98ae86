package com.qq.e.comm.util;

import android.util.Log;

/** Stand-in for GDT's logger: writes to android.util.Log. */
public class GDTLogger {
    private static final String TAG = "gdt_ad_mob";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
