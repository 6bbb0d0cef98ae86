package OooOO0O.OooOoO0.OooO00o.events

/**
 * 改变首页tab Rxbus事件
 */
data class ChangeHomeTabEvent(val type: Int)
