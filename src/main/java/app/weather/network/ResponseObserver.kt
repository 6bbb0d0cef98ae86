/*
 * Base RxJava observer for wrapped API responses that logs each response code and error message,
 * leaving onSubscribe and onComplete to subclasses.
 */
package app.weather.network

import android.util.Log

import com.weather.know.bean.ResponseBase

import io.reactivex.Observer

abstract class ResponseObserver<T> : Observer<ResponseBase<T>> {
    override fun onNext(response: ResponseBase<T>) {
        Log.i("confiInit", "Response=" + response.code)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        Log.i("confiInit", "Throwable=" + e.message)
    }
}
