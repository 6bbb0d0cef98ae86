package com.bytedance.msdk.ol;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/** Stand-in for GroMore's GDT network init (obfuscated name c_2): there is no GDT network here, it only logs. */
public class c_2 {
    public static void cj(Context context, jt gdtConfig, HashMap gdtMap) {
        Log.i("TTMediationSDK", "gdt init: no network in the stand-in");
    }
}
