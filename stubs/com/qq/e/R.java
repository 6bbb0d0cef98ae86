package com.qq.e;

/** Stand-in for the GDT SDK's R class: its app_name is the app's own name. */
public final class R {
    public static final class string {
        public static final int app_name = com.weather.know.R.string.app_name;
    }
}
