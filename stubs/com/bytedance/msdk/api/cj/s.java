package com.bytedance.msdk.api.cj;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for GroMore's application context holder (obfuscated name s) handed to its init. */
public class s extends ContextWrapper {
    public s(Context base) {
        super(base);
    }
}
