package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's TTAdConstant: the video orientations. */
public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;
}
