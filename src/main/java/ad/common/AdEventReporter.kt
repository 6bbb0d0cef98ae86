package ad.common

object AdEventReporter {
    /**
     * The result of a request: onSuccess with its data, onFailure for an error answer or a failed
     * call.
     */
    interface ResultCallback {
        fun onSuccess(result: Any)
        fun onFailure()
    }
}
