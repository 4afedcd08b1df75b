package com.sa.MonoPortraitStageLightPhotographyEditor.api;

import com.sa.MonoPortraitStageLightPhotographyEditor.Retrofit.MoreData.MainMorePojo;

import g.b.c_2;
import g.b.e_2;
import g.b.n;
import g.d_2;

/**
 * Declares one call, get-app-list, taking a package id and returning MainMorePojo.
 */
public interface ApiService {
    @e_2
    @n("get-app-list")
    d_2<MainMorePojo> getAppList(@c_2("package_id") String packageID);
}
