/*
 * Collects unrelated static helpers that UI and ad code call in one line. They build strings and
 * StringBuilders from mixed parts, create Android views and layout parameters tagged with ids, and
 * assemble ad SDK request and config objects. Others fill SparseArray instances or write log lines
 * through Android Log and several SDK loggers. The methods share no state. Those that take a
 * StringBuilder append into the caller's builder, and where they return a String it is the
 * builder's whole content, not just the appended part.
 */
package app.ui.util;

import app.common.log.debug.core.DebugLog;
import app.calendar.utils.FormatHelper;

import lang.checks.internal.ParamGuard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.internal.c;
import com.bytedance.msdk.adapter.baidu.base.utils.MediationApiLog;
import com.bytedance.msdk.api.cj.s;
import com.bytedance.msdk.core.s_2;
import com.bytedance.msdk.core.y.y;
import com.bytedance.msdk.ol.c_2;
import com.bytedance.msdk.ol.ig;
import com.bytedance.sdk.component.adexpress.dynamic.c.n;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.core.yf.fv;
import com.bytedance.sdk.openadsdk.q.jt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbae;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.n.i;
import com.qq.e.ads.cfg.VideoOption;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

public class AdUtils {
    public static AdSlot.Builder newAdSlotBuilder(String slotId) {
        return new AdSlot.Builder().setCodeId(slotId);
    }

    /**
     * value is in radians, so sinScale(Math.PI / 2, 2, 1) gives 1 * 2 + 1 = 3. For finite input
     * the result stays within offset plus or minus the absolute amplitude.
     */
    public static double sinScale(double value, double amplitude, double offset) {
        return Math.sin(value) * amplitude + offset;
    }

    /**
     * Subtracts before scaling: linearMap(10, 2, 3, 1) is (10 - 2) * 3 + 1 = 25. linearMapFloat
     * does the same in float precision.
     */
    public static double linearMap(double value, double subtrahend, double multiplier, double addend) {
        return (value - subtrahend) * multiplier + addend;
    }

    /**
     * Only sets the id on view. The returned parameters are not attached to it, so the caller must
     * pass them to setLayoutParams or addView.
     */
    public static LinearLayout.LayoutParams createLinearParamsWithId(TextView view, int id, int width, int height) {
        view.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * RelativeLayout rules, such as those from createRelativeParams, refer to the ids set here and
     * in createRelativeLayout, createTextView and createImageView. Those ids should therefore be
     * unique within one view hierarchy.
     */
    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout layout = new LinearLayout(context);
        layout.setId(id);
        return layout;
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setId(id);
        return layout;
    }

    /**
     * anchor is the id of a sibling view for relative rules like RelativeLayout.BELOW, or
     * RelativeLayout.TRUE for parent-alignment rules such as ALIGN_PARENT_TOP.
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule, int anchor) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule, anchor);
        return params;
    }

    public static TextView createTextView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    public static RequestParameters newRequestParameters() {
        return new RequestParameters.Builder().build();
    }

    /**
     * Returns the object from the last call of the chain. buildSparseJt and applyJtFunction run
     * the same chain and then call s() to obtain a SparseArray.
     */
    public static jt buildJtConfig(int type, Class responseClass) {
        return jt.cj()
                .cj(type)
                .cj(responseClass);
    }

    /**
     * Recycles parcel after reading the binder, so the caller hands the parcel over and must not
     * use it afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static SplashMonitorInfo newSplashMonitorInfo(int status) {
        return new SplashMonitorInfo().setStatus(status);
    }

    public static VideoOption newVideoOption() {
        return new VideoOption.Builder().build();
    }

    public static float linearMapFloat(float value, float subtrahend, float multiplier, float addend) {
        return (value - subtrahend) * multiplier + addend;
    }

    /**
     * The logged value and the returned result are independent: logAndReturnInt("n=", 3, 7) logs
     * "n=3" and returns 7.
     */
    public static Integer logAndReturnInt(String label, int value, int result) {
        DebugLog.log(label + value);
        return result;
    }

    /**
     * mapper receives the SparseArray, and its result is returned unchanged.
     */
    public static Object applyJtFunction(int type, Class responseClass, Function mapper) {
        SparseArray config = jt.cj()
                .cj(type)
                .cj(responseClass)
                .s();
        return mapper.apply(config);
    }

    /**
     * capacity only sizes the initial buffer and never limits the output. A negative capacity
     * throws NegativeArraySizeException.
     */
    public static String buildStringWithInts(int capacity, String label, int value) {
        return new StringBuilder(capacity).append(label).append(value).toString();
    }

    public static Object loadConfigValue(String key) {
        return c.a().a(key).a();
    }

    public static String buildStringFromParts(int capacity, String prefix, int value, String mid, int suffix) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(value)
                .append(mid)
                .append(suffix)
                .toString();
    }

    /**
     * String.valueOf turns null into "null", so sumStringLength(null, 5) is 9, while
     * sumStringLength("abc", 5) is 8.
     */
    public static int sumStringLength(String str, int base) {
        return String.valueOf(str).length() + base;
    }

    /**
     * The appended text starts with a space and shows each part through its toString. view must be
     * non-null because its adapter, layout manager and context are read.
     */
    public static String appendRecyclerLabel(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String buildStringFourParts(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String appendRecyclerId(com.bytedance.sdk.component.widget.recycler.RecyclerView view, StringBuilder builder) {
        builder.append(view.cj());
        return builder.toString();
    }

    /**
     * Uses the runtime class, so an Integer appends "java.lang.Integer" whatever the declared
     * type.
     */
    public static String appendNumberClassName(Number value, StringBuilder builder, String suffix) {
        builder.append(value.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatStringInt(String str, int value) {
        return str + value;
    }

    /**
     * new StringBuilder(prefix) throws NullPointerException for a null prefix, whereas the +
     * concatenation in concatStringInt writes "null". Other helpers that pass their first string
     * to the StringBuilder constructor share this rule. The newBuilder variants start empty and
     * append "null" instead.
     */
    public static String buildStringWithInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String buildStringIntSuffix(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatMixed(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatMixedThree(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatStringLong(String str, long value) {
        return str + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Leaves the appended text in builder, so a builder reused across calls keeps growing.
     */
    public static String appendLongAndString(StringBuilder builder, long value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    /**
     * Int arithmetic wraps on overflow without error. "a" hashes to 97, so hashMix("a", 3, 2) is
     * (97 + 3) * 2 = 200, but a large hash times base can turn negative.
     */
    public static int hashMix(String str, int rotated, int base) {
        return (str.hashCode() + rotated) * base;
    }

    /**
     * The File is appended through its toString, which is its path as given, not resolved to an
     * absolute path.
     */
    public static String concatFilePath(String base, File file, String suffix) {
        return new StringBuilder(base)
                .append(file)
                .append(suffix)
                .toString();
    }

    public static String buildTwoStringsBuilder(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatStringsInt(String a, String b, int c) {
        return a + b + c;
    }

    public static String buildThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String appendUrl(String url, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendIntChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB or a few color names and throws
     * IllegalArgumentException otherwise, leaving the drawable unchanged. radius is not applied to
     * drawable; it only feeds the value returned from fv.c.
     */
    public static int applyBackgroundColor(String colorStr, GradientDrawable drawable, Context context, float radius) {
        drawable.setColor(Color.parseColor(colorStr));
        return fv.c(context, radius);
    }

    public static String appendStrChars(StringBuilder builder, String str, char c1, char c2) {
        builder.append(str);
        builder.append(c1);
        builder.append(c2);
        return builder.toString();
    }

    public static String appendStrChar(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /**
     * A Throwable without a message returns null from getMessage, which appends as "null".
     */
    public static String appendErrorMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    public static StringBuilder buildFourStrings(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .append(d);
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildLongString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderLongString(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildStringFromTwo(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newBuilderTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * With defaultValue "5", a JSON value of 7 under key gives 7 and an absent key gives 5.
     */
    public static int optIntFromJson(String defaultValue, JSONObject json, String key) {
        // defaultValue is parsed as a decimal integer. A null or non-numeric one throws
        // NumberFormatException even when the JSON holds the value. A missing or non-numeric JSON
        // value yields that default.
        return json.optInt(key, new Integer(defaultValue).intValue());
    }

    public static StringBuilder buildThreeParts(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder buildFiveParts(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static HashMap<String, String> newHashMapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Keys and values are copied by reference, and the new map keeps the order in which the
     * source's iteration produced them.
     */
    public static LinkedHashMap copyToLinkedHashMap(Map source) {
        LinkedHashMap map = new LinkedHashMap();
        map.putAll(source);
        return map;
    }

    /**
     * Element 0 is normally this method's own frame, so the caller sits at index 1, though a VM
     * may omit frames.
     */
    public static StackTraceElement[] currentStackTrace() {
        return new Throwable().getStackTrace();
    }

    public static void appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void logInfoMessage(String prefix, boolean flag, String a, String b) {
        MediationApiLog.i(prefix + flag + a + b);
    }

    public static void appendStrCharStr(StringBuilder builder, String prefix, char c, String suffix) {
        builder.append(prefix);
        builder.append(c);
        builder.append(suffix);
    }

    public static void logBuilderMessage(StringBuilder builder, String arg, String tag) {
        builder.append(arg);
        com.bytedance.msdk.cj.ol.c.cj(tag, builder.toString());
    }

    /**
     * Integer.toHexString prints the unsigned two's-complement form, so 255 appends "ff" and -1
     * appends "ffffffff". The returned boolean comes from i.eM(level) and does not depend on
     * value.
     */
    public static boolean logHexAndReturn(int value, StringBuilder builder, String tag, int level) {
        builder.append(Integer.toHexString(value));
        com.kwad.sdk.core.d.c.d(tag, builder.toString());
        return i.eM(level);
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * Empties container before logging, then logs the button text and the ready and express
     * states. isReady is called again for the return value, so the result reflects the state at
     * that later call.
     */
    public static boolean clearAndLogAdState(FrameLayout container, TTFeedAd ad,
                                             String playBtnLabel, String playBtnTag,
                                             String readyLabel, String readyTag,
                                             String expressLabel, String expressTag) {
        container.removeAllViews();
        Log.i(playBtnTag, ParamGuard.concat(playBtnLabel, ad.getButtonText()));
        Log.i(readyTag, ParamGuard.concat(readyLabel, Boolean.valueOf(ad.getMediationManager().isReady())));
        Log.i(expressTag, ParamGuard.concat(expressLabel, Boolean.valueOf(ad.getMediationManager().isExpress())));
        return ad.getMediationManager().isReady();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null type matches a null expectedType.
     */
    public static boolean isAdTypeEqual(n template, String expectedType) {
        return TextUtils.equals(template.y().getType(), expectedType);
    }

    public static ImageView createImageView(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }

    /**
     * Compares by name only, so any thread with the same name matches, and a thread named null
     * gives false.
     */
    public static boolean isCurrentThread(String name) {
        return Thread.currentThread().getName().equals(name);
    }

    /**
     * A relative path resolves against the process working directory.
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean isRewardVideoReady(TTRewardVideoAd ad) {
        ParamGuard.checkNotNull(ad);
        return ad.getMediationManager().isReady();
    }

    public static void logDebugBoolean(String prefix, boolean flag, String tag) {
        com.kwad.sdk.core.d.c.d(tag, new StringBuilder(prefix).append(flag).toString());
    }

    public static String appendBoolChar(StringBuilder builder, boolean flag, char c) {
        builder.append(flag);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Puts are applied in order, so equal keys overwrite each other. With keyA equal to keyC, the
     * array ends up holding num under that key, not value. The ints are stored boxed as Integer.
     */
    public static void putSparseValues(int value, SparseArray array, int keyA, int keyB, Class clazz, int num, int keyC) {
        array.put(keyA, value);
        array.put(keyB, clazz);
        array.put(keyC, num);
    }

    public static void putSparseObject(int value, SparseArray array, int key, int objKey, Object obj) {
        array.put(key, value);
        array.put(objKey, obj);
    }

    /**
     * The list receives the builder's whole content, so reusing one builder makes each added entry
     * include all earlier ones.
     */
    public static void addFormattedToList(int value, String str, StringBuilder builder, List list) {
        builder.append(FormatHelper.format(value, str));
        list.add(builder.toString());
    }

    /**
     * The returned RemoteException carries no message or cause, because those go only to
     * zzbae.zzc. The caller must throw the result itself.
     */
    public static RemoteException wrapRemoteError(String message, Throwable cause) {
        zzbae.zzc(message, cause);
        return new RemoteException();
    }

    public static void logConcat(String prefix, int value, String a, String b, String tag) {
        // prefix, value, a and b form the message text.
        Log.i(tag, prefix + value + a + b);
    }

    /**
     * A null exception message is logged as "null" after the builder's existing text.
     */
    public static void logExceptionMessage(Exception e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        com.tencent.mm.opensdk.utils.Log.e(tag, builder.toString());
    }

    /**
     * Steps apply in order, so if parseColor rejects colorStr, the ellipsize and max lines are
     * already set. textUnit is a TypedValue unit such as COMPLEX_UNIT_SP that says how textSize is
     * read.
     */
    public static void styleTextView(TextView view, TextUtils.TruncateAt truncate, int maxLines, String colorStr, int textUnit, float textSize) {
        view.setEllipsize(truncate);
        view.setMaxLines(maxLines);
        view.setTextColor(Color.parseColor(colorStr));
        view.setTextSize(textUnit, textSize);
    }

    /**
     * String concatenation renders a null label or value as "null", and logBoolean and logObject
     * do the same.
     */
    public static void logMap(String label, Map value) {
        DebugLog.log(label + value);
    }

    public static void logErrorThrowable(String prefix, Throwable e, String tag) {
        // prefix starts the message. The throwable appears through its
        // toString.
        Log.e(tag, prefix + e);
    }

    public static void logConcatTwo(String a, String b, String tag) {
        com.kwad.sdk.core.d.c.d(tag, new StringBuilder(a).append(b).toString());
    }

    /**
     * Logs logMessage only after both checkParameter calls return.
     */
    public static void logTwoPairsAndError(String tag, String tagName, String message, String messageName, String logTag, String logMessage) {
        ParamGuard.checkParameter(tag, tagName);
        ParamGuard.checkParameter(message, messageName);
        Log.e(logTag, logMessage);
    }

    /**
     * Single calls are synchronized on the wrapper, but iterating over it needs a synchronized
     * block on the returned map.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    public static void logBoolean(String label, Boolean value) {
        DebugLog.log(label + value);
    }

    public static void logExceptionError(String prefix, Exception e, String tag) {
        // prefix starts the message. The exception appears through its
        // toString.
        Log.e(tag, prefix + e);
    }

    public static void logObject(String label, Object value) {
        DebugLog.log(label + value);
    }

    /**
     * The two init calls run in order. The second takes its context from s_2.getContext(), not
     * from mAppContext.
     */
    public static void initAdNetworks(com.bytedance.msdk.ol.jt initConfig, s mAppContext, y configLoadLis, com.bytedance.msdk.s.c msdkAdConfig, HashMap readMap, com.bytedance.msdk.ol.jt gdtConfig, HashMap gdtMap) {
        ig.cj(initConfig, mAppContext, configLoadLis, msdkAdConfig, readMap);
        c_2.cj(s_2.getContext(), gdtConfig, gdtMap);
    }

    public static SparseArray buildSparseJt(int type, Class responseClass) {
        return jt.cj()
                .cj(type)
                .cj(responseClass)
                .s();
    }

    /**
     * value is stored boxed under key and clazz under klassKey, so a klassKey equal to key
     * overwrites the value.
     */
    public static void putSparseClass(int value, SparseArray array, int key, int klassKey, Class clazz) {
        array.put(key, value);
        array.put(klassKey, clazz);
    }

}
