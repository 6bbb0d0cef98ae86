package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

/** Stand-in for the GroMore GDT adapter's slot values: the request's extra objects. */
public interface MediationAdSlotValueSet {
    Map<String, Object> getExtraObject();
}
