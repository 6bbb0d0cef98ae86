/*
 * Serializable record of four string fields, each mapped by Gson's @SerializedName to a JSON key
 * of the same name, with plain getters and setters.
 */
package com.weather.know.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartRetItemList implements Serializable {
    @SerializedName("adType")
    public String adType;
    @SerializedName("id")
    public String id;
    /**
     * Kept as text, as is number; callers needing a numeric value must parse it and handle null,
     * which Gson leaves when the key is absent.
     */
    @SerializedName("interval")
    public String interval;
    @SerializedName("number")
    public String number;

    public String getAdType() {
        return adType;
    }

    public String getId() {
        return id;
    }

    public String getInterval() {
        return interval;
    }

    public String getNumber() {
        return number;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
