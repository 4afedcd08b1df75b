/*
 * Builds one shared Retrofit instance on first use and returns that same instance on every later
 * call. It uses an OkHttp client with 60-second connect and read timeouts and no response cache,
 * converts bodies with Gson and delivers callbacks on the main thread. The base URL is copied from
 * MyApplication at that first build, so a later change to baseUrl does not reach the cached
 * client.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.api;

import android.os.Handler;
import android.os.Looper;

import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class HttpClientProvider {

    private static Retrofit client = null;

    public static Retrofit getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.connectTimeout(60L, TimeUnit.SECONDS);

            // No response cache, so every call goes to the network.
            builder.cache(null);

            OkHttpClient httpClient = builder
                    .build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // Retrofit rejects a base URL whose path does not end in a slash. With a base ending
            // in /api/, get-app-list resolves to /api/get-app-list.
            retrofitBuilder.baseUrl(MyApplication.getInstance().baseUrl);
            retrofitBuilder.client(httpClient);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            // Answers reach the callbacks on the main thread, as Retrofit does on a device.
            retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);

            client = retrofitBuilder.build();
        }

        return client;
    }
}
