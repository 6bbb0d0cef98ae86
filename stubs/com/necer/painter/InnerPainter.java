/*
 * BaseCalendar calls rowHeight() to size its rows and drawDay() once per cell. rowHeight() is one
 * sixth of N_calendarHeight. drawDay() gives days outside the page the alpha
 * N_lastNextMothAlphaColor and all others 255. It draws every text through one shared Paint, which
 * is reset for each call. Holiday marks come from the lists that setLegalHolidayList copies in.
 */
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.necer.R;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NCalendar's InnerPainter: draws one day of the calendar, its number, its lunar day
 * (cn.6tail lunar) and a 休 / 班 mark for the legal holidays and make-up workdays ("yyyy-MM-dd"), in
 * the colours and sizes of com.necer.R.
 */
public class InnerPainter {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> holidays = new ArrayList<>();
    private final List<String> workdays = new ArrayList<>();

    public InnerPainter(Context context) {
        this.context = context;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLegalHolidayList(List<String> holidayList, List<String> workdayList) {
        holidays.clear();
        workdays.clear();
        if (holidayList != null) {
            holidays.addAll(holidayList);
        }
        if (workdayList != null) {
            workdays.addAll(workdayList);
        }
    }

    /** The height of one week row. */
    public int rowHeight() {
        return (int) (context.getResources().getDimension(R.dimen.N_calendarHeight) / 6);
    }

    public void drawDay(Canvas canvas, RectF rect, LocalDate date, boolean inPage, boolean selected, boolean today) {
        int alpha = inPage ? 255 : context.getResources().getInteger(R.integer.N_lastNextMothAlphaColor);
        if (selected) {
            Drawable background = ContextCompat.getDrawable(context, today ? R.drawable.n_bg_checked_today : R.drawable.n_bg_checked_default);
            float inset = Math.max(0, (rect.width() - rect.height()) / 2);
            background.setBounds((int) (rect.left + inset), (int) rect.top, (int) (rect.right - inset), (int) rect.bottom);
            background.setAlpha(alpha);
            background.draw(canvas);
        }
        int solarColor = selected && today ? R.color.N_white
                : today ? R.color.N_todaySolarUnCheckedTextColor : R.color.N_defaultSolarTextColor;
        drawText(canvas, String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY(),
                R.dimen.N_solarTextSize, solarColor, alpha);
        if (context.getResources().getBoolean(R.bool.N_showLunar)) {
            String lunarDay = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar().getDayInChinese();
            drawText(canvas, lunarDay, rect.centerX(), rect.centerY() + context.getResources().getDimension(R.dimen.N_lunarDistance),
                    R.dimen.N_lunarTextSize, selected && today ? R.color.N_white : R.color.N_defaultLunarTextColor, alpha);
        }
        String key = date.toString();
        boolean holiday = holidays.contains(key);
        if (holiday || workdays.contains(key)) {
            float distance = context.getResources().getDimension(R.dimen.N_holidayWorkdayDistance);
            drawText(canvas, holiday ? "休" : "班", rect.centerX() + distance, rect.centerY() - distance,
                    R.dimen.N_holidayWorkdayTextSize, holiday ? R.color.N_holidayTextColor : R.color.N_workdayTextColor, alpha);
        }
    }

    private void drawText(Canvas canvas, String text, float x, float y, int sizeRes, int colorRes, int alpha) {
        paint.setTextSize(context.getResources().getDimension(sizeRes));
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setAlpha(alpha);
        canvas.drawText(text, x, y, paint);
    }
}
