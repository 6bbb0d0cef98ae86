package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for a Google Mobile Ads internal logger (obfuscated name zzbae): zzc logs an error. */
public class zzbae {
    public static void zzc(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
