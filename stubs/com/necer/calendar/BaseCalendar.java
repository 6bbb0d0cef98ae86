package com.necer.calendar;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Stand-in for NCalendar's BaseCalendar: one page of days, weeks starting on Sunday, either the
 * whole month of the selected date or only its week. A tap on a day selects it; jumpDate(date)
 * ("yyyy-M-d") selects a date from the app. The days are drawn by the calendar's InnerPainter.
 */
public class BaseCalendar extends View {
    private final NCalendar calendar;
    private final boolean weekMode;
    private LocalDate selected = LocalDate.now();
    private final RectF cell = new RectF();

    BaseCalendar(NCalendar calendar, boolean weekMode) {
        super(calendar.getContext());
        this.calendar = calendar;
        this.weekMode = weekMode;
    }

    LocalDate getSelectedDate() {
        return selected;
    }

    /** Selects the date ("yyyy-M-d", zero padding optional) and tells the calendar's listener. */
    public void jumpDate(String date) {
        select(DateTimeFormat.forPattern("yyyy-M-d").parseLocalDate(date), DateChangeBehavior.API);
    }

    /** Shows the date as selected without telling anyone (the other page of the calendar chose it). */
    void show(LocalDate date) {
        selected = date;
        requestLayout();
        invalidate();
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        show(date);
        calendar.onDateSelected(this, date, behavior);
    }

    private LocalDate firstShown() {
        LocalDate from = weekMode ? selected : selected.withDayOfMonth(1);
        return from.minusDays(from.getDayOfWeek() % 7);
    }

    private int rows() {
        if (weekMode) {
            return 1;
        }
        LocalDate first = selected.withDayOfMonth(1);
        int cells = first.getDayOfWeek() % 7 + first.dayOfMonth().getMaximumValue();
        return (cells + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = rows() * calendar.getCalendarPainter().rowHeight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = rows();
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) rows;
        LocalDate day = firstShown();
        LocalDate today = LocalDate.now();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 7; column++) {
                cell.set(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
                boolean inPage = weekMode || day.getMonthOfYear() == selected.getMonthOfYear();
                calendar.getCalendarPainter().drawDay(canvas, cell, day, inPage, day.equals(selected), day.equals(today));
                day = day.plusDays(1);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(rows() - 1, (int) (event.getY() * rows() / getHeight()));
            select(firstShown().plusDays(row * 7 + column), DateChangeBehavior.CLICK);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
