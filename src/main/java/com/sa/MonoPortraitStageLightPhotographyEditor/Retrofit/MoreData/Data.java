/*
 * Gson model for one app entry in the app-list answer, mapping the applink, icon and name JSON
 * keys onto fields through SerializedName. A key missing from the JSON leaves its field null, and
 * each setter simply replaces the stored string.
 */
package com.sa.MonoPortraitStageLightPhotographyEditor.Retrofit.MoreData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("applink")
    private String applink;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("name")
    private String name;

    public String getApplink() {
        return applink;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
