package com.sa.MonoPortraitStageLightPhotographyEditor.api;

import com.sa.MonoPortraitStageLightPhotographyEditor.MyApplication;

import e.G;
import e.h;

import g.L;

import java.util.concurrent.TimeUnit;

public class HttpClientProvider {

    private static L client = null;

    /**
     * Builds the client once on first call and reuses it after; baseUrl is read only at that
     * moment, so later changes to MyApplication.baseUrl have no effect.
     */
    public static L getClient() {
        if (client == null) {
            G.a_2 builder = new G.a_2();
            builder.c(60L, TimeUnit.SECONDS);
            builder.b(60L, TimeUnit.SECONDS);

            builder.a((h) null);

            G client1 = builder
                    .a();

            L.a_2 retrofitBuilder = new L.a_2();
            retrofitBuilder.a(MyApplication.getInstance().baseUrl);
            retrofitBuilder.a(client1);
            retrofitBuilder.a(g.a.a.a_2.a());

            client = retrofitBuilder.a();
        }

        return client;
    }
}
