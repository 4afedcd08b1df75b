/*
 * Runs the app on Robolectric from the manifest's launcher intent through every activity it
 * starts, one screen at a time. For each screen, start() builds the activity and runs the main
 * looper and real time for a while. It then saves PNGs of the screen and of any showing dialog,
 * and prints the dialog's texts. The apps file is served and its address is published under
 * base_url before the first activity is built, so that screen can already read it. collectTexts
 * and writePng only read the views, after the looper has run.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppListServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start on Robolectric, which plays the device: not a test (the test run leaves it out).
 * It starts the server stand-in, publishes its address through the remote config, opens the
 * manifest's launcher activity and follows every activity the app starts until the home screen
 * shows, writing a PNG of each screen under target/ and printing what is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppListServer server = new AppListServer(new File("stubs/server/apps.json"));
        // start() returns the server's address, and that string is the value published for
        // base_url.
        FirebaseRemoteConfig.publish("base_url", server.start());
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        System.out.println("Application created: " + app.getClass().getSimpleName() + ", ads configured: " + (app.adManager != null));

        // The package manager resolves the launcher activity from the manifest. A null intent
        // would skip the loop and only stop the server.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int screen = 0;
        // Each pass pops one recorded start, so the walk ends once no started intent is left after
        // a screen settles.
        while (next != null) {
            // The intent's component names the class to build. asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible
            // before the looper is run.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Lets posted work, delayed work and the server's answer arrive.
            for (int i = 0; i < 40; i++) {
                // Each round moves the looper clock 100 ms, so 40 rounds cover 4 s of delayed
                // posts. The 25 ms real sleep, 1 s in all, gives other threads time to answer and
                // post back.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
            }
            screen++;
            System.out.println("Screen " + screen + ": " + type.getSimpleName());
            writePng(activity.getWindow().getDecorView(), "screen-" + screen + "-" + type.getSimpleName());
            // The latest dialog can be null or already dismissed, so it is reported only while it
            // shows.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                StringBuilder texts = new StringBuilder();
                collectTexts(dialog.getWindow().getDecorView(), texts);
                System.out.println("Dialog showing:" + texts);
                writePng(dialog.getWindow().getDecorView(), "screen-" + screen + "-dialog");
            }
            // This pops the oldest start recorded by the application, which may have come from any
            // screen so far.
            next = shadowOf(app).getNextStartedActivity();
        }
        server.stop();
    }

    /**
     * Walks the tree depth first and appends each non-empty TextView text in brackets, with
     * newlines turned into spaces so the report stays on one line. A button labelled OK adds "
     * [OK]", because buttons are TextViews.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText().toString().replace('\n', ' ')).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void writePng(View view, String name) throws Exception {
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gives a 1×1 picture instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target folder must already exist; otherwise FileOutputStream throws
        // FileNotFoundException.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
