package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for Pangle's ad manager: makes the loader of stand-in ads. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
