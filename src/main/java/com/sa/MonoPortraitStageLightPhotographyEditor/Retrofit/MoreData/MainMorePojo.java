/*
 * Gson model for the whole app-list answer: a list of Data entries plus developer, email, privacy
 * policy, status and version values mapped from their JSON keys. With the default Gson that
 * GsonConverterFactory.create builds, Expose has no effect and fields map by SerializedName alone.
 * Any key absent from the response leaves its field null, so callers can find data null rather
 * than an empty list.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.Retrofit.MoreData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainMorePojo {
    @Expose
    @SerializedName("data")
    private List<Data> data = null;
    @Expose
    @SerializedName("developer")
    private String developer;
    @Expose
    @SerializedName("email_id")
    private String emailId;
    @Expose
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    /**
     * Boxed, so a missing status stays null, and unboxing it into an int would throw a
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("version")
    private String version;

    public List<Data> getData() {
        return data;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
