package app.toast.api;

import android.view.View;

/**
 * Toast布局View的提供者。
 */
public interface ViewProvider<V extends View> {}
