/*
 * Static helpers grouped in one class: SDK start-up (UMConfigure, the TTAdSdk mediation SDK, a
 * plugin jar copied out of assets), device probes (root, emulator, CPU, SIM, charging, ADB,
 * process name, navigation gesture mode), drawing geometry, calendar helpers and ad-mediation
 * glue. The geometry methods are built on toRadians, radToDeg, sinProduct and cosProduct, which
 * take angles in degrees or radians as each signature states. State shared across calls lives in
 * two public statics here: cachedProcessName, filled by getProcessName, and adInitialized, which
 * makes initTtAds run its set-up once. It also lives in the static FormatHelper year and term
 * lists, which buildLunarInfo rebuilds whenever it is asked about a new year. Every other method
 * works only from its arguments and system services.
 */
package app.util;

import app.ui.util.AdUtils;
import app.core.monitor.npth.Npth;
import app.calendar.utils.CalendarAttrs;
import app.calendar.utils.FormatHelper;
import app.calendar.utils.LunarUtil;
import app.calendar.utils.NestedScrollException;
import app.calendar.utils.SolarUtil;
import app.calendar.entity.CalendarInfo;
import app.calendar.entity.CalendarDate;
import app.calendar.enumeration.CalendarMode;
import app.ad.mediation.interstitial.AdCustomController;
import app.ad.mediation.interstitial.AdSdkStartCallback;
import app.bar.gesture.GestureState;
import app.bar.gesture.NavigationMode;
import app.security.pgl.core.wrapper.PglWrapper;
import time.core.date.DateTime;
import time.core.date.DurationField;
import core.model.lunar.LunarDate;
import core.model.lunar.LunarInfo;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.NestedScrollingChild;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MApiIMediationViewBinderReversal;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.sdk.component.utils.w;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.gyf.immersionbar.OSUtils;
import com.nlf.calendar.Lunar;
import com.huawei.hms.ads.installreferrer.commons.LogUtil;
import com.necer.R;
import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.plugin.h;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

public class CommonUtils {
    /**
     * Holds the last name found by getProcessName. Null or empty means not yet resolved, and the
     * lookup chain runs again on the next call. Once non-empty, the value is returned at once
     * without touching the system.
     */
    public static String cachedProcessName;

    /**
     * Becomes true only at the end of initTtAds, after both TTAdSdk.init and TTAdSdk.start have
     * returned. If either throws, the flag stays false and a later call repeats the whole set-up.
     */
    public static boolean adInitialized = false;

    public static void initUmeng(Context context) {
        // Passes the app key, the channel string "Umeng", the phone device type and the push
        // secret straight to UMConfigure.init. Nothing here prevents repeat calls, so each call
        // reaches the SDK again.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
    }

    /**
     * The adInitialized check makes every call after the first successful one a no-op. The order
     * matters: the segment info is built, then passed into the mediation config, then TTAdSdk.init
     * runs, then TTAdSdk.start runs, and the flag is set last.
     */
    public static void initTtAds(Context context) {
        if (!adInitialized) {
            // Fixed segment values, including age 999 and two custom key/value pairs, are attached
            // to the mediation config below. They are not read from the user or the device.
            MediationConfigUserInfoForSegment userInfoForSegment = new MediationConfigUserInfoForSegment();
            userInfoForSegment.setUserId("msdk-demo");
            userInfoForSegment.setGender("male");
            userInfoForSegment.setChannel("msdk-channel");
            userInfoForSegment.setSubChannel("msdk-sub-channel");
            userInfoForSegment.setAge(999);
            userInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");
            HashMap<String, String> customInfos = new HashMap<>();
            customInfos.put("aaaa", "test111");
            customInfos.put("bbbb", "test222");
            userInfoForSegment.setCustomInfos(customInfos);
            // The app name comes from a string resource through the given context. Debug is off,
            // mediation is on, the age group is 0, and an AdCustomController instance is supplied
            // as the custom controller.
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_PANGLE_APP_ID")
                    .appName(context.getString(com.qq.e.R.string.app_name))
                    .debug(false)
                    .useMediation(true)
                    .setAgeGroup(0)
                    .customController(new AdCustomController())
                    .setMediationConfig(new MediationConfig.Builder().setMediationConfigUserInfoForSegment(userInfoForSegment).build())
                    .build());
            // start is issued only after init has received the built config. Its
            // AdSdkStartCallback receives the outcome asynchronously, so adInitialized becoming
            // true does not mean start has already succeeded.
            TTAdSdk.start(new AdSdkStartCallback());

            adInitialized = true;
        }
    }

    /**
     * Three checks run in increasing cost, and the method returns true at the first hit: the build
     * tags contain "test-keys", a known su path exists according to AdUtils.fileExists, or running
     * which su prints a line.
     */
    public static boolean isRooted() {
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        // Path order does not change the result, because the loop stops at the first existing path
        // and any one hit is enough.
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        boolean su = false;
        for (int i = 0; i < paths.length; i++) {
            if (AdUtils.fileExists(paths[i])) {
                su = true;
                break;
            }
        }
        if (su) {
            return true;
        }
        boolean result = false;
        Process process = null;
        try {
            // Any Throwable while starting or reading the process, for example when the which
            // binary is absent, makes the method return false rather than propagate. The finally
            // block still destroys the process on that early return.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Only the first output line is read. No output at all gives null, so result stays
            // false.
            result = (in.readLine() != null);
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
        return result;
    }

    /**
     * Tries three sources in order and stops at the first non-empty name:
     * Application.getProcessName on API 28 and newer, a reflective call to
     * ActivityThread.currentProcessName, and finally the /proc cmdline of this pid. Each result,
     * even null, is written to cachedProcessName. Because only a non-empty cache short-circuits, a
     * null result means the whole chain runs again on the next call.
     */
    public static String getProcessName() {
        String processName = null;

        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // Below API 28 this step is skipped and processName stays null. An exception from the call
        // is handed to w.cj and the chain continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                processName = Application.getProcessName();
            } catch (Exception e) {
                w.cj(e);
            }
        }

        cachedProcessName = processName;
        if (!TextUtils.isEmpty(processName)) {
            return cachedProcessName;
        }

        try {
            // currentProcessName is static, so it is invoked with a null receiver after
            // setAccessible. A result that is not a String is ignored and processName stays as it
            // was.
            Method currentProcessName = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader())
                    .getDeclaredMethod("currentProcessName");
            currentProcessName.setAccessible(true);
            Object activityThread = currentProcessName.invoke(null);
            if (activityThread instanceof String) processName = (String) activityThread;
        } catch (Throwable e) {
            w.cj(e);
        }

        cachedProcessName = processName;
        if (!TextUtils.isEmpty(processName)) {
            return cachedProcessName;
        }

        // cmdline holds the process name followed by a NUL byte. read returns 0 at that NUL and -1
        // at end of file, and the loop stops on both because it needs a value above 0. ISO-8859-1
        // maps each byte to exactly one char, so bytes "com.x" then NUL give "com.x".
        processName = null;
        BufferedReader fileReader = null;
        try {
            fileReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"
            ));
            int ordinal;
            StringBuilder nameBuilder = new StringBuilder();
            while ((ordinal = fileReader.read()) > 0)
                nameBuilder.append((char) ordinal);
            processName = nameBuilder.toString();
        } catch (Throwable e) {
            // If opening the file failed, fileReader is still null, so the method caches and
            // returns the current processName, which is null. A failure after opening falls
            // through to close and returns null as well, because processName is only set after the
            // loop.
            if (fileReader == null) {
                cachedProcessName = processName;
                return processName;
            }
        }
        try {
            // Errors while closing are ignored, and the name read before closing is still cached
            // and returned.
            fileReader.close();
        } catch (IOException e) {
        }

        cachedProcessName = processName;
        return processName;
    }


    public static boolean isHarmonyOs() {
        // BuildEx is looked up by name. Any failure, such as the class not existing on the device
        // or getOsBrand returning null, yields false. getOsBrand is invoked with the Class object
        // as receiver; for a static method the receiver is ignored. The brand is compared with
        // "Harmony" without regard to case.
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    public static int getScreenWidthApp(Context context) {
        // Reads widthPixels from the application context's resources. getScreenWidth reads the
        // same field from the WindowManager's default display instead.
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static double angleOf(double deltaX, double deltaY) {
        // atan2 returns a value in (-π, π]. Negative results are turned half a turn, not a full
        // turn, so the result lies in [0, π]. Example: deltaX 0, deltaY -1 gives atan2 = -π/2,
        // which is -90°; adding 180° gives 90°, returned as π/2.
        double angleInRadians = Math.atan2(deltaY, deltaX);
        if (angleInRadians < 0) {
            angleInRadians = toRadians(radToDeg(angleInRadians) + 180);
        }
        return angleInRadians;
    }


    /**
     * calc angle to point
     *
     * @param clockwise false:anti clock wise, true:clock wise
     */
    public static PointF[] calcPairPoints(float centerX, float centerY, double angle, double minorRadius, double spaceWidth, boolean clockwise) {
        // angle is in degrees. The two points lie at distance length from the centre, rotated
        // angle1 either side of angle. angleOf is called with minorRadius as x and spaceWidth as
        // y. Example: minorRadius 3 and spaceWidth 4 give length 5 and angle1 ≈ 53.13°. With angle
        // 0 and clockwise true, P1 = (cx+3, cy-4) and P2 = (cx+3, cy+4).
        double angle1 = angleOf(minorRadius, spaceWidth);
        double length = Math.sqrt(Math.pow(spaceWidth, 2) + Math.pow(minorRadius, 2));
        if (clockwise) {
            PointF pointP1 = new PointF((float) (cosProduct(length, toRadians(angle - radToDeg(angle1))) + centerX), (float) (sinProduct(length, toRadians(angle - radToDeg(angle1))) + centerY));
            PointF pointP2 = new PointF((float) (cosProduct(length, toRadians(angle + radToDeg(angle1))) + centerX), (float) (sinProduct(length, toRadians(angle + radToDeg(angle1))) + centerY));
            return new PointF[]{pointP1, pointP2};
        } else {
            // The counter-clockwise branch subtracts the sine part from centerY instead of adding
            // it, which mirrors both points across the horizontal line through the centre. In the
            // 3/4/5 example P1 becomes (cx+3, cy+4) and P2 becomes (cx+3, cy-4).
            PointF pointP1 = new PointF((float) (cosProduct(length, toRadians(angle - radToDeg(angle1))) + centerX), (float) (centerY - sinProduct(length, toRadians(angle - radToDeg(angle1)))));
            PointF pointP2 = new PointF((float) (cosProduct(length, toRadians(angle + radToDeg(angle1))) + centerX), (float) (centerY - sinProduct(length, toRadians(angle + radToDeg(angle1)))));
            return new PointF[]{pointP1, pointP2};
        }

    }

    public static double toRadians(double degrees) {
        // Gives the same value as Math.toRadians, for example 180 becomes π and 90 becomes π/2.
        // radToDeg below is its inverse.
        return degrees / 180 * Math.PI;
    }

    public static double radToDeg(double radians) {
        return radians * 180 / Math.PI;
    }

    public static double sinProduct(double value, double angle) {
        // Together with cosProduct this converts polar to cartesian. value is the radius and angle
        // is in radians, as the callers pass it through toRadians first.
        return value * Math.sin(angle);
    }

    public static double cosProduct(double value, double angle) {
        return value * Math.cos(angle);
    }


    /**
     * get bundle version name
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // "1" is returned when getPackageInfo throws, for example if the package is not found.
        // When the lookup succeeds, whatever versionName holds is returned, null included.
        String appVersionName = "1";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                long appCode = info.getLongVersionCode();
            } else {
                int appCode = info.versionCode;
            }
            appVersionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    /**
     * 获取屏幕的宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // Casts the WINDOW_SERVICE result to WindowManager and fills a fresh DisplayMetrics from
        // the default display. getScreenHeight below does the same for heightPixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕的高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取SIM信息
     *
     * @param context
     *            上下文
     * @return
     */
    public static boolean hasSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_ABSENT and SIM_STATE_UNKNOWN count as no SIM. Every other state,
        // including locked or not-ready cards, goes to the default branch and returns true. Each
        // branch also writes a debug log under the tag "try".
        switch (telephonyManager.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT:// 无插入SIM卡
                Log.d("try", "无SIM卡");
                return false;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                Log.d("try", "无SIM卡");
                return false;
            default:
                Log.d("try", "有SIM卡");
                return true;
        }
    }

    public static boolean isCharging(Context context) {
        // Passing a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
        // registering anything, so nothing has to be unregistered. A missing EXTRA_PLUGGED gives
        // -1, and -1, like 0 when running on battery, matches none of the three sources and yields
        // false.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean isCharging = plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                plugged == BatteryManager.BATTERY_PLUGGED_USB ||
                plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        return isCharging;
    }

    /**
     * 判断usb adb状态
     */
    public static boolean isAdbEnabled(Context context) {
        boolean usbStatus = false;
        ContentResolver cr = context.getContentResolver();
        // ADB_ENABLED is read from the secure settings with 0 as the default when the key is
        // unset, and any positive value counts as enabled.
        if (Settings.Secure.getInt(cr, Settings.Secure.ADB_ENABLED, 0) > 0) {
            usbStatus = true;
        } else {
            usbStatus = false;
        }
        Log.d("LHM", "usbStatus: " + usbStatus);
        return usbStatus;
    }

    /**
     * 判断模拟器
     *
     * @return
     */
    public static boolean isEmulator() {
        try {
            // Each property is read through getSystemProperty. For an unset key
            // SystemProperties.get returns an empty string, so contains, length and equals still
            // work. Any reflective failure is swallowed and the method returns false.
            boolean goldfish = getSystemProperty("ro.hardware").contains("goldfish");
            boolean emu = getSystemProperty("ro.kernel.qemu").length() > 0;
            boolean sdk = getSystemProperty("ro.product.model").equals("sdk");
            if (emu || goldfish || sdk) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }


    /**
     * 判断模拟器
     *
     * @return
     */
    public static boolean isEmulatorBuild() {
        // Returns true as soon as any one marker matches. FINGERPRINT is lower-cased only for the
        // "vbox" and "test-keys" checks. The generic BRAND test counts only when DEVICE also
        // starts with "generic".
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);

    }

    /**
     *
     * @return CPU 信息中是否包含 intel 或 amd
     */
    public static boolean isIntelOrAmdCpu() {

        boolean isIntel = false;
        String cpuInfo = "";

        // Runs cat on /proc/cpuinfo and joins all output lines with no separator, then lower-cases
        // the text. An IOException leaves cpuInfo empty, so neither substring matches and the
        // result is false.
        try {
// 运行 CPUInfo 文件
            ProcessBuilder processBuilder = null;
            String[] args = {
                    "/system/bin/cat",
                    "/proc/cpuinfo"
            };
            processBuilder = new ProcessBuilder(args);
            Process process = processBuilder.start();
            StringBuffer sb = new StringBuffer();
//字符类做缓存用
            String str;
//字节转换字符
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((str = br.readLine()) != null) {
//循环读取信息
                sb.append(str);
            }
            br.close();
            cpuInfo = sb.toString().toLowerCase();
        } catch (IOException e) {}

        // "intel" and "amd" are plain substring matches anywhere in the joined text, and either
        // one sets the same flag.
        if (cpuInfo.contains("intel")) {
            isIntel = true;
        }
        if (cpuInfo.contains("amd")) {
            isIntel= true;
        }
        return isIntel;
    }

    /**
     * 通过反射获取系统的硬件信息
     *
     * @param propName
     * @return
     */
    public static String getSystemProperty(String propName) throws Exception {
        // SystemProperties is loaded by name and its static get(String) is invoked; the Class
        // passed as receiver is ignored for a static method. Every reflective failure propagates
        // to the caller as the declared Exception.
        Class systemProperties = Class.forName("android.os.SystemProperties");
        return (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, propName);
    }

    /**
     * md5 32位小写加密
     *
     * @param s
     * @return
     */
    public static String md5Hex(String s) throws NoSuchAlgorithmException {
        try {
            // Hashes the UTF-8 bytes of s and renders each of the 16 digest bytes as two
            // lower-case hex digits, giving 32 characters. If MD5 or UTF-8 is unavailable, the
            // catch block lets the method fall through and return an empty string.
            final MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(s.getBytes("UTF-8"));
            byte[] encryption = md5.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < encryption.length; i++) {
                // 0xFF & b turns the signed byte into 0–255, so -1 becomes 255 and prints as "ff".
                // Values below 16 print as one digit and get a leading "0": 0x0A prints "a" and
                // becomes "0a".
                if (Integer.toHexString(0xFF & encryption[i]).length() == 1) {
                    hexString.append("0").append(Integer.toHexString(0xFF & encryption[i]));
                } else {
                    hexString.append(Integer.toHexString(0xFF & encryption[i]));
                }
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }
        return "";
    }

    /**
     * 判断View是否可见
     *
     * @param view
     * @return
     */
    public static boolean isViewVisible(View view) {
        // Anything other than VISIBLE, whether INVISIBLE or GONE, is rejected before any geometry
        // is read.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        ViewParent parent = view.getParent();

        if (parent == null || !(parent instanceof ViewGroup)) {
            // Without a ViewGroup parent there is no width to compare against, so any on-screen
            // part counts as visible.
            return view.getGlobalVisibleRect(new Rect());
        }

        int actualPosition = ((ViewGroup) parent).getWidth();

        Rect rect = new Rect();

        boolean visible = view.getGlobalVisibleRect(rect);

        // At least half the parent's width must be visible. Example: a parent 1080 wide needs a
        // visible rect at least 540 wide, so 539 gives false. With an odd width 1081, integer
        // division also gives a threshold of 540.
        return visible && rect.width() >= actualPosition / 2;
    }


    public static void startActivity(Context context, Class<?> clzz, boolean finish, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, clzz);
        // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added. An
        // Activity starts the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // finish runs before startActivity, but the intent is still launched from the finishing
        // Activity. finish is ignored when the context is not an Activity.
        if (context instanceof Activity && finish) {
            ((Activity) context).finish();
        }
        context.startActivity(intent);
    }

    public static void logNpthError(Throwable th) {
        // When Npth.Config.enabled is false the method returns without reaching w. Otherwise the
        // throwable goes to w.c with the tag "npth" and a fixed message.
        if (!Npth.Config.enabled) {
            return;
        }

        w.c("npth", "NPTH Catch Error", th);
    }

    public static void logNpthMessage(String message) {
        // Gated by the same Npth.Config.enabled flag. The message is passed unchanged to w.cj with
        // the tag "npth".
        if (!Npth.Config.enabled) {
            return;
        }

        w.cj("npth", message);
    }

    public static void logNpthThrowable(Throwable th) {
        // Same gate and the same tag and fixed message as logNpthError, but the throwable goes to
        // w.s instead of w.c.
        if (!Npth.Config.enabled) {
            return;
        }

        w.s("npth", "NPTH Catch Error", th);
    }

    public static void checkNestedScroll(View view) throws NestedScrollException {
        // The search is depth-first and reports its result by throwing: the first visible
        // NestedScrollingChild found, including the root view itself, is wrapped in
        // NestedScrollException. A normal return means the tree holds none. Visibility is judged
        // by isViewVisible, so a child shown over less than half its parent's width is passed over
        // and its own children are searched instead.
        if ((view instanceof NestedScrollingChild) && isViewVisible(view)) {
            throw new NestedScrollException(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if ((child instanceof NestedScrollingChild) && isViewVisible(child)) {
                    throw new NestedScrollException(child);
                } else {
                    checkNestedScroll(child);
                }
            }
        }
    }

    public static void validateZoomLevels(float minZoom, float midZoom, float maxZoom) {
        // Requires strictly minZoom < midZoom < maxZoom, so equal values fail. Example: 1, 1, 3
        // throws the minimum message; 1, 2, 2 throws the medium message. checkZoomLevels below
        // applies the same two checks with the same messages.
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (midZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static void checkZoomLevels(float minZoom, float midZoom, float maxZoom) {
        if (minZoom >= midZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (midZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static void buildCurvePath(Path path, PointF[] pointFs, float tension) {
        // Appends to path without resetting it. At least three points are required because each
        // inner point reads its neighbour on both sides. The first point is a moveTo and every
        // later point adds one cubicTo ending at that point, so n points give n-1 segments.
        if (pointFs == null) {
            throw new NullPointerException("points == null");
        } else if (pointFs.length < 3) {
            throw new IllegalArgumentException("points.length < 3");
        } else {
            for (int i = 0; i < pointFs.length; ++i) {
                if (i == 0) {
                    path.moveTo(pointFs[i].x, pointFs[i].y);
                } else if (i == pointFs.length - 1) {
                    // The last point has no successor, so its second control point pulls back
                    // along the last segment only: current - (current - previous) * tension. With
                    // tension 0 both the control point and the end point equal the current point.
                    PointF beforePrevious = pointFs[i - 2];
                    PointF previous = pointFs[i - 1];
                    float x = previous.x;
                    PointF current = pointFs[i];
                    float x2 = current.x;
                    float x3 = AdUtils.linearMapFloat(x2, beforePrevious.x, tension, x);
                    float y = previous.y;
                    float y2 = current.y;
                    PointF controlPoint1 = new PointF(x3, AdUtils.linearMapFloat(y2, beforePrevious.y, tension, y));
                    PointF controlPoint2 = new PointF(x2 - (x2 - x) * tension, y2 - (y2 - y) * tension);
                    path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, pointFs[i].x, pointFs[i].y);
                } else {
                    // For an inner point the second control point is offset by the chord from the
                    // previous point to the next, scaled by tension. Example: previous (0,0), next
                    // (10,0), current (5,5) and tension 0.2 give control point (3,5).
                    PointF previous = pointFs[i - 1];
                    PointF current = pointFs[i];
                    PointF next = pointFs[i + 1];
                    float previousX = previous.x;
                    float currentX = current.x;
                    PointF controlPoint3 = new PointF(AdUtils.linearMapFloat(currentX, previousX, tension, previousX), AdUtils.linearMapFloat(current.y, previous.y, tension, previous.y));
                    PointF controlPoint4 = new PointF(currentX - (next.x - previousX) * tension, current.y - (next.y - previous.y) * tension);
                    path.cubicTo(controlPoint3.x, controlPoint3.y, controlPoint4.x, controlPoint4.y, pointFs[i].x, pointFs[i].y);
                }
            }
        }
    }

    public static PointF[] calcArcPoints(float centerX, float centerY, float radius, float startAngle, float sweepAngle) {
        // Angles are in degrees and are added as given, so a negative sweepAngle walks the other
        // way. Example: centre (0,0), radius 10, start 0, sweep 90 gives (10,0), about (7.07,7.07)
        // and (0,10): the start, middle and end of the arc.
        double angle1 = toRadians(startAngle);
        double medianAngle = toRadians(sweepAngle / 2f + startAngle);
        double angle3 = toRadians(sweepAngle + startAngle);
        PointF pointP1 = new PointF((float) (cosProduct(radius, angle1) + centerX), (float) (sinProduct(radius, angle1) + centerY));
        PointF pointP2 = new PointF((float) (cosProduct(radius, medianAngle) + centerX), (float) (sinProduct(radius, medianAngle) + centerY));
        PointF pointP3 = new PointF((float) (cosProduct(radius, angle3) + centerX), (float) (sinProduct(radius, angle3) + centerY));
        return new PointF[]{pointP1, pointP2, pointP3};
    }

    /**
     * alpha (0–255) replaces the alpha of color while its RGB is kept.
     * argbColor(0x80, 0xFF112233) gives 0x80112233. Bits above the low 8 of alpha are shifted out
     * of the int.
     */
    public static int argbColor(int alpha, int color) {
        return Color.blue(color) | (alpha << 24) | (Color.red(color) << 16) | (Color.green(color) << 8);
    }

    public static boolean isDynamicBidding(MediationAdLoaderBaseFunction mediationAdLoaderBaseFunction, MediationAdSlotValueSet mediationAdSlotValueSet) {
        boolean result = false;
        if (mediationAdLoaderBaseFunction != null && mediationAdSlotValueSet != null) {
            // Both extra keys count only when stored as an Integer equal to 1, so a Long or String
            // 1 does not match. A null extra map makes both flags false.
            boolean dynamicAdapter = mediationAdSlotValueSet.getExtraObject() != null && (mediationAdSlotValueSet.getExtraObject().get("dynamic_adapter_type") instanceof Integer) && ((Integer) mediationAdSlotValueSet.getExtraObject().get("dynamic_adapter_type")).intValue() == 1;
            boolean isClientBidding = mediationAdLoaderBaseFunction.isClientBidding();
            boolean wfDynamicAdapter = mediationAdSlotValueSet.getExtraObject() != null && (mediationAdSlotValueSet.getExtraObject().get("wf_dynamic_adapter_type") instanceof Integer) && ((Integer) mediationAdSlotValueSet.getExtraObject().get("wf_dynamic_adapter_type")).intValue() == 1;
            boolean biddingTypeZero;
            try {
                // A throw from getBiddingType is treated as "not type 0" instead of failing the
                // whole check.
                biddingTypeZero = mediationAdLoaderBaseFunction.getBiddingType() == 0;
            } catch (Throwable unused) {
                biddingTypeZero = false;
            }
            // The first rule wins: dynamic_adapter_type 1 with client bidding returns true at
            // once. Otherwise the waterfall rule needs wf_dynamic_adapter_type 1 and bidding type
            // 0. Null arguments give false.
            if (dynamicAdapter && isClientBidding) {
                return true;
            }
            if (wfDynamicAdapter && biddingTypeZero) {
                result = true;
            }
            return result;
        } else {
            return false;
        }
    }

    public static void preparePluginFile(Context context, File pluginFile, File versionFile) throws Throwable {
        AssetManager manager = context.getAssets();
        FileOutputStream fos = null;
        InputStream is = null;
        boolean ret = true;
        try {
            // The gdt_plugin asset folder must contain gdtadv2.jar or an exception is thrown with
            // the listed names. Arrays.binarySearch expects the array returned by list to be
            // sorted by name.
            h.OooO00o();
            // List all plugin
            String[] fileNames = manager.list("gdt_plugin");

            // Locate plugin file
            String targetFileName = "gdt_plugin"
                    + File.separator + "gdtadv2.jar";
            if (Arrays.binarySearch(fileNames, "gdtadv2.jar") < 0) {
                String message = "Asset Error "
                        + (fileNames != null && fileNames.length > 0 ?
                        TextUtils.join(",", fileNames) : "no asset");
                GDTLogger.e(message);
                throw new Exception(message);
            }
            String pluginSig = Sig.ASSET_PLUGIN_SIG;
            String pluginVersionInfo = pluginSig == null ? "" : pluginSig;
            // versionFile receives, through h.OooO0o0, the build-in plugin version and the asset
            // signature joined by "#####". A null signature becomes an empty string first, so the
            // separator is always present.
            h.OooO0OO(context);
            h.OooO0o0(SDKStatus.getBuildInPluginVersion() + "#####" +
                    pluginVersionInfo, versionFile);
            // With an empty key the asset stream and pluginFile go to h.a, whose boolean becomes
            // ret. Otherwise the bytes are copied here in 1 KiB chunks and transformed.
            if (TextUtils.isEmpty(CustomPkgConstants.getAssetPluginXorKey())) {
                ret = h.a(manager.open(targetFileName), pluginFile);
            } else {
                is = manager.open(targetFileName);
                if (!pluginFile.canWrite()) {
                    pluginFile.setWritable(true);
                }

                fos = new FileOutputStream(pluginFile);
                byte[] input = new byte[1024];
                int index = 0;
                int keyIndex = 0;
                int byteRead;
                byte[] extendKey = CustomPkgConstants.getAssetPluginXorKey().getBytes(Charset.forName("UTF-8"));
                while ((byteRead = is.read(input)) > 0) {
                    for (int i = 0; i < byteRead; i++) ////头64字节不需要异或
                    {
                        // index counts bytes across all chunks, so only the first 64 bytes of the
                        // whole file are copied unchanged, not 64 per chunk. keyIndex advances
                        // only on transformed bytes, so file byte 64 pairs with key byte 0.
                        // Example: with a key of length 4, file byte 70 uses key byte (70-64) % 4
                        // = 2.
                        if (index++ >= 64) {
                            input[i] = (byte) (input[i] ^ extendKey[keyIndex++ % extendKey.length]);
                        }
                    }
                    fos.write(input, 0, byteRead);
                }
            }
            // The check step h.OooO0o runs only after a successful copy, and its result replaces
            // ret. A false ret after the finally block turns into an exception, and so does any
            // throwable raised inside, which is logged and rethrown.
            if (ret) {
                ret = h.OooO0o(pluginFile, context);
            }
        } catch (Throwable t) {
            GDTLogger.e("插件加载失败", t);
            throw t;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        if (!ret) {
            throw new Exception("Plugin prepare failed");
        }
    }

    public static int dpToPx(Context view, float dpValue) {
        float density = view.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results half up: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28. The cast truncates toward zero, so -10 dp gives -27.5 + 0.5 =
        // -27.
        return (int) ((dpValue * density) + 0.5f);
    }

    /**
     * Synchronized on the class, so lookups through n0.OooO0o0 never run at the same time. A null
     * lookup result gives null rather than a wrapper.
     */
    public static synchronized PglWrapper getPglWrapper(String str) {
        m0 find = n0.OooO0o0(str);
        if (find != null) {
            return new PglWrapper(find);
        }
        return null;
    }

    public static CalendarInfo buildLunarInfo(DateTime dateTime) {
        CalendarInfo calendarAttr = new CalendarInfo();
        int year = dateTime.getYear();
        int month = dateTime.getMonth();
        int day = dateTime.getDay();
        CalendarDate solarDay = SolarUtil.toCalendarDate(year, month, day);
        DateTime tomorDataTime = dateTime.plusDays(1);
        CalendarDate tomorDate = SolarUtil.toCalendarDate(tomorDataTime.getYear(), tomorDataTime.getMonth(), tomorDataTime.getDay());
        // Only the month is padded to two digits, and the day is appended as is: March 5 gives
        // "035" and March 21 gives "0321". This key is looked up in FormatHelper.termKeys below.
        String solar = (month < 10 ? "0" + month : month + "") + day;
        // The term tables are static and shared. They are rebuilt only when the year differs from
        // FormatHelper.cachedYear, so consecutive calls within one year reuse them. Names and keys
        // are appended pairwise in the same order, so index i of termNames belongs to index i of
        // termKeys. There are 24 pairs, from 立春 under month "02" through to 大寒 under month "01".
        if (year != FormatHelper.cachedYear) {
            FormatHelper.cachedYear = year;
            if (FormatHelper.termKeys != null) {
                FormatHelper.termKeys.clear();
            } else {
                FormatHelper.termKeys = new ArrayList<>();
            }
            if (FormatHelper.termNames != null) {
                FormatHelper.termNames.clear();
            } else {
                FormatHelper.termNames = new ArrayList<>();
            }
            FormatHelper.termNames.add("立春");
            AdUtils.addFormattedToList(year, "LICHUN", AdUtils.newBuilderWith("02"), FormatHelper.termKeys);
            FormatHelper.termNames.add("雨水");
            AdUtils.addFormattedToList(year, "YUSHUI", AdUtils.newBuilderWith("02"), FormatHelper.termKeys);
            FormatHelper.termNames.add("惊蛰");
            AdUtils.addFormattedToList(year, "JINGZHE", AdUtils.newBuilderWith("03"), FormatHelper.termKeys);
            FormatHelper.termNames.add("春分");
            AdUtils.addFormattedToList(year, "CHUNFEN", AdUtils.newBuilderWith("03"), FormatHelper.termKeys);
            FormatHelper.termNames.add("清明");
            AdUtils.addFormattedToList(year, "QINGMING", AdUtils.newBuilderWith("04"), FormatHelper.termKeys);
            FormatHelper.termNames.add("谷雨");
            AdUtils.addFormattedToList(year, "GUYU", AdUtils.newBuilderWith("04"), FormatHelper.termKeys);
            FormatHelper.termNames.add("立夏");
            AdUtils.addFormattedToList(year, "LIXIA", AdUtils.newBuilderWith("05"), FormatHelper.termKeys);
            FormatHelper.termNames.add("小满");
            AdUtils.addFormattedToList(year, "XIAOMAN", AdUtils.newBuilderWith("05"), FormatHelper.termKeys);
            FormatHelper.termNames.add("芒种");
            AdUtils.addFormattedToList(year, "MANGZHONG", AdUtils.newBuilderWith("06"), FormatHelper.termKeys);
            FormatHelper.termNames.add("夏至");
            AdUtils.addFormattedToList(year, "XIAZHI", AdUtils.newBuilderWith("06"), FormatHelper.termKeys);
            FormatHelper.termNames.add("小暑");
            AdUtils.addFormattedToList(year, "XIAOSHU", AdUtils.newBuilderWith("07"), FormatHelper.termKeys);
            FormatHelper.termNames.add("大暑");
            AdUtils.addFormattedToList(year, "DASHU", AdUtils.newBuilderWith("07"), FormatHelper.termKeys);
            FormatHelper.termNames.add("立秋");
            AdUtils.addFormattedToList(year, "LIQIU", AdUtils.newBuilderWith("08"), FormatHelper.termKeys);
            FormatHelper.termNames.add("处暑");
            AdUtils.addFormattedToList(year, "CHUSHU", AdUtils.newBuilderWith("08"), FormatHelper.termKeys);
            FormatHelper.termNames.add("白露");
            AdUtils.addFormattedToList(year, "BAILU", AdUtils.newBuilderWith("09"), FormatHelper.termKeys);
            FormatHelper.termNames.add("秋分");
            AdUtils.addFormattedToList(year, "QIUFEN", AdUtils.newBuilderWith("09"), FormatHelper.termKeys);
            FormatHelper.termNames.add("寒露");
            AdUtils.addFormattedToList(year, "HANLU", AdUtils.newBuilderWith("10"), FormatHelper.termKeys);
            FormatHelper.termNames.add("霜降");
            AdUtils.addFormattedToList(year, "SHUANGJIANG", AdUtils.newBuilderWith("10"), FormatHelper.termKeys);
            FormatHelper.termNames.add("立冬");
            AdUtils.addFormattedToList(year, "LIDONG", AdUtils.newBuilderWith("11"), FormatHelper.termKeys);
            FormatHelper.termNames.add("小雪");
            AdUtils.addFormattedToList(year, "XIAOXUE", AdUtils.newBuilderWith("11"), FormatHelper.termKeys);
            FormatHelper.termNames.add("大雪");
            AdUtils.addFormattedToList(year, "DAXUE", AdUtils.newBuilderWith("12"), FormatHelper.termKeys);
            FormatHelper.termNames.add("冬至");
            AdUtils.addFormattedToList(year, "DONGZHI", AdUtils.newBuilderWith("12"), FormatHelper.termKeys);
            FormatHelper.termNames.add("小寒");
            AdUtils.addFormattedToList(year, "XIAOHAN", AdUtils.newBuilderWith("01"), FormatHelper.termKeys);
            FormatHelper.termNames.add("大寒");
            AdUtils.addFormattedToList(year, "DAHAN", AdUtils.newBuilderWith("01"), FormatHelper.termKeys);
        }
        // contains then indexOf returns the name at the first matching key. A day with no matching
        // key gets a null solarTerm.
        calendarAttr.solarTerm = FormatHelper.termKeys.contains(solar) ? FormatHelper.termNames.get(FormatHelper.termKeys.indexOf(solar)) : null;
        calendarAttr.lunarDay = LunarUtil.lunarDay(year, month, day);

        String festival = "";
        // Festival checks use the month and day of the CalendarDate from SolarUtil.toCalendarDate,
        // not the DateTime fields. The chain is ordered, so 12/8 and 12/23 are tested before the
        // last-day rule, and days that match nothing keep an empty string rather than null.
        int dateMonth = solarDay.month;
        int dateDay = solarDay.day;
        if (dateMonth == 1 && dateDay == 1) {
            festival = "春节";
        } else if (dateMonth == 1 && dateDay == 15) {
            festival = "元宵节";
        } else if (dateMonth == 2 && dateDay == 2) {
            festival = "龙抬头";
        } else if (dateMonth == 5 && dateDay == 5) {
            festival = "端午节";
        } else if (dateMonth == 7 && dateDay == 7) {
            festival = "七夕";
        } else if (dateMonth == 7 && dateDay == 15) {
            festival = "中元节";
        } else if (dateMonth == 8 && dateDay == 15) {
            festival = "中秋节";
        } else if (dateMonth == 9 && dateDay == 9) {
            festival = "重阳节";
        } else if (dateMonth == 12 && dateDay == 8) {
            festival = "腊八节";
        } else if (dateMonth == 12 && dateDay == 23) {
            festival = "小年";
        } else if (dateMonth == 12 && solarDay.month != tomorDate.month) {
            festival = "除夕";
        }
        calendarAttr.festival = festival;
        calendarAttr.date = solarDay;
        calendarAttr.rawDate = dateTime;
        return calendarAttr;
    }

    /**
     * The lunar date of a day, e.g. "六月" "初一", and its ganzhi era, e.g. "甲辰年 辛未月 丙子日".
     */
    public static LunarInfo getLunarInfo(Date date) {
        Lunar lunar = Lunar.fromDate(date);
        // The month gets "月" appended while the day string is used as returned. The ganzhi year,
        // month and day are joined with their suffix characters and single spaces.
        LunarDate lunarDate = new LunarDate(lunar.getMonthInChinese() + "月", lunar.getDayInChinese());
        return new LunarInfo(lunarDate, lunar.getYearInGanZhi() + "年 " + lunar.getMonthInGanZhi() + "月 " + lunar.getDayInGanZhi() + "日");
    }

    public static CalendarAttrs readCalendarAttrs(Context context, AttributeSet attrs) {
        CalendarAttrs calendarAttrs = new CalendarAttrs();
        // Each attribute falls back to a library resource or a literal when the layout omits it.
        // Drawables, holidayText, workdayText and disabledString have no fallback and stay null
        // when unset. pointLocation, holidayWorkdayLocation and firstDayOfWeek default to the
        // literals 200, 400 and 300.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        calendarAttrs.todayCheckedBackground = typedArray.getResourceId(R.styleable.NCalendar_todayCheckedBackground, R.drawable.n_bg_checked_today);
        calendarAttrs.defaultCheckedBackground = typedArray.getResourceId(R.styleable.NCalendar_defaultCheckedBackground, R.drawable.n_bg_checked_default);
        calendarAttrs.todayCheckedSolarTextColor = typedArray.getColor(R.styleable.NCalendar_todayCheckedSolarTextColor, ContextCompat.getColor(context, R.color.N_white));
        calendarAttrs.todayUnCheckedSolarTextColor = typedArray.getColor(R.styleable.NCalendar_todayUnCheckedSolarTextColor, ContextCompat.getColor(context, R.color.N_todaySolarUnCheckedTextColor));
        calendarAttrs.defaultCheckedSolarTextColor = typedArray.getColor(R.styleable.NCalendar_defaultCheckedSolarTextColor, ContextCompat.getColor(context, R.color.N_defaultSolarTextColor));
        calendarAttrs.defaultUnCheckedSolarTextColor = typedArray.getColor(R.styleable.NCalendar_defaultUnCheckedSolarTextColor, ContextCompat.getColor(context, R.color.N_defaultSolarTextColor));
        calendarAttrs.solarTextSize = typedArray.getDimension(R.styleable.NCalendar_solarTextSize, context.getResources().getDimension(R.dimen.N_solarTextSize));
        calendarAttrs.solarTextBold = typedArray.getBoolean(R.styleable.NCalendar_solarTextBold, context.getResources().getBoolean(R.bool.N_textBold));
        calendarAttrs.showLunar = typedArray.getBoolean(R.styleable.NCalendar_showLunar, context.getResources().getBoolean(R.bool.N_showLunar));
        calendarAttrs.todayCheckedLunarTextColor = typedArray.getColor(R.styleable.NCalendar_todayCheckedLunarTextColor, ContextCompat.getColor(context, R.color.N_white));
        calendarAttrs.todayUnCheckedLunarTextColor = typedArray.getColor(R.styleable.NCalendar_todayUnCheckedLunarTextColor, ContextCompat.getColor(context, R.color.N_todayCheckedColor));
        calendarAttrs.defaultCheckedLunarTextColor = typedArray.getColor(R.styleable.NCalendar_defaultCheckedLunarTextColor, ContextCompat.getColor(context, R.color.N_defaultLunarTextColor));
        calendarAttrs.defaultUnCheckedLunarTextColor = typedArray.getColor(R.styleable.NCalendar_defaultUnCheckedLunarTextColor, ContextCompat.getColor(context, R.color.N_defaultLunarTextColor));
        calendarAttrs.lunarTextSize = typedArray.getDimension(R.styleable.NCalendar_lunarTextSize, context.getResources().getDimension(R.dimen.N_lunarTextSize));
        calendarAttrs.lunarTextBold = typedArray.getBoolean(R.styleable.NCalendar_lunarTextBold, context.getResources().getBoolean(R.bool.N_textBold));
        calendarAttrs.lunarDistance = typedArray.getDimension(R.styleable.NCalendar_lunarDistance, context.getResources().getDimension(R.dimen.N_lunarDistance));
        calendarAttrs.pointLocation = typedArray.getInt(R.styleable.NCalendar_pointLocation, 200);
        calendarAttrs.pointDistance = typedArray.getDimension(R.styleable.NCalendar_pointDistance, context.getResources().getDimension(R.dimen.N_pointDistance));
        calendarAttrs.todayCheckedPoint = typedArray.getResourceId(R.styleable.NCalendar_todayCheckedPoint, R.drawable.n_point_checked_today);
        calendarAttrs.todayUnCheckedPoint = typedArray.getResourceId(R.styleable.NCalendar_todayUnCheckedPoint, R.drawable.n_point_unchecked_today);
        calendarAttrs.defaultCheckedPoint = typedArray.getResourceId(R.styleable.NCalendar_defaultCheckedPoint, R.drawable.n_point_checked_default);
        calendarAttrs.defaultUnCheckedPoint = typedArray.getResourceId(R.styleable.NCalendar_defaultUnCheckedPoint, R.drawable.n_point_unchecked_default);
        calendarAttrs.showHoliday = typedArray.getBoolean(R.styleable.NCalendar_showHoliday, context.getResources().getBoolean(R.bool.N_showHolidayWorkday));
        calendarAttrs.todayCheckedHoliday = typedArray.getDrawable(R.styleable.NCalendar_todayCheckedHoliday);
        calendarAttrs.todayUnCheckedHoliday = typedArray.getDrawable(R.styleable.NCalendar_todayUnCheckedHoliday);
        calendarAttrs.defaultCheckedHoliday = typedArray.getDrawable(R.styleable.NCalendar_defaultCheckedHoliday);
        calendarAttrs.defaultUnCheckedHoliday = typedArray.getDrawable(R.styleable.NCalendar_defaultUnCheckedHoliday);
        calendarAttrs.todayCheckedWorkday = typedArray.getDrawable(R.styleable.NCalendar_todayCheckedWorkday);
        calendarAttrs.todayUnCheckedWorkday = typedArray.getDrawable(R.styleable.NCalendar_todayUnCheckedWorkday);
        calendarAttrs.defaultCheckedWorkday = typedArray.getDrawable(R.styleable.NCalendar_defaultCheckedWorkday);
        calendarAttrs.defaultUnCheckedWorkday = typedArray.getDrawable(R.styleable.NCalendar_defaultUnCheckedWorkday);
        calendarAttrs.holidayWorkdayTextSize = typedArray.getDimension(R.styleable.NCalendar_holidayWorkdayTextSize, context.getResources().getDimension(R.dimen.N_holidayWorkdayTextSize));
        calendarAttrs.holidayWorkdayTextBold = typedArray.getBoolean(R.styleable.NCalendar_holidayWorkdayTextBold, context.getResources().getBoolean(R.bool.N_textBold));
        calendarAttrs.holidayWorkdayDistance = typedArray.getDimension(R.styleable.NCalendar_holidayWorkdayDistance, context.getResources().getDimension(R.dimen.N_holidayWorkdayDistance));
        calendarAttrs.holidayWorkdayLocation = typedArray.getInt(R.styleable.NCalendar_holidayWorkdayLocation, 400);
        calendarAttrs.holidayText = typedArray.getString(R.styleable.NCalendar_holidayText);
        calendarAttrs.workdayText = typedArray.getString(R.styleable.NCalendar_workdayText);
        calendarAttrs.todayCheckedHolidayTextColor = typedArray.getColor(R.styleable.NCalendar_todayCheckedHolidayTextColor, ContextCompat.getColor(context, R.color.N_white));
        calendarAttrs.todayUnCheckedHolidayTextColor = typedArray.getColor(R.styleable.NCalendar_todayUnCheckedHolidayTextColor, ContextCompat.getColor(context, R.color.N_holidayTextColor));
        calendarAttrs.defaultCheckedHolidayTextColor = typedArray.getColor(R.styleable.NCalendar_defaultCheckedHolidayTextColor, ContextCompat.getColor(context, R.color.N_holidayTextColor));
        calendarAttrs.defaultUnCheckedHolidayTextColor = typedArray.getColor(R.styleable.NCalendar_defaultUnCheckedHolidayTextColor, ContextCompat.getColor(context, R.color.N_holidayTextColor));
        calendarAttrs.todayCheckedWorkdayTextColor = typedArray.getColor(R.styleable.NCalendar_todayCheckedWorkdayTextColor, ContextCompat.getColor(context, R.color.N_white));
        calendarAttrs.todayUnCheckedWorkdayTextColor = typedArray.getColor(R.styleable.NCalendar_todayUnCheckedWorkdayTextColor, ContextCompat.getColor(context, R.color.N_workdayTextColor));
        calendarAttrs.defaultCheckedWorkdayTextColor = typedArray.getColor(R.styleable.NCalendar_defaultCheckedWorkdayTextColor, ContextCompat.getColor(context, R.color.N_workdayTextColor));
        calendarAttrs.defaultUnCheckedWorkdayTextColor = typedArray.getColor(R.styleable.NCalendar_defaultUnCheckedWorkdayTextColor, ContextCompat.getColor(context, R.color.N_workdayTextColor));
        calendarAttrs.showNumberBackground = typedArray.getBoolean(R.styleable.NCalendar_showNumberBackground, context.getResources().getBoolean(R.bool.N_showNumberBackground));
        calendarAttrs.numberBackgroundTextSize = typedArray.getDimension(R.styleable.NCalendar_numberBackgroundTextSize, context.getResources().getDimension(R.dimen.N_numberBackgroundTextSize));
        calendarAttrs.numberBackgroundTextColor = typedArray.getColor(R.styleable.NCalendar_numberBackgroundTextColor, ContextCompat.getColor(context, R.color.N_todaySolarUnCheckedTextColor));
        calendarAttrs.numberBackgroundAlphaColor = typedArray.getInt(R.styleable.NCalendar_numberBackgroundAlphaColor, context.getResources().getInteger(R.integer.N_numberBackgroundAlphaColor));
        calendarAttrs.firstDayOfWeek = typedArray.getInt(R.styleable.NCalendar_firstDayOfWeek, 300);
        calendarAttrs.allMonthSixLine = typedArray.getBoolean(R.styleable.NCalendar_allMonthSixLine, context.getResources().getBoolean(R.bool.N_allMonthSixLine));
        calendarAttrs.lastNextMonthClickEnable = typedArray.getBoolean(R.styleable.NCalendar_lastNextMonthClickEnable, context.getResources().getBoolean(R.bool.N_lastNextMonthClickEnable));
        calendarAttrs.calendarBackground = typedArray.getDrawable(R.styleable.NCalendar_calendarBackground);
        calendarAttrs.lastNextMothAlphaColor = typedArray.getInt(R.styleable.NCalendar_lastNextMothAlphaColor, context.getResources().getInteger(R.integer.N_lastNextMothAlphaColor));
        calendarAttrs.disabledAlphaColor = typedArray.getInt(R.styleable.NCalendar_disabledAlphaColor, context.getResources().getInteger(R.integer.N_disabledAlphaColor));
        calendarAttrs.disabledString = typedArray.getString(R.styleable.NCalendar_disabledString);
        calendarAttrs.defaultCalendar = typedArray.getInt(R.styleable.NCalendar_defaultCalendar, CalendarMode.MONTH.value);
        // getDimension returns pixels as a float, and the int cast drops the fraction.
        // stretchCalendarHeight below is truncated the same way.
        calendarAttrs.calendarHeight = (int) typedArray.getDimension(R.styleable.NCalendar_calendarHeight, context.getResources().getDimension(R.dimen.N_calendarHeight));
        calendarAttrs.animationDuration = typedArray.getInt(R.styleable.NCalendar_animationDuration, context.getResources().getInteger(R.integer.N_animationDuration));
        calendarAttrs.stretchCalendarEnable = typedArray.getBoolean(R.styleable.NCalendar_stretchCalendarEnable, context.getResources().getBoolean(R.bool.N_stretchCalendarEnable));
        calendarAttrs.stretchCalendarHeight = (int) typedArray.getDimension(R.styleable.NCalendar_stretchCalendarHeight, context.getResources().getDimension(R.dimen.N_stretchCalendarHeight));
        calendarAttrs.stretchTextSize = typedArray.getDimension(R.styleable.NCalendar_stretchTextSize, context.getResources().getDimension(R.dimen.N_stretchTextSize));
        calendarAttrs.stretchTextBold = typedArray.getBoolean(R.styleable.NCalendar_stretchTextBold, context.getResources().getBoolean(R.bool.N_textBold));
        calendarAttrs.stretchTextColor = typedArray.getColor(R.styleable.NCalendar_stretchTextColor, ContextCompat.getColor(context, R.color.N_stretchTextColor));
        calendarAttrs.stretchTextDistance = typedArray.getDimension(R.styleable.NCalendar_stretchTextDistance, context.getResources().getDimension(R.dimen.N_stretchTextDistance));
        // recycle must come after the last read, since a recycled TypedArray cannot be read again.
        typedArray.recycle();
        return calendarAttrs;
    }

    // Steps back one week unless already on day 7, then moves to day 7 of that week
    public static DateTime adjustToSunday(DateTime firstDate) {
        // Example with day-of-week values 1–7: an input on day 3 steps back one week to day 3 of
        // the previous week, then moves to day 7 of that week. That is the day just before the
        // input week's day 1, three days before the input.
        if (new DateTime.FieldProperty(firstDate, firstDate.chronology.dayOfWeek()).get() == 7) {
            return firstDate;
        }
        DurationField weeks = firstDate.chronology.weeks();
        DateTime minusDate = firstDate.withLocalMillis(weeks.add(firstDate.localMillis, -1));
        return minusDate.withLocalMillis(minusDate.chronology.dayOfWeek().set(minusDate.localMillis, 7));
    }

    // Moves the date to the lowest day-of-week value of its week
    public static DateTime adjustByWeekOffset(DateTime dateTime) {
        DateTime.FieldProperty weekCalc = new DateTime.FieldProperty(dateTime, dateTime.chronology.dayOfWeek());
        // The minimum is asked of the field for this instant instead of being hard-coded, and that
        // minimum day is written into the same week. Only the day-of-week field is changed through
        // set.
        int minimumDay = weekCalc.field.getMinimumValue(weekCalc.date.localMillis);
        DateTime date = weekCalc.date;
        long timeOfByWeekOffset = weekCalc.field.set(date.localMillis, minimumDay);
        return date.withLocalMillis(timeOfByWeekOffset);
    }

    public static GestureState readGestureState(Context context) {
        NavigationMode threeStageGestures = NavigationMode.GESTURES_THREE_STAGE;
        NavigationMode twoStage = NavigationMode.GESTURES;
        NavigationMode classic = NavigationMode.CLASSIC;
        GestureState navigationGesture = new GestureState();
        // With a null context or resolver, the returned GestureState keeps its default field
        // values. Otherwise mode starts at -1 as a "not read" marker, and each vendor key below
        // uses -1 as its default so that a missing key leaves the marker in place.
        if (context != null && context.getContentResolver() != null) {
            ContentResolver resolver = context.getContentResolver();
            NavigationMode detectedMode = NavigationMode.UNKNOWN;
            int mode = -1;
            boolean gestureEnable = false;
            boolean hideGestureLine = false;
            if (!OSUtils.isHuaWei() && !OSUtils.isEMUI()) {
                if (OSUtils.isXiaoMi() || OSUtils.isMIUI()) {
                    // On the Xiaomi branch 0 means classic and 1 means twoStage with gestures on.
                    // Here hideGestureLine is true unless hide_gesture_line is exactly 1, and a
                    // missing key (-1) also gives true.
                    mode = Settings.Global.getInt(resolver, "force_fsg_nav_bar", mode);
                    if (mode != 0) {
                        if (mode == 1) {
                            gestureEnable = true;
                            hideGestureLine = Settings.Global.getInt(resolver, "hide_gesture_line", -1) != 1;
                            detectedMode = twoStage;
                        }
                    } else {
                        detectedMode = classic;
                    }
                } else if (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs()) {
                    // On the vivo branch 1 gives threeStageGestures and 2 gives twoStage, both
                    // with gestures on. 0 gives classic, and any other value leaves detectedMode
                    // UNKNOWN.
                    mode = Settings.Secure.getInt(resolver, "navigation_gesture_on", mode);
                    if (mode != 0) {
                        if (mode == 1) {
                            detectedMode = threeStageGestures;
                            gestureEnable = true;
                        } else if (mode == 2) {
                            detectedMode = twoStage;
                            gestureEnable = true;
                        }
                    } else {
                        detectedMode = classic;
                    }
                } else if (OSUtils.isOppo() || OSUtils.isColorOs()) {
                    // On the Oppo branch any of 1, 2 or 3 in hide_navigationbar_enable gives
                    // twoStage with gestures on. 0 gives classic.
                    mode = Settings.Secure.getInt(resolver, "hide_navigationbar_enable", mode);
                    if (mode != 0) {
                        if (mode == 1 || mode == 2 || mode == 3) {
                            detectedMode = twoStage;
                            gestureEnable = true;
                        }
                    } else {
                        detectedMode = classic;
                    }
                } else if (OSUtils.isSamsung()) {
                    // Samsung is read from two keys. When navigation_bar_gesture_while_hidden is
                    // present, 1 picks twoStage or threeStageGestures by detail type, and the hint
                    // setting, which defaults to 1, sets hideGestureLine. When it is absent (-1),
                    // navigationbar_hide_bar_enabled is read instead.
                    mode = Settings.Global.getInt(resolver, "navigation_bar_gesture_while_hidden", mode);
                    if (mode != -1) {
                        if (mode != 0) {
                            if (mode == 1) {
                                detectedMode = Settings.Global.getInt(resolver, "navigation_bar_gesture_detail_type", 1) == 1 ? twoStage : threeStageGestures;
                                gestureEnable = true;
                                if (Settings.Global.getInt(resolver, "navigation_bar_gesture_hint", 1) == 1) {
                                    hideGestureLine = true;
                                }
                            }
                        } else {
                            detectedMode = classic;
                        }
                    } else {
                        mode = Settings.Global.getInt(resolver, "navigationbar_hide_bar_enabled", mode);
                        if (mode != 0) {
                            if (mode == 1) {
                                detectedMode = twoStage;
                                gestureEnable = true;
                            }
                        } else {
                            detectedMode = classic;
                        }
                    }
                }
            } else {
                // Huawei and EMUI are checked before every other vendor. EMUI 3.x stores
                // navigationbar_is_min in the System table and later versions in the Global table.
                // 1 gives twoStage with gestures on, and 0 gives classic.
                mode = OSUtils.isEMUI3_x() ? Settings.System.getInt(resolver, "navigationbar_is_min", mode) : Settings.Global.getInt(resolver, "navigationbar_is_min", mode);
                if (mode != 0) {
                    if (mode == 1) {
                        detectedMode = twoStage;
                        gestureEnable = true;
                    }
                } else {
                    detectedMode = classic;
                }
            }
            // mode is still -1 when no vendor branch matched or the vendor key was absent. Only
            // then is the standard setting read: 0 gives classic, 1 gives DOUBLE, and 2 gives
            // twoStage with gestures on and the line hidden. A vendor value outside the handled
            // ones leaves mode at UNKNOWN with gestures off, and it also skips this fallback
            // because mode is no longer -1.
            if (mode == -1) {
                mode = Settings.Secure.getInt(resolver, "navigation_mode", mode);
                if (mode != 0) {
                    if (mode == 1) {
                        detectedMode = NavigationMode.DOUBLE;
                    } else if (mode == 2) {
                        detectedMode = twoStage;
                        gestureEnable = true;
                        hideGestureLine = true;
                    }
                } else {
                    detectedMode = classic;
                }
            }
            navigationGesture.gestureEnabled = gestureEnable;
            navigationGesture.hideGestureLine = hideGestureLine;
            navigationGesture.mode = detectedMode;
        }
        return navigationGesture;
    }

    public static Rect centeredRect(int centerX, int centerY, Drawable drawable) {
        // Integer halving drops the odd pixel. Example: centerX 10 with intrinsic width 5 gives
        // half 2, so left 8 and right 12, 4 pixels wide. A drawable with no intrinsic size (-1)
        // gives half 0 and an empty rect at the centre.
        return new Rect(centerX - (drawable.getIntrinsicWidth() / 2),
                centerY - (drawable.getIntrinsicHeight() / 2),
                centerX + (drawable.getIntrinsicWidth() / 2),
                centerY + (drawable.getIntrinsicHeight() / 2));
    }

    public static final View getItemView(ViewGroup parent, @LayoutRes int layoutResId) {
        // attachToRoot is false: the parent supplies layout params for the inflated root, but the
        // view is not added to it. Adding it is left to the caller, such as a list adapter.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * 获取权限对应的名称（去重）
     */
    @NonNull
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        // A null context or null list returns an empty mutable list instead of throwing. The names
        // keep the order in which each first appears.
        ArrayList<String> names = new ArrayList<>();
        if (context == null) {
            return names;
        }
        if (permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            String name = null;
            // Several permissions map to the same string resource, and a case below its API level
            // leaves name null, so it is skipped. Unknown permissions hit the default case and add
            // nothing.
            switch (permission) {
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    name = context.getString(2131820694);
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    if (Build.VERSION.SDK_INT >= 33) {
                        name = context.getString(2131820677);
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= 33) {
                        name = context.getString(2131820688);
                    }
                    break;
                case "android.permission.CAMERA":
                    name = context.getString(2131820663);
                    break;
                case "android.permission.RECORD_AUDIO":
                    name = context.getString(2131820686);
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // On API 29 and newer, a location request that contains neither fine nor
                    // coarse, such as background location alone, gets its own resource. Every
                    // other location case uses the general one. Body sensors below follows the
                    // same pattern on API 33.
                    if (Build.VERSION.SDK_INT >= 29 && !permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                            && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        name = context.getString(2131820680);
                    } else {
                        name = context.getString(2131820679);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    if (Build.VERSION.SDK_INT >= 33 && !permissions.contains("android.permission.BODY_SENSORS")) {
                        name = context.getString(2131820660);
                    } else {
                        name = context.getString(2131820659);
                    }
                    break;
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                    if (Build.VERSION.SDK_INT >= 31) {
                        name = context.getString(2131820689);
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= 33) {
                        name = context.getString(2131820689);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                    name = context.getString(2131820690);
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    name = context.getString(2131820666);
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    name = context.getString(2131820661);
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // Call-log permissions get their own resource from API 29; below that they
                    // share the phone group's resource, which the dedupe step then merges into one
                    // entry.
                    name = context.getString(Build.VERSION.SDK_INT >= 29 ? 2131820662 : 2131820690);
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    name = context.getString(Build.VERSION.SDK_INT >= 30 ? 2131820649 : 2131820648);
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    if (Build.VERSION.SDK_INT >= 29) {
                        name = context.getString(2131820647);
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                    name = context.getString(2131820693);
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (Build.VERSION.SDK_INT >= 30) {
                        name = context.getString(2131820652);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    name = context.getString(2131820678);
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    name = context.getString(2131820669);
                    break;
                case "android.permission.WRITE_SETTINGS":
                    name = context.getString(2131820687);
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    name = context.getString(2131820653);
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= 33) {
                        name = context.getString(2131820692);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    name = context.getString(2131820654);
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    name = context.getString(2131820655);
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    name = context.getString(2131820650);
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    name = context.getString(2131820670);
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    name = context.getString(2131820676);
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    name = context.getString(2131820696);
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    name = context.getString(2131820691);
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    name = context.getString(2131820673);
                    break;
                default:
                    break;
            }
            // Dedupe compares resolved strings, not permission names, so two permissions that map
            // to the same text add one entry.
            if (name != null && !names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    // Maps a bidding loss reason to the adapter's reason code
    public static int toLossReasonCode(int reason) {
        // Mapping table: any value of 0 or less gives 10001, 1 gives 1, 2 gives 101 and 3 gives 2.
        // Values above 3 also keep the starting value 10001.
        int code = 10001;
        if (reason <= 0) {
            return 10001;
        }
        if (reason == 1) {
            code = 1;
        } else if (reason == 2) {
            code = 101;
        } else if (reason == 3) {
            code = 2;
        }
        return code;
    }

    public static int getLossReasonCode(Object reason) {
        int intValue;
        // Accepts an Integer or a BiddingLossReason and funnels both through toLossReasonCode. Any
        // other type, null included, returns -1, which toLossReasonCode never produces.
        if (reason instanceof Integer) {
            intValue = (Integer) reason;
        } else {
            if (!(reason instanceof MediationConstant.BiddingLossReason)) {
                return -1;
            }
            intValue = ((MediationConstant.BiddingLossReason) reason).getLossReason();
        }
        return toLossReasonCode(intValue);
    }

    public static MediationViewBinder buildViewBinder(Function<SparseArray<Object>, Object> function) {
        // A null function gives a null binder. Otherwise the function is wrapped in the reversal
        // object, and each of its ids and extras is copied into the builder, starting from the
        // layout id.
        if (function == null) {
            return null;
        }
        MApiIMediationViewBinderReversal reversal = new MApiIMediationViewBinderReversal(function);
        return new MediationViewBinder.Builder(reversal.getLayoutId())
                .callToActionId(reversal.getCallToActionId())
                .addExtras(reversal.getExtras())
                .descriptionTextId(reversal.getDecriptionTextId())
                .groupImage1Id(reversal.getGroupImage1Id())
                .groupImage2Id(reversal.getGroupImage2Id())
                .groupImage3Id(reversal.getGroupImage3Id())
                .iconImageId(reversal.getIconImageId())
                .mainImageId(reversal.getMainImageId())
                .mediaViewIdId(reversal.getMediaViewId())
                .logoLayoutId(reversal.getLogoLayoutId())
                .shakeViewContainerId(reversal.getShakeViewContainerId())
                .titleId(reversal.getTitleId())
                .sourceId(reversal.getSourceId())
                .build();
    }

    public static boolean readPrivacyFlag(MediationInitConfig config, String key, boolean defaultValue) {
        // An empty key, a null privacy map or any throwable gives defaultValue. A Boolean is
        // returned as is, an Integer is true unless 0, and a String is true unless exactly "0". A
        // missing key (null value) or any other type returns true, not defaultValue. Example: "0"
        // gives false, "no" gives true.
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        try {
            Map<String, Object> customPrivacy = config.userPrivacyConfig();
            if (customPrivacy == null) {
                return defaultValue;
            }

            Object value = customPrivacy.get(key);
            if (value instanceof Boolean) {
                return (Boolean) value;
            }

            if (value instanceof Integer) {
                return (Integer) value != 0;
            }

            if (value instanceof String) {
                return !((String) value).equals("0");
            }

            return true;
        } catch (Throwable ignore) {
            return defaultValue;
        }
    }

    public static String decodeUrl(String url) {
        // A null or empty input is returned unchanged. URLDecoder turns %xx sequences into
        // characters and '+' into a space, so "a%20b+c" becomes "a b c". A malformed escape is
        // caught, an error is written through LogUtil, and null is returned.
        if (TextUtils.isEmpty(url)) return url;
        String decodedUrl = null;
        try {
            decodedUrl = URLDecoder.decode(url, "UTF-8");
        } catch (Throwable throwable) {
            LogUtil.logError("StringUtils", AdUtils.newBuilderWith("unsupport decoding, err: ").append(throwable.getClass().getSimpleName()).toString());
        }
        return decodedUrl;
    }

    public static int dpToPxInt(Context context, float value) {
        // The cast truncates rather than rounds: 10 dp at density 2.75 gives 27 here but 28 from
        // dpToPx. dpToPxFloat below returns the unrounded 27.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public static float dpToPxFloat(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * A null map returns without calling GlobalSetting. Otherwise a fresh map is filled and passed
     * to GlobalSetting.setExtraUserData.
     */
    public static void setLocationExtra(Map locMap, boolean enableShakable) {
        Double partner;
        int i = 0;
        if (locMap != null) {
            Map<String, String> locExtraData = new HashMap<>();
            Object lng = locMap.get("lng");
            // lng and lat are copied only when stored as Double and not equal to -1.0. loc_time is
            // copied only as a Long other than -1. An Integer or String value is skipped.
            if (lng instanceof Double) {
                partner = (Double) lng;
                if (partner.doubleValue() != -1.0d) {
                    locExtraData.put("lng", lng.toString());
                }
            }
            Object lat = locMap.get("lat");
            if (lat instanceof Double) {
                partner = (Double) lat;
                if (partner.doubleValue() != -1.0d) {
                    locExtraData.put("lat", lat.toString());
                }
            }
            Object srv = locMap.get("loc_time");
            if (srv instanceof Long) {
                if (((Long) srv).longValue() != -1) {
                    i = 1;
                }
                if (i != 0) {
                    locExtraData.put("loc_time", srv.toString());
                }
            }
            // shakable is added as "0" only when shaking is disabled, and no key is written when
            // it is enabled. Example: lng 120.5, lat -1.0, loc_time 5 and enableShakable false
            // give {lng:"120.5", loc_time:"5", shakable:"0"}.
            if (!enableShakable) {
                locExtraData.put("shakable", "0");
            }
            GlobalSetting.setExtraUserData(locExtraData);
        }
    }

}
