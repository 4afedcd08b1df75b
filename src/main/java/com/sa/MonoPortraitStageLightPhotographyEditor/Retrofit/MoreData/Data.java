package com.sa.MonoPortraitStageLightPhotographyEditor.Retrofit.MoreData;

import c.c.d.a.a_2;
import c.c.d.a.c_2;

/**
 * One entry of the data list in MainMorePojo, holding an app link, icon and name; each getter
 * returns null until set.
 */
public class Data {

    @a_2
    @c_2("applink")
    private String applink;
    @a_2
    @c_2("icon")
    private String icon;
    @a_2
    @c_2("name")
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
