package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for Pangle's TTNativeAd: a loaded native ad and its mediation state. */
public class TTNativeAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager(true);

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
