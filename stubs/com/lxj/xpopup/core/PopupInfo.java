package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), the options of one popup, under the
 * obfuscated field names the project sets.
 */
public class PopupInfo {
    /** destroyOnDismiss: drop the inflated content on dismiss, so the next show builds it anew. */
    public boolean OooOOOO = false;
    /** isDarkTheme: this stand-in draws no theme. */
    public boolean OooO0OO = false;
    /** hasShadowBg: dim the screen behind the popup. */
    public boolean OooO00o = true;
    /** hasStatusBarShadow: this stand-in draws no status bar shadow. */
    public boolean OooO0O0 = false;
}
