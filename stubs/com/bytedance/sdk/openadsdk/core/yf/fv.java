package com.bytedance.sdk.openadsdk.core.yf;

import android.content.Context;

/** Stand-in for the Pangle SDK's internal UI helper (obfuscated name fv): dp to pixels. */
public class fv {
    public static int c(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
