package com.bytedance.sdk.openadsdk;

/** Stand-in for Pangle's TTCustomController: the app's privacy switches for the SDK (none are read here). */
public abstract class TTCustomController {
}
