package com.bytedance.msdk.ol;

/** Stand-in for a GroMore network's init config type (obfuscated name jt). */
public class jt {
}
