package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar (com.necer.calendar): a month calendar and a week calendar sharing one
 * selected date: calendarState tells which of the two shows, monthCalendar and weekCalendar are the
 * two calendars. Every change of the selected date, and the first selection once on screen, goes to
 * the OnCalendarChangedListener.
 */
public class NCalendar extends LinearLayout {
    public CalendarState calendarState = CalendarState.MONTH;
    public final BaseCalendar monthCalendar;
    public final BaseCalendar weekCalendar;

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
        monthCalendar = new BaseCalendar(this, false);
        weekCalendar = new BaseCalendar(this, true);
        weekCalendar.setVisibility(View.GONE);
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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
                onDateSelected(monthCalendar, monthCalendar.getSelectedDate(), DateChangeBehavior.INITIALIZE);
            }
        });
    }

    /** One of the two calendars selected a date: the other follows it and the listener is told. */
    void onDateSelected(BaseCalendar source, LocalDate date, DateChangeBehavior behavior) {
        (source == monthCalendar ? weekCalendar : monthCalendar).show(date);
        if (listener != null) {
            listener.onCalendarChange(source, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }
}
