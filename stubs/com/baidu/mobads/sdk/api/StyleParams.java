package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' StyleParams: the look of a Baidu smart-opt feed ad (defaults only here). */
public class StyleParams {
    public static class Builder {
        public StyleParams build() {
            return new StyleParams();
        }
    }
}
