/*
 * Finds the launcher activity through the package manager and starts it. It lets the main looper
 * run, then takes the screen that activity started, prints it and renders it to a PNG, and only
 * then asserts that it is the login screen.
 */
package com.obbetia.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.obbetia.work.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * A1 and the start command: the manifest's launcher with nothing cached reaches the login screen.
 * Prints the screen it reaches with its texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherReachesLogin() throws Exception {
        // Reading the launch intent keeps the test following whatever the manifest declares rather
        // than a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by name from the intent's component, and setup drives it to the
        // resumed state.
        Activity flash = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Lets work that the launcher posts within 1.5 s run before the next started screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity screen = TestUtil.next(flash);
        View root = screen.getWindow().getDecorView();
        System.out.println("Reached: " + screen.getClass().getSimpleName() + " " + TestUtil.texts(root));
        // Exact specs give the tree a fixed 480 x 800 px size, so draw has bounds to paint into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory is missing.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The assertion comes last, so the printout and the screenshot exist even when the wrong
        // screen is reached.
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
