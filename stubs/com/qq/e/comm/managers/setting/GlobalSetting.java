package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for GDT's GlobalSetting: keeps the extra user data sent along with ad requests. */
public class GlobalSetting {
    private static final Map<String, String> extraUserData = new HashMap<>();

    public static void setExtraUserData(Map<String, String> data) {
        extraUserData.clear();
        if (data != null) {
            extraUserData.putAll(data);
        }
    }
}
