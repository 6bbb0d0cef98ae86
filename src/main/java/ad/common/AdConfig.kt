package ad.common

import android.Manifest
import android.location.Address
import android.text.TextUtils
import com.weather.know.App
import com.weather.know.R

object AdConfig {
    @JvmField
    var redPacketSwitch = false
    @JvmField
    var appName: String = App.instance?.getString(R.string.app_name) ?: ""
    @JvmField
    var isFirstLaunch = true
    @JvmField
    val lastLocationKey = "LAST_LOCATION"
    @JvmField
    var cityKeyOfCurrentLocation = ""

    @JvmField
    var isInitBottomAds = false
    @JvmField
    var msaOaid = ""
    @JvmField
    var oaid = ""

    @JvmField
    var hmsOaid = ""

    @JvmField
    var openGps = true
    /**
     * Nullable, unlike the other text fields, but starts as "0".
     */
    @JvmField
    var temperatureStr: String? = "0"
    @JvmField
    var weatherCode = ""
    @JvmField
    var weatherShortText = ""
    @JvmField
    var updateTime = ""
    @JvmField
    var clientIp = "0.0.0.0"
    @JvmField
    var cityList = ArrayList<String>()
    @JvmField
    var provinceList = ArrayList<String>()
    @JvmField
    var user_auto_login = false

    @JvmField
    var diffDays = 0

    @JvmField
    var user_status = 0

    @JvmField
    var vip_type = 0

    @JvmField
    var isSeason = false

    @JvmField
    var not_disturb = false

    @JvmField
    var startup_count = 0

    @JvmField
    var debug_mode = false

    @JvmField
    var lastLocationAddress: Address? = null

    @JvmField
    var isShowDialogAgreement = false

    /**
     * The ad switch: every ad load, the back-key exit dialog and the splash on return from the
     * background check it. SplashCountdown sets it from AppPrefs.getIsShowAd().
     */
    @JvmField
    var adEnabled = true

    /**
     * One-shot: the first WKMainActivity.onResume clears it and shows the first-run dialog or the
     * resume ads.
     */
    @JvmField
    var firstResume = true

    /**
     * Checked by WKMainActivity.onResume before its full-screen ad; showFullScreenAd clears it.
     */
    @JvmField
    var skipResumeFullScreenAd = false

    /**
     * True while the app is in the foreground (AppLifecycleTracker).
     */
    @JvmField
    var inForeground = false

    @JvmField
    var autoRefresh = false

    @JvmField
    var soundEnabled = false

    /**
     * 0 or 1: which reward video loader RewardAdPresenter uses next.
     */
    @JvmField
    var nextRewardLoader = 0

    /**
     * The id of the city whose weather is shown.
     */
    @JvmField
    var cityId = ""

    /**
     * 需要权限授权的部分
     */
    enum class PermissionType(val permission: String, dialogMsg: String) {
        /**
         * LOCATION and ACCESS_COARSE map to the same permission, as do FINE_LOCATION and
         * ACCESS_FINE; only their message text differs.
         */
        WRITE_EXTERNAL(Manifest.permission.WRITE_EXTERNAL_STORAGE, "你已拒绝存储权限，请在设置或安全中心里开启"),
        READ_EXTERNAL(Manifest.permission.READ_EXTERNAL_STORAGE, "你已拒绝存储权限，请在设置或安全中心里开启"),
        READ_PHONE(Manifest.permission.READ_PHONE_STATE, "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"),
        LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, "你已拒绝定位权限，请在设置或安全中心里开启"),
        FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, "你已拒绝定位权限，请在设置或安全中心里开启"),
        CAMERA(Manifest.permission.CAMERA, "你已拒绝拍照权限，请在设置或安全中心里开启"),
        ACCESS_COARSE(Manifest.permission.ACCESS_COARSE_LOCATION, "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"),
        ACCESS_FINE(Manifest.permission.ACCESS_FINE_LOCATION, "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启");

    }

    @JvmField
    var isFilterFriends = false
    /**
     * The tested literal is never empty, so the else branch is always the value.
     */
    @JvmField
    var agreementUrl =
        if (TextUtils.isEmpty("https://portal.example/protocol/mould/agreement/e0e0fcc2-805a-42e3-8cc0-effe2cdb152e.html")) {
            "https://portal.example/protocol/mould/agreement/2bc7ff1d-26d1-430d-ab88-a7b59d63a937.html"
        } else {
            "https://portal.example/protocol/mould/agreement/e0e0fcc2-805a-42e3-8cc0-effe2cdb152e.html"
        }
    /**
     * As with agreementUrl, the tested literal is never empty, so the else branch is always
     * chosen.
     */
    @JvmField
    var privacyUrl =
        if (TextUtils.isEmpty("https://portal.example/protocol/mould/privacy/d9e43ba8-9db3-410d-a4e8-c856ccac61f8.html")) {
            "https://portal.example/protocol/mould/privacy/5e8e593c-aa97-4d14-8aad-629f8956c56f.html"
        } else {
            "https://portal.example/protocol/mould/privacy/d9e43ba8-9db3-410d-a4e8-c856ccac61f8.html"
        }
}
