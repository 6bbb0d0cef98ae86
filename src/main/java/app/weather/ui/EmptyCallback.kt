/*
 * Implements InterstitialFullAdHelper.Callback with empty methods, for callers that must pass a
 * callback but ignore every outcome.
 */
package app.weather.ui

import ad.interstitial.InterstitialFullAdHelper

/**
 * 空广告回调实现
 */
class EmptyCallback : InterstitialFullAdHelper.Callback {
    override fun onClose() {}
    override fun onNotReady() {}
    override fun onError() {}
    override fun onSuccess() {}
}
