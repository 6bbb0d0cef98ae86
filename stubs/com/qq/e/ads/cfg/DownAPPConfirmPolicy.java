package com.qq.e.ads.cfg;

/** Stand-in for GDT's DownAPPConfirmPolicy: whether an app download asks the user first. */
public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
