/*
 * Wraps the city list the add-city screen requests; getCityList returns that same list, not a
 * copy.
 */
package com.weather.know.bean;

import java.io.Serializable;
import java.util.List;

public class WKCityListBean implements Serializable {

    public List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return this.cityList;
    }
}
