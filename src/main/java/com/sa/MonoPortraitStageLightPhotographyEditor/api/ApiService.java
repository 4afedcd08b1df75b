/*
 * Declares one form-encoded POST to get-app-list, resolved against the Retrofit base URL. It sends
 * the package id as package_id and parses the reply into MainMorePojo.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.api;

import com.sa.MonoPortraitStageLightPhotographyEditor.Retrofit.MoreData.MainMorePojo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("get-app-list")
    Call<MainMorePojo> getAppList(@Field("package_id") String packageID);
}
