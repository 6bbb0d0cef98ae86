package lib.ads.core.util

/**
 * Umeng event ids (MobclickAgent.onEvent).
 */
enum class EventIds(val eventId: String) {
    click_BtnClick("click_BtnClick")
}
