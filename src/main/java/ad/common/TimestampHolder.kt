/*
 * Holds one process-wide timestamp, which reads 0 until something sets it.
 */
package ad.common

object TimestampHolder {
    var timestamp: Long = 0
}
