/*
 * Checks SplashActivity's handover to StartActivity and the OneSignal handlers. The splash keeps
 * the published base URL, waits, passes its package, browser and video extras to the home screen,
 * shows an interstitial and finishes. Opening a push starts the splash with the notification's
 * data. The home screen opens a link chosen by which extra is present, and falls back to web pages
 * when no app resolves the first link. after() supplies the 2 s wait and open() reports the link
 * the home screen started.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OneSignal;
import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;
import com.sa.MonoPortraitStageLightPhotographyEditor.TestSupport;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** Splash: the config's base URL is kept, then home opens with the extras, the interstitial shows, the splash ends. */
    @Test
    public void splashHandsOverToHome() throws Exception {
        // An empty JSON object serves no apps, and the returned address is what the splash must
        // keep.
        String url = TestSupport.serveApps("{}");
        // Runs anything queued by the publish before the splash is built.
        shadowOf(Looper.getMainLooper()).idle();
        int shows = InterstitialAd.shows;
        Intent in = new Intent().putExtra("package_name", "p").putExtra("browser_link", "b").putExtra("youtube_id", "y");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, app.baseUrl);
        // The handover waits for the clock, so right after setup the splash is still running.
        assertFalse(splash.isFinishing());
        Intent home = after(splash);
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("p", home.getStringExtra("package_name"));
        assertEquals("b", home.getStringExtra("browser_link"));
        assertEquals("y", home.getStringExtra("youtube_id"));
        assertEquals(shows + 1, InterstitialAd.shows);
        assertTrue(splash.isFinishing());
    }

    /** Push opened: the notification's data goes through the splash to the home screen, which opens only the package's store page. */
    @Test
    public void pushOpensStorePage() throws Exception {
        // This test serves nothing, and the base URL entry is published empty.
        FirebaseRemoteConfig.publish("base_url", "");
        OneSignal.openNotification(new JSONObject().put("package_name", "com.other")
                .put("browser_link", "https://b.example/x").put("youtube_id", "v1"));
        // Opening the notification starts the splash from the application, with the notification's
        // fields copied into extras.
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("com.other", splash.getStringExtra("package_name"));
        Intent in = after(Robolectric.buildActivity(SplashActivity.class, splash).setup().get());
        Activity home = Robolectric.buildActivity(StartActivity.class, in).setup().get();
        // Only the package's store page opens, even though a browser link and a video id were also
        // sent; the second pop finds nothing.
        assertEquals("market://details?id=com.other", shadowOf(home).getNextStartedActivity().getDataString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Push arriving: the application's received handler logs the notification's id. */
    @Test
    public void pushReceivedIsLogged() throws Exception {
        OneSignal.receiveNotification(new JSONObject().put("package_name", "com.other"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OneSignalExample");
        // Exactly one line is logged, and its id has the 36-character hex-and-dash layout of a
        // UUID.
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.matches("NotificationID received: [0-9a-f-]{36}"));
    }

    /** Deep-link rules: each extra's target and fallback; no extras opens nothing. */
    @Test
    public void deepLinkBranches() throws Exception {
        // Robolectric records any started intent by default, so the app's own link is taken for a
        // video id and the given link for a browser link.
        assertEquals("vnd.youtube:v1", open(link("youtube_id", "v1")));
        assertEquals("https://b.example/x", open(link("browser_link", "https://b.example/x")));
        // No extras means the home screen starts nothing.
        assertNull(open(new Intent()));
        // From here, unresolvable intents throw. With no browser, the browser link is caught and a
        // toast shows instead of a start.
        shadowOf(app).checkActivities(true);
        assertNull(open(link("browser_link", "https://b.example/x")));
        assertEquals("No application can handle this request. Please install a webbrowser",
                ShadowToast.getTextOfLatestToast());
        TestSupport.installBrowser();
        // Once a browser exists, the video id falls back to the web watch page and the package
        // name to the web store page, because the app's own links still have no handler.
        assertEquals("http://www.youtube.com/watch?v=v1", open(link("youtube_id", "v1")));
        assertEquals("https://play.google.com/store/apps/details?id=p", open(link("package_name", "p")));
    }

    private static Intent link(String key, String value) {
        return new Intent().putExtra(key, value);
    }

    private static Intent after(Activity splash) {
        // The 2 s of looper time covers the splash's delay before it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Builds a home screen on the intent and returns the data of the first start it made, or null
     * when it started nothing.
     */
    private static String open(Intent intent) {
        Activity home = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getDataString();
    }
}
