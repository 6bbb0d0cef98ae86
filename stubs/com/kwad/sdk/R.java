package com.kwad.sdk;

/** Stand-in for the Kuaishou SDK's R class: its white is the app's kwad_white (res/values/stubs_colors.xml). */
public final class R {
    public static final class color {
        public static final int white = com.weather.know.R.color.kwad_white;
    }
}
