package com.baidu.mobads.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Baidu mobads' internal config store (obfuscated name c): a() is the store, a(key) one
 * entry, whose a() is its value (null for a key the store does not hold; this stand-in gets no remote
 * config, so it holds none).
 */
public class c {
    private static final c instance = new c();

    private final Map<String, Object> values = new HashMap<>();

    public static c a() {
        return instance;
    }

    public Entry a(String key) {
        return new Entry(values.get(key));
    }

    public static class Entry {
        private final Object value;

        Entry(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
