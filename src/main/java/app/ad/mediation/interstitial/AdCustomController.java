package app.ad.mediation.interstitial;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * The ad SDK's privacy controls, left at the SDK's defaults.
 */
public class AdCustomController extends TTCustomController {
}
