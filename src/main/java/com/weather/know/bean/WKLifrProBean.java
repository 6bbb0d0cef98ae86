/*
 * Holds a city's life indexes as one nested object. data keeps one IndexDTO per index, each under
 * its own fixed field name. Each IndexDTO carries the level, name and description text exactly as
 * received.
 */
package com.weather.know.bean;

import java.io.Serializable;

/**
 * The eighteen life indexes of a city, each with its level, name and description.
 */
public class WKLifrProBean implements Serializable {

    public DataDTO data;

    public static class DataDTO implements Serializable {
        public IndexDTO ziwaixian;
        public IndexDTO chuanyi;
        public IndexDTO ganmao;
        public IndexDTO shushidu;
        public IndexDTO yundong;
        public IndexDTO xiche;
        public IndexDTO yusan;
        public IndexDTO lvyou;
        public IndexDTO chenlian;
        public IndexDTO diaoyu;
        public IndexDTO fangshai;
        public IndexDTO kouzhao;
        public IndexDTO fengzheng;
        public IndexDTO fenghan;
        public IndexDTO ganzao;
        public IndexDTO guomin;
        public IndexDTO guangjie;
        public IndexDTO huazhuang;
    }

    /**
     * All eighteen indexes share this shape, and level is kept as text rather than a number.
     */
    public static class IndexDTO implements Serializable {
        public String level;
        public String name;
        public String desc;
    }
}
