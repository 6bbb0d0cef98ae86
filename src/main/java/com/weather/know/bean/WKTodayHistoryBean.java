/*
 * Holds today's history events. getResult returns the same list, not a copy, and each entry pairs
 * a date text with a title.
 */
package com.weather.know.bean;

import java.io.Serializable;
import java.util.List;

public class WKTodayHistoryBean implements Serializable {

    public List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return this.result;
    }

    /**
     * date reads like "1949年10月01日".
     */
    public static class ResultDTO implements Serializable {
        public String date;
        public String title;
    }
}
