/*
 * Robolectric tests that drive WKMainActivity to its calendar tab and check the
 * WKCalendarFragment, its almanac child fragment, the CalendarDialog both open, and the two
 * screens started from the tab's links. Setup starts StubServer, builds the activity, clicks
 * rl_tab_two and keeps the resulting fragment in the calendar field for every test. Expected texts
 * come from the Solar and Lunar classes for LocalDate.now(). Expected list sizes come from data
 * files read next to StubServer's class. Asynchronous results are awaited with waitFor, and the
 * dialog helpers fill and confirm the date picker through its three NumberPicker columns.
 */
package com.weather.know.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import ad.common.PreferenceStore;
import ad.fragment.callbacks.CalendarTodayHistoryCallback;
import app.ad.dialog.CalendarDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonParser;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.weather.know.R;
import com.weather.know.bean.WKFestivalsBean;
import com.weather.know.bean.WKTodayHistoryBean;
import com.weather.know.view.WKMainActivity;
import com.weather.know.view.activity.WKFestivalsActivity;
import com.weather.know.view.activity.WKTodayHistoryActivity;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;

/** The calendar tab (rl_tab_two) with its date dialog, the almanac under it and its two "更多" screens. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    /**
     * Built fresh before each test; more() reads the activities it starts from this instance's
     * shadow.
     */
    private WKMainActivity main;
    /**
     * The tab's fragment found after the tab click; every assertion on tab views goes through it.
     */
    private WKCalendarFragment calendar;

    @Before
    public void openTheCalendarTab() throws Exception {
        // Started before the activity is built, because setup() already runs the activity through
        // create, start and resume.
        StubServer.start();
        main = Robolectric.buildActivity(WKMainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_two).performClick();
        // The fragment may only be added once the looper runs, so the looper is advanced until the
        // manager lists it; without the wait, findFirst().get() below could throw
        // NoSuchElementException.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WKCalendarFragment));
        calendar = (WKCalendarFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WKCalendarFragment).findFirst().get();
    }

    @Test
    public void theTabShowsTheDayAndItsDialogJumpsToAGregorianOrLunarPick() throws Exception {
        Lunar today = today();
        // The expected header is the ganzhi of year, month and day, each followed by 年, 月 or 日 and
        // a space, then the zodiac animal inside "[属…]".
        waitFor(() -> text(calendar, R.id.tv_zodiac).equals(today.getYearInGanZhi() + "年 " + today.getMonthInGanZhi()
                + "月 " + today.getDayInGanZhi() + "日 [属" + today.getYearShengXiao() + "]"));
        assertEquals(lunarDate(today), text(calendar, R.id.tv_lunar_date));
        // contains leaves whatever comes before "周 星期" unchecked; only the Chinese weekday of
        // today's Solar is pinned.
        assertTrue(text(calendar, R.id.tv_which_week).contains("周 星期" + today.getSolar().getWeekInChinese()));

        CalendarDialog dialog = openDialog(calendar);
        // In the dialog's default mode the columns are Gregorian year, month and day.
        pick(dialog, 2025, 3, 7);
        confirm(dialog);
        // The tab shows the picked day's lunar month and day, e.g. the Lunar of 2025-03-07 passed
        // through lunarDate.
        waitFor(() -> text(calendar, R.id.tv_lunar_date).equals(lunarDate(Solar.fromYmd(2025, 3, 7).getLunar())));
        // The header keeps year and month only, without zero padding: 2025-03-07 shows as
        // "2025年3月".
        assertEquals("2025年3月", text(calendar, R.id.tv_data_selection));

        // 农历: 2025-08-01 is in the leap sixth month; 正月初一 of that lunar year is 2025-01-29, shown again in Gregorian
        dialog = openDialog(calendar);
        pick(dialog, 2025, 8, 1);
        // Child 0 of indicator_view switches to Gregorian and child 1 to lunar, as the clicks
        // below use them.
        ViewGroup modes = dialog.findViewById(R.id.indicator_view);
        modes.getChildAt(1).performClick();
        // In lunar mode the month column of a year with a leap month has 13 entries.
        assertEquals(13, picker(dialog, 1).getMaxValue());
        // Picker values start at 1, while getDisplayedValues is indexed from 0, hence the - 1.
        assertEquals("闰六月", picker(dialog, 1).getDisplayedValues()[picker(dialog, 1).getValue() - 1]);
        // Month 1 and day 1 in lunar mode are 正月初一.
        picker(dialog, 1).setValue(1);
        picker(dialog, 2).setValue(1);
        // Switching back to Gregorian converts the lunar pick, which the next assertion reads as
        // year-month-day without padding.
        modes.getChildAt(0).performClick();
        assertEquals("2025-1-29", picker(dialog, 0).getValue() + "-" + picker(dialog, 1).getValue() + "-" + picker(dialog, 2).getValue());
        // The dialog goes back to lunar mode before confirming, so the confirmation runs with the
        // lunar columns in place.
        modes.getChildAt(1).performClick();
        confirm(dialog);
        waitFor(() -> text(calendar, R.id.tv_lunar_date).equals("正月初一"));
        // The Gregorian header follows the converted date, 2025-01-29, not the lunar month.
        assertEquals("2025年1月", text(calendar, R.id.tv_data_selection));

        // a today-in-history answer of one event adds that one
        int events = calendar.getTodayHistoryList().getValue().size();
        // An empty event is enough, since only the list's size is checked.
        WKTodayHistoryBean.ResultDTO event = new WKTodayHistoryBean.ResultDTO();
        WKTodayHistoryBean answer = new WKTodayHistoryBean();
        answer.result = new ArrayList<>(List.of(event));
        new CalendarTodayHistoryCallback(calendar).onSuccess(answer);
        // The size grows by exactly one, so the callback appends to the list already shown rather
        // than replacing it.
        assertEquals(events + 1, calendar.getTodayHistoryList().getValue().size());
    }

    @Test
    public void theAlmanacShowsTheDayItsNextDayAndADialogPick() throws Exception {
        // The almanac is the child fragment placed in almanac_container inside the calendar tab.
        Fragment almanac = calendar.getChildFragmentManager().findFragmentById(R.id.almanac_container);
        Lunar today = today();
        // joined puts a space after each item, so the expected yi text ends with a space.
        waitFor(() -> text(almanac, R.id.tv_should).equals(joined(today.getDayYi())));
        assertEquals(lunarDate(today), text(almanac, R.id.tv_lunar_date));
        assertEquals(joined(today.getDayJi()), text(almanac, R.id.tv_avoid));

        // a stored calendar cache that does not parse is fetched anew
        PreferenceStore.getInstance().putString("calendar_year_month_day_data", "not json");
        // iv_add_data moves the almanac on by one day.
        almanac.requireView().findViewById(R.id.iv_add_data).performClick();
        // Solar.next(1) is the following Gregorian day, so the expected values hold across month
        // and year ends.
        Lunar tomorrow = today.getSolar().next(1).getLunar();
        waitFor(() -> text(almanac, R.id.tv_should).equals(joined(tomorrow.getDayYi())));
        assertEquals(lunarDate(tomorrow), text(almanac, R.id.tv_lunar_date));

        CalendarDialog dialog = openDialog(almanac);
        pick(dialog, 2025, 3, 7);
        confirm(dialog);
        Lunar picked = Solar.fromYmd(2025, 3, 7).getLunar();
        waitFor(() -> text(almanac, R.id.tv_should).equals(joined(picked.getDayYi())));
        assertEquals(joined(picked.getDayJi()), text(almanac, R.id.tv_avoid));
        // Unlike the tab's "2025年3月", the almanac shows the full date with zero padding.
        assertEquals("2025-03-07", text(almanac, R.id.tv_data_selection));
    }

    @Test
    public void theMoreLinksListEveryFestivalWithItsDaysToGoAndAllOfTodaysEvents() throws Exception {
        WKFestivalsActivity festivals = (WKFestivalsActivity) more(R.id.tv_more);
        // Class.getResourceAsStream resolves a relative name against StubServer's package; the
        // count is the number of entries in the JSON array.
        int rules = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("data/festivals.json"), StandardCharsets.UTF_8)).getAsJsonArray().size();
        // The screen lists one row per entry in festivals.json.
        waitFor(() -> festivals.getAdapter().getData().size() == rules);
        for (int i = 0; i < rules; i++) {
            // Each row is bound directly through the adapter, so rows that would lie off screen
            // are still checked.
            BaseViewHolder row = bind(festivals.getAdapter(), festivals.findViewById(R.id.rv_festivals), i);
            // LocalDate.parse accepts only ISO yyyy-MM-dd, so any other date text fails the test
            // with a DateTimeParseException.
            LocalDate day = LocalDate.parse(((TextView) row.getView(R.id.festivalsBnItemTime)).getText());
            // Days are counted from today: for a row dated 2025-03-07 seen on 2025-03-01 the text
            // is "距离6天", and a past date gives a negative number.
            assertEquals("距离" + ChronoUnit.DAYS.between(LocalDate.now(), day) + "天",
                    ((TextView) row.getView(R.id.festivalNum)).getText().toString());
        }
        // a festival with no date shows no distance
        festivals.getAdapter().addData(new WKFestivalsBean.FestivalVOListDTO());
        // The added bean sits at index rules, just after the listed festivals.
        BaseViewHolder undated = bind(festivals.getAdapter(), festivals.findViewById(R.id.rv_festivals), rules);
        assertEquals("", ((TextView) undated.getView(R.id.festivalNum)).getText().toString());

        WKTodayHistoryActivity history = (WKTodayHistoryActivity) more(R.id.calendar_history_today_more_txt);
        // Zero-padded month and day plus a space: March 7 gives "0307 ".
        String key = String.format("%02d%02d ", LocalDate.now().getMonthValue(), LocalDate.now().getDayOfMonth());
        long events;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("data/history.txt"), StandardCharsets.UTF_8))) {
            // The trailing space in the key means a line counts only when today's MMdd is followed
            // by a space.
            events = in.lines().filter(l -> l.startsWith(key)).count();
        }
        // With no matching line the count is 0, and the wait ends once the list is empty.
        waitFor(() -> history.getAdapter().getData().size() == events);
    }

    /** Follows a "更多" link of the calendar tab to the screen it starts. */
    private Activity more(int link) throws Exception {
        calendar.requireView().findViewById(link).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call to more() reads the next activity started.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The activity is built with the started intent, so that intent's extras reach it, and
        // then run through setup().
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    private static BaseViewHolder bind(BaseQuickAdapter<?, BaseViewHolder> adapter, ViewGroup parent, int position) {
        // createViewHolder and bindViewHolder inflate and fill a row without a RecyclerView layout
        // pass.
        BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static CalendarDialog openDialog(Fragment fragment) {
        // Both the tab and the almanac open the dialog from their tv_data_selection view.
        fragment.requireView().findViewById(R.id.tv_data_selection).performClick();
        // getLatestDialog is the most recently shown dialog, so the click must show it
        // synchronously.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CalendarDialog && dialog.isShowing());
        return (CalendarDialog) dialog;
    }

    private static NumberPicker picker(Dialog dialog, int column) {
        // Columns are the children of calendar_view: 0 year, 1 month, 2 day.
        return (NumberPicker) ((ViewGroup) dialog.findViewById(R.id.calendar_view)).getChildAt(column);
    }

    private static void pick(Dialog dialog, int year, int month, int day) {
        // NumberPicker.setValue does not call the OnValueChangeListener, so the dialog sees these
        // values when a mode is switched or the dialog is confirmed.
        picker(dialog, 0).setValue(year);
        picker(dialog, 1).setValue(month);
        picker(dialog, 2).setValue(day);
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.tv_button_get_data).performClick();
        // The confirm button must dismiss the dialog as well as apply the date.
        assertFalse(dialog.isShowing());
    }

    private static Lunar today() {
        // The default time zone's date, read again on each call.
        LocalDate day = LocalDate.now();
        return Solar.fromYmd(day.getYear(), day.getMonthValue(), day.getDayOfMonth()).getLunar();
    }

    private static String lunarDate(Lunar lunar) {
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    private static String joined(java.util.List<String> items) {
        StringBuilder text = new StringBuilder();
        // Each item gets a trailing space: ["a", "b"] gives "a b ", and an empty list gives "".
        for (String item : items) text.append(item).append(' ');
        return text.toString();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Runs the main looper (the server's answers come back on it) until done, for at most 20 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is in wall-clock time, because the looper clock below is advanced by hand.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown in time");
            // The real sleep gives work on other threads time to finish and post its results.
            Thread.sleep(20);
            // idleFor moves the paused looper's clock 200 ms and runs every task due by then,
            // including delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
