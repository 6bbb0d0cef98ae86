package com.weather.know.bean;

import java.io.Serializable;

/**
 * One sign's fortune for one period, named as the server answers: a share such as "80%" and its
 * text for each aspect, and the lucky colour, number and best-matching sign.
 */
public class WKConstellationFortune implements Serializable {
    public String name;
    public String range;
    public String datetime;
    public String all;
    public String allText;
    public String love;
    public String loveText;
    public String work;
    public String workText;
    public String money;
    public String moneyText;
    public String health;
    public String healthText;
    public String color;
    public String number;
    public String QFriend;
}
