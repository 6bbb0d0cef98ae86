package com.weather.know.bean;

import java.io.Serializable;

/**
 * icon is a drawable and name a string resource id.
 */
public class WKPersonalCenterBean implements Serializable {
    public int icon;
    public int name;

    public WKPersonalCenterBean(int icon, int name) {
        this.icon = icon;
        this.name = name;
    }
}
