package com.sa.MonoPortraitStageLightPhotographyEditor.Retrofit.MoreData;

import c.c.d.a.a_2;
import c.c.d.a.c_2;

import java.util.List;

/**
 * Response type of ApiService.getAppList. Every field starts as null, so getData can return null
 * rather than an empty list, and getStatus returns a boxed Integer that may be null.
 */
public class MainMorePojo {
    @a_2
    @c_2("data")
    private List<Data> data = null;
    @a_2
    @c_2("developer")
    private String developer;
    @a_2
    @c_2("email_id")
    private String emailId;
    @a_2
    @c_2("privacy_policy")
    private String privacyPolicy;
    @a_2
    @c_2("status")
    private Integer status;
    @a_2
    @c_2("version")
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
