package com.bytedance.msdk.s;

/** Stand-in for GroMore's ad config (obfuscated name c) handed to its init. */
public class c {
}
