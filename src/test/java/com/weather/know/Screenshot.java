/*
 * Renders the app's main screen to a PNG file. AppLauncher.startMainScreen starts at the launcher
 * activity and waits until the main screen is up. The decor view then draws itself, under
 * Robolectric's native graphics, into an ARGB_8888 bitmap of its own laid-out size. That bitmap is
 * compressed at quality 100 into the file named by the screenshot.file property.
 */
package com.weather.know;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as AppLauncher does and draws the main screen into a PNG (target/screenshot.png, or
 * -Dscreenshot.file=...). Run with: mvn -q test -Dtest=Screenshot
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screenshot {

    @Test
    public void drawMainScreen() throws Exception {
        Activity activity = AppLauncher.startMainScreen(false);
        View root = activity.getWindow().getDecorView();
        // The image takes the decor view's size after setup(); a zero width or height would make
        // createBitmap throw instead of writing an empty file.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.file", "target/screenshot.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== wrote " + out.getAbsolutePath() + " " + root.getWidth() + "x" + root.getHeight());
    }
}
