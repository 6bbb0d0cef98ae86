/*
 * Plain data holder with a single public string field, type, and no behaviour.
 */
package com.weather.know.bean;

public class IpRiskBean {
    public String type;
}
