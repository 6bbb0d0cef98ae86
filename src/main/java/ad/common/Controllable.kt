/*
 * Declares a start and stop pair that switchable components implement.
 */
package ad.common

interface Controllable {
    fun start()

    fun stop()
}
