/*
 * Event holding a mutable active flag and an integer source.
 */
package com.weather.know.events

data class ActiveEvent(
    var isActive: Boolean,
    var source: Int
)
