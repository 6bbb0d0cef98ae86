package ad.common

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.umeng.commonsdk.UMConfigure
import com.weather.know.App
import com.weather.know.utils.MiitHelper
import java.io.IOException

/**
 * Collects three device identifiers and reports the install once all three are known.
 */
class OaidFetchTask(private val context: Context, private val sourceId: Int) : () -> Unit {
    override fun invoke() {

        //尝试从工信部获取oaid
        MiitHelper(MiitHelper.AppIdsUpdater { ids ->

            DeviceInfo.lastOaid = ids
            Log.d("LoggingInterceptor", "MiitHelper oaid: " + DeviceInfo.lastOaid)
            if (!TextUtils.isEmpty(DeviceInfo.lastOaid)) {

                // Each source fills its own field: this one msaOaid, the advertising id
                // hmsOaid, and UMConfigure oaid.
                AdConfig.msaOaid = DeviceInfo.lastOaid
                // The install is reported only with no dj id, before initialized is set, and with
                // all three fields non-empty. Whichever source completes last triggers it; the
                // flag makes it run once.
                if (TextUtils.isEmpty(AppPrefs.getDjId()) && !DeviceInfo.initialized) {
                    if (!TextUtils.isEmpty(AdConfig.msaOaid)
                        && !TextUtils.isEmpty(AdConfig.oaid)
                        && !TextUtils.isEmpty(AdConfig.hmsOaid)
                    ) {
                        AdEventReporter.init(App.instance!!, sourceId)
                        DeviceInfo.initialized = true
                    }
                }
            }

        }).getDeviceIds(context)

        // Only IOException is caught here; any other exception from getAdvertisingIdInfo
        // propagates out of invoke and skips the UMConfigure request below.
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(App.instance!!)
            if (!TextUtils.isEmpty(info.id)) {
                AdConfig.hmsOaid = info.id
                Log.d("LoggingInterceptor", "UMConfigure oaid_h: " + AdConfig.hmsOaid)
                if (TextUtils.isEmpty(AppPrefs.getDjId()) && !DeviceInfo.initialized) {
                    if (!TextUtils.isEmpty(AdConfig.hmsOaid)
                        && !TextUtils.isEmpty(AdConfig.oaid)
                        && !TextUtils.isEmpty(AdConfig.msaOaid)
                    ) {
                        AdEventReporter.init(App.instance!!, sourceId)
                        DeviceInfo.initialized = true
                    }
                }
            }
            Log.i(
                "LoggingInterceptor",
                "getAdvertisingIdInfo id=" + info.id + ", isLimitAdTrackingEnabled=" + info.isLimitAdTrackingEnabled
            )
        } catch (e: IOException) {
            Log.i("LoggingInterceptor", "getAdvertisingIdInfo Exception: $e")
        }

        //获取移动设备标识
        UMConfigure.getOaid(context
        ) { oaid ->
            Log.d("LoggingInterceptor", "UMConfigure oaid: $oaid")
            if (!TextUtils.isEmpty(oaid)) {
                AdConfig.oaid = oaid
                // This overwrites the lastOaid written by the MiitHelper callback, so whichever
                // callback runs later decides the value.
                DeviceInfo.lastOaid = oaid
                if (TextUtils.isEmpty(AppPrefs.getDjId()) && !DeviceInfo.initialized) {
                    if (!TextUtils.isEmpty(AdConfig.msaOaid)
                        && !TextUtils.isEmpty(AdConfig.oaid)
                        && !TextUtils.isEmpty(AdConfig.hmsOaid)
                    ) {
                        AdEventReporter.init(App.instance!!, sourceId)
                        DeviceInfo.initialized = true
                    }
                }
            }
        }
    }
}
