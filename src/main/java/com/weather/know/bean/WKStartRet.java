package com.weather.know.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The install / config answer: the ad slots and how often each is shown.
 */
public class WKStartRet implements Serializable {
    public String djId;
    public String riseId;
    public List<StartRetItemList> itemList;
}
