package OooOO0O.OooOoO0.OooO00o.events

import com.baidu.location.BDLocation

/**
 * 定位事件的定义类
 */
data class BDLocationEvent(val location: BDLocation)
