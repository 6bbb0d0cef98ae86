package com.umeng.commonsdk.debug;

/** Stand-in for UMeng's UMLogUtils: makeUrl gives a URL as UMeng's log lines show it (unchanged here). */
public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
