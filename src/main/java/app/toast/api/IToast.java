/*
 * Declares a toast's operations: setting its text, view, duration, gravity offsets and margins,
 * showing or cancelling it, and finding its TextView.
 */
package app.toast.api;

import android.view.View;
import android.widget.TextView;

/**
 * Toast抽象。
 */
public interface IToast {
    /**
     * 从给定的View中取得用于显示文本的TextView。
     */
    TextView findTextView(View src);

    void setText(CharSequence text);

    void cancel();

    void show();

    void setDuration(int duration);

    void setView(View view);

    void setGravity(int gravity, int xOffsetPx, int yOffsetPx);

    void setMargin(float horizontalMargin, float verticalMargin);
}
