package com.weather.know;

import static org.robolectric.Shadows.shadowOf;

import stub.server.StubServer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Start the app" from the command line: starts the stand-in server, launches the manifest's MAIN/LAUNCHER
 * activity (the splash) under Robolectric, lets it go on to the main screen and prints the texts visible there.
 * Not matched by surefire's default includes; run with
 *   mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Activity main = startMainScreen(true);
        System.out.println("== main screen " + main.getClass().getName());
        print(main.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== over it, " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    /**
     * The start as a user sees it: the launcher activity, then whatever it starts, run on the main looper
     * (its clock moved on 200 ms for every 20 ms of real time, which the server's answers take) until the
     * main screen is started; that one is created, started and resumed and returned.
     */
    public static Activity startMainScreen(boolean printSplash) throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        Activity splash = start(intent);
        if (printSplash) {
            System.out.println("== started " + splash.getClass().getName() + " in " + app.getClass().getName());
            print(splash.getWindow().getDecorView(), "");
        }
        long end = System.currentTimeMillis() + 60_000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the splash did not go on");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return start(next);
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void print(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return; // hidden or off screen
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(indent + "\"" + text + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + " ");
        }
    }
}
