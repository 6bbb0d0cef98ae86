package com.bytedance.msdk.core;

import android.content.Context;

/** Stand-in for GroMore's core state (obfuscated name s_2): the context its init was given. */
public class s_2 {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
