/*
 * Single-method interface that delivers a value with its index, so a Kotlin lambda can implement
 * it.
 */
package app.weather.ui.ads.callback

fun interface IndexedValueCallback<T> {
    fun onResult(index: Int, value: T)
}
