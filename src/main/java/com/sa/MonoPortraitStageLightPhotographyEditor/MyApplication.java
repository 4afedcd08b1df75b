/*
 * Sets up process-wide services when the app starts. Multidex is installed first. onCreate then
 * stores the shared instance, creates an AdManager, configures OneSignal push handling and
 * registers the Mobile Ads test devices. Other code reads the shared instance and its baseUrl;
 * HttpClientProvider reads baseUrl when it first builds its Retrofit client, so baseUrl must hold
 * its final value before that first call. Opening a notification passes its extra data to a fresh
 * SplashActivity task.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.sa.MonoPortraitStageLightPhotographyEditor.activity.SplashActivity;
import com.sa.MonoPortraitStageLightPhotographyEditor.utils.AdManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {
    /**
     * Holds an instance built at class load, which the framework never attached, until onCreate
     * replaces it with the running application. Code that calls getInstance before then gets that
     * detached object.
     */
    public static MyApplication sInstance = new MyApplication();


    public AdManager adManager;
    public String baseUrl = "";
    public String docsUrl = "https://docs.google.com/document/d/DOCUMENT_ID";

    public static MyApplication getInstance() {
        return sInstance;
    }

    public ArrayList<String> pendingIds = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that the setup below, and any later caller of getInstance, sees the
        // live application.
        sInstance = this;
        adManager = new AdManager(this);

        // Handlers and options set on the builder take effect only when init is called at the end
        // of the chain.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.setNotificationReceivedHandler(new NotificationReceivedHandler());
        builder.setNotificationOpenedHandler(new NotificationOpenedHandler());
        // Shows incoming pushes as system notifications even while the app is in the foreground.
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);


        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();

        OneSignal.e(true);
        OneSignal.f(true);


        // One fixed id plus the id in the device_id_ad string resource get test ads. The
        // configuration applies to ad requests made after setRequestConfiguration.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add(getString(R.string.device_id_ad));
        RequestConfiguration.Builder configurationBuilder = new RequestConfiguration.Builder();
        configurationBuilder.setTestDeviceIds(testDeviceIds);
        MobileAds.setRequestConfiguration(configurationBuilder.build());

    }

    //Handler for receiving data from notification
    private class NotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
            // Only logs the notification id; the received payload is not stored or acted on.
            OSNotificationPayload data = notification.payload;
            Log.i("OneSignalExample", "NotificationID received: " + data.notificationID);
        }
    }

    //Handler for receiving action from notification
    private class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            // Each key is read in its own try block, so a missing key leaves only that value as an
            // empty string while the others are still read. For additional data holding only
            // browser_link, the splash gets an empty package_name, that link and an empty
            // youtube_id. With no additional data, all three stay empty.
            JSONObject actionData = result.notification.payload.additionalData;
            String packageName = "";
            String link = "";
            String youtubeId = "";
            if (actionData != null) {
                try {
                    packageName = actionData.getString("package_name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    link = actionData.getString("browser_link");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    youtubeId = actionData.getString("youtube_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            intent.putExtra("package_name", packageName);
            intent.putExtra("browser_link", link);
            intent.putExtra("youtube_id", youtubeId);
            // NEW_TASK is needed because the start comes from the application context, not an
            // activity. Together with CLEAR_TASK it clears any existing task, so SplashActivity
            // becomes the root of the new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // EXIT is always set to true, whatever the payload held.
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }
}
