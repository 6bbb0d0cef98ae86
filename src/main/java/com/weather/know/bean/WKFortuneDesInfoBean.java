package com.weather.know.bean;

import java.io.Serializable;

/**
 * One row of the fortune screen; in the constellation picker title is the sign's number "1" to
 * "12".
 */
public class WKFortuneDesInfoBean implements Serializable {
    public String title;
    public String des;
    public boolean isSelected;
}
