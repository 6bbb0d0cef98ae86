package com.weather.know.bean;

import java.io.Serializable;

/**
 * A city of the add-city list; parentCity is the city or province it belongs to.
 */
public class CityBean implements Serializable {
    public String cityId;
    public String cityName;
    public String parentCity;
}
