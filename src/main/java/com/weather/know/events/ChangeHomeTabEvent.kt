package com.weather.know.events

/**
 * 改变首页tab Rxbus事件
 */
data class ChangeHomeTabEvent(val type: Int)
