package com.weather.know.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One month of almanac days.
 */
public class WKCalendarDataBean implements Serializable {

    public List<DataDTO> data;

    /**
     * nian, yue and ri are the solar year, month and day; gz* the ganzhi, wx* the five elements of
     * year, month and day; jieqiLink and jieqiNextLink hold HTML.
     */
    public static class DataDTO implements Serializable {
        public int nian;
        public int yue;
        public int ri;
        public String nYueri;
        public String gzNian;
        public String gzYue;
        public String gzRi;
        public String shengxiao;
        public String dddd;
        public List<String> yi;
        public List<String> ji;
        public String wxNian;
        public String wxYue;
        public String wxRi;
        public String yuexiang;
        public String xingxiu;
        public String jieri;
        public String jieqiLink;
        public String jieqiPass;
        public String jieqiNextLink;
        public String jieqiNext;
    }
}
