package com.umeng.commonsdk.listener;

/** Stand-in for UMeng's OnGetOaidListener: receives the device's OAID. */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
