package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' RequestParameters: the options of a Baidu ad request (defaults only here). */
public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
