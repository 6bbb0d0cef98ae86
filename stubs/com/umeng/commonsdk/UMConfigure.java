package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

/**
 * Stand-in for UMeng's UMConfigure: init has nothing to set up here; getOaid answers on the main
 * looper with this device's advertising id, a random id kept in the app's own preferences.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, final OnGetOaidListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("oaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", id).apply();
        }
        final String oaid = id;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetOaid(oaid);
            }
        });
    }
}
