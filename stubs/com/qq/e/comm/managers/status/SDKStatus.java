package com.qq.e.comm.managers.status;

/** Stand-in for GDT's SDKStatus: the version of the plugin built into the SDK; the stand-in has none (0). */
public class SDKStatus {
    public static int getBuildInPluginVersion() {
        return 0;
    }
}
