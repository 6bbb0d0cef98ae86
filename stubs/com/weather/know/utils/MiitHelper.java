package com.weather.know.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Stand-in for the app's helper around the MSA (MIIT) device id SDK: getDeviceIds answers on the main looper with
 * the device's OAID, the one UMeng's stand-in reads too (a random id kept in the app's own preferences).
 */
public class MiitHelper {
    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater updater;

    public MiitHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    public void getDeviceIds(Context context) {
        UMConfigure.getOaid(context, updater::onIdsValid);
    }
}
