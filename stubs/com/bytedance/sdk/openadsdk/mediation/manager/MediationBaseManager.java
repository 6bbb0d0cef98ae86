package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for GroMore's MediationBaseManager: a stand-in ad is ready as soon as it is loaded and came
 * from no mediated network, so it has no show ecpm.
 */
public class MediationBaseManager {
    private final boolean express;

    public MediationBaseManager(boolean express) {
        this.express = express;
    }

    public boolean isReady() {
        return true;
    }

    public boolean isExpress() {
        return express;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }
}
