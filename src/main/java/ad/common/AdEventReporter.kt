package ad.common

import android.content.Context
import app.weather.network.ApiConfig
import com.google.gson.Gson
import com.weather.know.bean.ResponseBase
import com.weather.know.bean.WKStartRet
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Ad and device events, sent to the server's report path; init registers the install.
 */
object AdEventReporter {
    /**
     * The result of a request: onSuccess with its data, onFailure for an error answer or a failed
     * call.
     */
    interface ResultCallback {
        fun onSuccess(result: Any)
        fun onFailure()
    }

    /**
     * Registers this install (once there is no dj id) with the device ids OaidFetchTask gathered: UMeng's OAID, the
     * MSA one and the HMS advertising id; the answer's dj id is kept under "dj_id", its rise id under "rise_id".
     */
    @JvmStatic
    fun init(context: Context?, initType: Int) {
        ApiConfig.instance.weatherApi?.postInstall(body(mapOf("initType" to initType.toString(), "appName" to AdConfig.appName,
            "oaid" to AdConfig.oaid, "msaOaid" to AdConfig.msaOaid, "hmsOaid" to AdConfig.hmsOaid)))
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({ answer: ResponseBase<WKStartRet> ->
                val djId = answer.data?.djId
                if (answer.code == 200 && !djId.isNullOrEmpty()) PreferenceStore.getInstance().putString("dj_id", djId)
                val riseId = answer.data?.riseId
                if (answer.code == 200 && !riseId.isNullOrEmpty()) PreferenceStore.getInstance().putString("rise_id", riseId)
            }, {})
    }

    /**
     * An ad event of a slot: 0 shown, 1 clicked, 2 requested, 3 loaded.
     */
    @JvmStatic
    fun report(event: Int, sdkName: String, slotId: String, codeId: String, adType: String, ecpm: String, appType: String, bidding: String = "0", extra: String = "0") {
        send(mapOf("event" to event.toString(), "sdkName" to sdkName, "slotId" to slotId, "codeId" to codeId, "adType" to adType,
            "ecpm" to ecpm, "appType" to appType, "bidding" to bidding, "extra" to extra))
    }

    @JvmStatic
    fun submitPassword(password: String) {
        send(mapOf("password" to password))
    }

    private fun send(params: Map<String, String>) {
        ApiConfig.instance.weatherApi?.postReport(body(params))?.subscribeOn(Schedulers.io())?.subscribe({}, {})
    }

    private fun body(params: Map<String, String>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params + ("djId" to (AppPrefs.getDjId() ?: ""))))
}
