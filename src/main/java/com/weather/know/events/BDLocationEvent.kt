package com.weather.know.events

import com.baidu.location.BDLocation

/**
 * 定位事件的定义类
 */
data class BDLocationEvent(val location: BDLocation)
