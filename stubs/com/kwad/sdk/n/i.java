package com.kwad.sdk.n;

import android.util.Log;

/** Stand-in for a Kuaishou SDK log helper (obfuscated name i): eM(level) tells whether that log level is written. */
public class i {
    public static boolean eM(int level) {
        return Log.isLoggable("KSAdSDK", level);
    }
}
