package app.calendar.utils;

import android.view.View;

/**
 * Thrown by CommonUtils.checkNestedScroll with the first visible nested-scrolling child it finds.
 */
public class NestedScrollException extends Exception {
    public final View view;

    public NestedScrollException(View view) {
        this.view = view;
    }
}
