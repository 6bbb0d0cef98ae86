package com.bytedance.msdk.core.y;

/** Stand-in for GroMore's config-load listener type (obfuscated name y), handed to its init. */
public interface y {
}
