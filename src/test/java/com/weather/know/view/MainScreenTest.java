/*
 * Tests the main activity under Robolectric: its tab buttons, its subscriptions to the event bus,
 * the back-key exit popup, the first-run ad dialogs and the reward presenter's double skip. Most
 * tests build the activity directly; one starts from the launcher through AppLauncher. Dialogs are
 * checked through ShadowDialog's record of shown dialogs. Tab changes are seen as
 * ChangeHomeTabEvent on EventBus.INSTANCE's subject, whose subscribers one test catches through an
 * RxJava subscribe hook.
 */
package com.weather.know.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.weather.know.events.ChangeHomeTabEvent;
import ad.common.AdConfig;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.ad.dialog.LoadingDialog;
import app.ad.dialog2.AdDialog;
import app.ad.dialog2.NativeAdDialog;
import app.ad.listeners.RewardAdPresenter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weather.know.AppLauncher;
import com.weather.know.R;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import lib.ads.core.util.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static WKMainActivity mainScreen() {
        return Robolectric.buildActivity(WKMainActivity.class).setup().get();
    }

    private static long shown(Class<?> type) {
        // Counts dialogs of a type shown so far, including dismissed ones, since the shown-dialog
        // record keeps them.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    @Test
    public void startFromTheLauncherReachesTheMainScreen() throws Exception {
        assertTrue(AppLauncher.startMainScreen(false) instanceof WKMainActivity);
    }

    @Test
    public void eachTabShowsItsPagePostsItsEventAndIsHighlighted() {
        WKMainActivity activity = mainScreen();
        List<Integer> events = new ArrayList<>();
        Disposable subscription = EventBus.INSTANCE.getSubject().subscribe(e -> {
            if (e instanceof ChangeHomeTabEvent) events.add(((ChangeHomeTabEvent) e).getType());
        });
        ViewPager pager = activity.findViewById(R.id.view_pager);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
        int white = activity.getColor(android.R.color.white);
        // tab container, its label, page, event
        int[][] tabs = {
            {R.id.rl_tab_five, R.id.tv_tab_five, 1, 5}, {R.id.rl_tab_two, R.id.tv_tab_two, 2, 1},
            {R.id.rl_tab_three, R.id.tv_tab_three, 3, 2}, {R.id.rl_tab_four, R.id.tv_tab_four, 4, 3},
            {R.id.rl_tab_one, R.id.tv_tab_one, 0, 0}};
        // Tabs are tapped out of page order, and event numbers differ from page numbers: the fifth
        // container opens page 1 and posts 5. A mix-up for any one tab shows up.
        for (int[] tab : tabs) {
            activity.findViewById(tab[0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(tab[2], pager.getCurrentItem());
            assertEquals(tab[3], (int) events.get(events.size() - 1));
            // The bottom navigation's selected item must follow the pager by menu position.
            assertEquals(nav.getMenu().getItem(tab[2]).getItemId(), nav.getSelectedItemId());
            for (int[] other : tabs) {
                int color = ((TextView) activity.findViewById(other[1])).getCurrentTextColor();
                // Only the tapped tab's label is white; every other label must have another color.
                if (other == tab) assertEquals(white, color); else assertNotEquals(white, color);
            }
        }
        // Exactly five events, one per tap and in tap order, so a duplicate or missing post fails
        // here.
        assertEquals(Arrays.asList(5, 1, 2, 3, 0), events);
        subscription.dispose();
    }

    private static void visitEveryTab(WKMainActivity activity) {
        for (int tab : new int[] {R.id.rl_tab_five, R.id.rl_tab_two, R.id.rl_tab_three, R.id.rl_tab_four, R.id.rl_tab_one}) {
            activity.findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aClosedMainScreenLeavesNoPageOnTheEventBus() {
        List<DisposableObserver<?>> observers = new ArrayList<>();
        // The hook sees each subscription to the bus subject before it happens and keeps the
        // DisposableObserver ones. Returning the observer unchanged leaves each subscription as it
        // was.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> {
            if (source == EventBus.INSTANCE.getSubject() && observer instanceof DisposableObserver) {
                observers.add((DisposableObserver<?>) observer);
            }
            return observer;
        });
        ActivityController<WKMainActivity> screen = Robolectric.buildActivity(WKMainActivity.class).setup();
        visitEveryTab(screen.get());
        // Guards that visiting the tabs did subscribe, so the disposal check below has something
        // to check.
        assertFalse(observers.isEmpty());
        screen.pause().stop().destroy();
        // The hook is removed before asserting, so a failed assertion cannot leave it installed
        // for other tests.
        RxJavaPlugins.reset();
        // The observer's class name is the failure message, naming the page still subscribed after
        // destroy.
        for (DisposableObserver<?> observer : observers) assertTrue(observer.getClass().getName(), observer.isDisposed());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsStayOrLeave() {
        WKMainActivity activity = mainScreen();
        int[] buttons = {R.id.btn_confirm, R.id.iv_close, R.id.btn_cancel};
        for (int button : buttons) {
            // Confirm and close keep the app in front; only cancel moves the task back, and the
            // activity's flag and Robolectric's record must agree.
            boolean leaves = button == R.id.btn_cancel;
            // onKeyDown must consume back and return true instead of letting the activity finish.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertTrue(activity.getExitPopup().isShow());
            activity.findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(activity.getExitPopup().isShow());
            assertEquals(leaves, activity.getMoveToBackOnExit());
            assertEquals(leaves, shadowOf(activity).isTaskMovedToBack());
        }
    }

    @Test
    public void theFirstRunDialogsAppearOnce() {
        // firstResume is set before each build to act as a fresh start; the first start shows the
        // native ad dialog, closed by its confirm view.
        AdConfig.firstResume = true;
        mainScreen();
        Dialog nativeAd = ShadowDialog.getLatestDialog();
        assertTrue(nativeAd instanceof NativeAdDialog && nativeAd.isShowing());
        nativeAd.findViewById(R.id.tv_confirm).performClick();
        assertFalse(nativeAd.isShowing());
        // the next starts of the app (firstResume set again) show the second dialog, until it is skipped
        AdConfig.firstResume = true;
        mainScreen();
        // Still one native ad dialog in the record, so it is not shown on later starts.
        assertEquals(1, shown(NativeAdDialog.class));
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof AdDialog && second.isShowing());
        second.findViewById(R.id.container).performClick();
        assertFalse(second.isShowing());
        AdConfig.firstResume = true;
        mainScreen();
        assertEquals(1, shown(NativeAdDialog.class));
        // After the AdDialog is skipped through its container, a third start shows neither dialog
        // again.
        assertEquals(1, shown(AdDialog.class));
    }

    @Test
    public void aSecondSkipWithinFourSecondsClosesItsLoadingDialog() {
        // Two skips in a row fall within four seconds; the latest dialog must be a LoadingDialog,
        // already closed.
        RewardAdPresenter presenter = new RewardAdPresenter(mainScreen());
        presenter.onSkip();
        presenter.onSkip();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertFalse(loading.isShowing());
    }
}
