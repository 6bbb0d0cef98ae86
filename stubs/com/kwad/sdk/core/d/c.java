package com.kwad.sdk.core.d;

import android.util.Log;

/** Stand-in for the Kuaishou SDK's logger (obfuscated name c): writes to android.util.Log. */
public class c {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
