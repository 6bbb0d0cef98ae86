package com.bytedance.msdk.ol;

import com.bytedance.msdk.api.cj.s;
import com.bytedance.msdk.core.s_2;
import com.bytedance.msdk.core.y.y;

import java.util.HashMap;

/** Stand-in for GroMore's init entry (obfuscated name ig): keeps the application context for the networks. */
public class ig {
    public static void cj(jt initConfig, s appContext, y configLoadListener, com.bytedance.msdk.s.c adConfig, HashMap readMap) {
        s_2.setContext(appContext);
    }
}
