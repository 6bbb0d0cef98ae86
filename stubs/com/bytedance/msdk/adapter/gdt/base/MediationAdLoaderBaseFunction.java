package com.bytedance.msdk.adapter.gdt.base;

/** Stand-in for the GroMore GDT adapter's loader base: how the loader bids. */
public interface MediationAdLoaderBaseFunction {
    boolean isClientBidding();

    int getBiddingType();
}
