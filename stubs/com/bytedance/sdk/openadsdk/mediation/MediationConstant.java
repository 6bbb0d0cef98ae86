package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for GroMore's MediationConstant: the reason a bid lost. */
public final class MediationConstant {
    public static class BiddingLossReason {
        private final int lossReason;

        public BiddingLossReason(int lossReason) {
            this.lossReason = lossReason;
        }

        public int getLossReason() {
            return lossReason;
        }
    }
}
