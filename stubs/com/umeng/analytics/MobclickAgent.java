package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for UMeng's MobclickAgent: an analytics event is written to the log, there is no UMeng server. */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i("MobclickAgent", "onEvent " + eventId + " " + attributes);
    }
}
