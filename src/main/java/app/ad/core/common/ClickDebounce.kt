package app.ad.core.common

/**
 * The time of the last click that a debounced button saw, shared by every such button.
 */
object ClickDebounce {
    var lastClickTime: Long = 0L
}
