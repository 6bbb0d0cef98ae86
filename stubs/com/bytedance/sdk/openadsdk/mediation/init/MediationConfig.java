package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for GroMore's MediationConfig: the mediation part of TTAdConfig. */
public class MediationConfig {
    MediationConfigUserInfoForSegment userInfoForSegment;

    public static class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            config.userInfoForSegment = userInfo;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
