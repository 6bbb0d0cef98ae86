package com.bytedance.sdk.openadsdk.q;

import android.util.SparseArray;

/**
 * Stand-in for the Pangle SDK's internal value-set builder (obfuscated name jt): collects a type and
 * a response class into a SparseArray.
 */
public class jt {
    static final int KEY_TYPE = 0;
    static final int KEY_CLASS = 1;

    private final SparseArray<Object> values = new SparseArray<>();

    public static jt cj() {
        return new jt();
    }

    public jt cj(int type) {
        values.put(KEY_TYPE, type);
        return this;
    }

    public jt cj(Class responseClass) {
        values.put(KEY_CLASS, responseClass);
        return this;
    }

    public SparseArray<Object> s() {
        return values;
    }
}
