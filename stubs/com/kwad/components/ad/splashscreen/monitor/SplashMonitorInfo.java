package com.kwad.components.ad.splashscreen.monitor;

/** Stand-in for the Kuaishou SDK's SplashMonitorInfo: the status of a splash ad for its monitor reports. */
public class SplashMonitorInfo {
    private int status;

    public SplashMonitorInfo setStatus(int status) {
        this.status = status;
        return this;
    }
}
