package app.toast.impl;

import app.toast.api.ViewProvider;

import android.widget.TextView;

/**
 * 提供Toast界面的TextView。
 */
public class TextViewProvider implements ViewProvider<TextView> {}
