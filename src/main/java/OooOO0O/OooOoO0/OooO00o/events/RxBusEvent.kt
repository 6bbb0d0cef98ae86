package OooOO0O.OooOoO0.OooO00o.events

/**
 * @Description 通用事件定义类
 */
data class RxBusEvent(val str: String)
