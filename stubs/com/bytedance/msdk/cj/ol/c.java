package com.bytedance.msdk.cj.ol;

import android.util.Log;

/** Stand-in for GroMore's internal logger (obfuscated name c): writes to android.util.Log. */
public class c {
    public static void cj(String tag, String msg) {
        Log.i(tag, msg);
    }
}
