package OooOO0O.OooOoO0.OooO00o.events

/**
 * The flag is var, so a receiver can overwrite it after construction.
 */
data class  IpRiskEvent(var isRiskUser: Boolean)
