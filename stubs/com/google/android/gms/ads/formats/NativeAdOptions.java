package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads' NativeAdOptions: the options of an AdMob native ad (defaults only here). */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
