package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's TTAdDislike: the callback of the "not interested" choice on an ad. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
