package com.lxj.xpopup.core;

/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), the options of one popup.
 */
public class PopupInfo {
    /** Drop the inflated content on dismiss, so the next show builds it anew. */
    public boolean isDestroyOnDismiss = false;
    /** The dark theme: this stand-in draws no theme. */
    public boolean isDarkTheme = false;
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** A shadow over the status bar: this stand-in draws no status bar shadow. */
    public boolean hasStatusBarShadow = false;
}
