/*
 * Event with one mutable flag, isRiskUser, for the risk state.
 */
package com.weather.know.events

data class  IpRiskEvent(var isRiskUser: Boolean)
