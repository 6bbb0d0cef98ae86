package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import OooOO0O.OooOOoo.OooO0o0.o0OOO0o;

/**
 * Stand-in for NCalendar (com.necer.calendar): a month calendar and a week calendar sharing one
 * selected date, under the obfuscated field names the project reads: OooOO0 is the state (which of
 * the two shows), OooO0o the month calendar, OooO0o0 the week calendar. Every change of the selected
 * date, and the first selection once on screen, goes to the OnCalendarChangedListener.
 */
public class NCalendar extends LinearLayout {
    public o0OOO0o OooOO0 = o0OOO0o.MONTH;
    public final BaseCalendar OooO0o;
    public final BaseCalendar OooO0o0;

    private final InnerPainter painter;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener listener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        painter = new InnerPainter(context);
        OooO0o = new BaseCalendar(this, false);
        OooO0o0 = new BaseCalendar(this, true);
        OooO0o0.setVisibility(View.GONE);
        addView(OooO0o, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(OooO0o0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        listener = onCalendarChangedListener;
        post(new Runnable() {
            @Override
            public void run() {
                onDateSelected(OooO0o, OooO0o.getSelectedDate(), DateChangeBehavior.INITIALIZE);
            }
        });
    }

    /** One of the two calendars selected a date: the other follows it and the listener is told. */
    void onDateSelected(BaseCalendar source, LocalDate date, DateChangeBehavior behavior) {
        (source == OooO0o ? OooO0o0 : OooO0o).show(date);
        if (listener != null) {
            listener.onCalendarChange(source, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }
}
