package com.sa.MonoPortraitStageLightPhotographyEditor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.onesignal.Fa;
import com.onesignal.Ha;
import com.onesignal.Ia;
import com.onesignal.qb;
import com.sa.MonoPortraitStageLightPhotographyEditor.activity.SplashActivity;
import com.sa.MonoPortraitStageLightPhotographyEditor.utils.AdManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application subclass that keeps a static reference to itself and sets up notification handlers
 * and an ad device id list at startup.
 */
public class MyApplication extends Application {
    /**
     * Holds a plain constructed instance with no base context until onCreate swaps in the
     * system-created one, so callers before that get a context-less object.
     */
    public static MyApplication sInstance = new MyApplication();


    public AdManager dataStore;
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

        // Must come first so any later caller of getInstance, such as HttpClientProvider reading
        // baseUrl, gets the real application.
        sInstance = this;
        dataStore = new AdManager(this);

        qb.b_2 builder = qb.f(this);
        builder.a(new NotificationReceivedHandler());
        builder.a(new NotificationOpenedHandler());
        builder.a(qb.n.Notification);


        builder.a(true);
        builder.a();

        qb.e(true);
        qb.f(true);


        // One fixed id plus one from resources; ImageSaveActivity passes the same device_id_ad
        // resource with its ad request.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add(getString(R.string.device_id_ad));
        RequestConfiguration.Builder configurationBuilder = new RequestConfiguration.Builder();
        configurationBuilder.setTestDeviceIds(testDeviceIds);
        MobileAds.setRequestConfiguration(configurationBuilder.build());

    }

    //Handler for receiving data from notification
    private class NotificationReceivedHandler implements qb.m {
        @Override
        public void a(Fa notification) {
            Ia data = notification.d;
            JSONObject customData = data.f;
            Log.i("OneSignalExample", "NotificationID received: " + data.a);
        }
    }

    //Handler for receiving action from notification
    private class NotificationOpenedHandler implements qb.l {
        @Override
        public void a(Ha notification) {
            // Each key is read in its own try block, so a missing key leaves only that value empty
            // and the others are still read.
            JSONObject actionData = notification.a.d.f;
            String packageName = "";
            String link = "";
            String butubeID = "";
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
                    butubeID = actionData.getString("youtube_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Always opens SplashActivity, even without a payload, with empty strings for any
            // absent key. NEW_TASK is required when starting from the application context, and
            // with CLEAR_TASK it replaces the existing task.
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            intent.putExtra("package_name", packageName);
            intent.putExtra("browser_link", link);
            intent.putExtra("youtube_id", butubeID);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }
}
