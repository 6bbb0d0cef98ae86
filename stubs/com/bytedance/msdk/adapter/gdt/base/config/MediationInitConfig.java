package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

/** Stand-in for the GroMore GDT adapter's init config: the user's privacy choices. */
public interface MediationInitConfig {
    Map<String, Object> userPrivacyConfig();
}
