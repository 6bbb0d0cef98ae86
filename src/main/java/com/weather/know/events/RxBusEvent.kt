package com.weather.know.events

/**
 * @Description 通用事件定义类
 */
data class RxBusEvent(val str: String)
