package com.qq.e.ads.cfg;

/** Stand-in for GDT's VideoOption: video playback options of a GDT ad (defaults only here). */
public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
