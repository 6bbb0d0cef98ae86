/*
 * Implements FullScreenAdUtils.FullScreenCallback with empty methods, for callers that must pass a
 * callback but ignore every outcome.
 */
package app.weather.ui

import ad.interstitial.FullScreenAdUtils

/**
 * 空广告回调实现
 */
class EmptyLegacyCallback : FullScreenAdUtils.FullScreenCallback {
    override fun onAdNotReady() {}
    override fun onAdClosed() {}
    override fun onError() {}
    override fun onSuccess() {}
}
