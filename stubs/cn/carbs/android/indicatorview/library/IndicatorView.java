/*
 * Builds a horizontal row of equal-width text tabs from the layout's android:entries, with index 0
 * selected at start; tapping another tab moves the selection, restyles every tab (bold white on
 * red when selected) and then gives the listener the old and new index.
 */
package cn.carbs.android.indicatorview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for indicatorview's IndicatorView (cn.carbs.android.indicatorview.library): a row of tabs,
 * one per entry of the layout's android:entries, the first selected; a tap selects a tab and reports
 * the previous and the new index to the OnIndicatorChangedListener.
 */
public class IndicatorView extends LinearLayout {
    private OnIndicatorChangedListener listener;
    private int selectedIndex;

    public interface OnIndicatorChangedListener {
        void onIndicatorChanged(int oldSelectedIndex, int newSelectedIndex);
    }

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                addTab(entries[i], i);
            }
        }
        showSelected();
    }

    public void setOnIndicatorChangedListener(OnIndicatorChangedListener onIndicatorChangedListener) {
        listener = onIndicatorChangedListener;
    }

    private void addTab(CharSequence text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(24, 16, 24, 16);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private void select(int index) {
        if (index == selectedIndex) {
            return;
        }
        int old = selectedIndex;
        selectedIndex = index;
        showSelected();
        if (listener != null) {
            listener.onIndicatorChanged(old, index);
        }
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == selectedIndex;
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            tab.setBackgroundColor(selected ? Color.rgb(0xE5, 0x39, 0x35) : Color.TRANSPARENT);
        }
    }
}
