package app.weather.ui

import ad.interstitial.CpUnlimitAdCallback

/**
 * 空广告回调实现
 */
class EmptyCallback : CpUnlimitAdCallback.AdLoadCallback {
    /**
     * Every load event is ignored; pass this when no reaction is needed.
     */
    override fun onLoadStart() {}
    override fun onLoadEnd() {}
    override fun onError() {}
    override fun onSuccess() {}
}
