/*
 * Generic response envelope holding an integer code, a payload of type T and a message, whose
 * toString renders all three through AdUtils builder helpers.
 */
package com.weather.know.bean;

import app.ui.util.AdUtils;

import com.weather.know.utils.NoProguard;

public class ResponseBase<T> implements NoProguard {
    public int code;
    public T data;
    public String msg;

    @Override
    public String toString() {
        return AdUtils.appendStrChars(AdUtils.newBuilderWith("Response{Code=").append(code).append(", data=").append(data)
          .append(", msg='"), msg, '\'', '}');
    }
}
