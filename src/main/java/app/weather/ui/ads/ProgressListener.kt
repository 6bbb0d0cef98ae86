/*
 * Callback pair: onProgress passes a current and a next priority, and onFinished signals the end.
 */
package app.weather.ui.ads

interface ProgressListener {
    fun onProgress(currentPriority: Int, nextPriority: Int)
    fun onFinished()
}
