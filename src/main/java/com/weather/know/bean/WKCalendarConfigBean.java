/*
 * Serializable container for a list of per-year calendar entries, where the nested DTO holds a
 * year string and lists of rest-day and work-day strings.
 */
package com.weather.know.bean;

import java.io.Serializable;
import java.util.List;

public class WKCalendarConfigBean implements Serializable {

    public List<CalendarCfgVOListDTO> calendarCfgVOList;

    public List<CalendarCfgVOListDTO> getCalendarCfgVOList() {
        return this.calendarCfgVOList;
    }

    public void setCalendarCfgVOList(List<CalendarCfgVOListDTO> calendarCfgVOList) {
        this.calendarCfgVOList = calendarCfgVOList;
    }

    /**
     * Static nested, so it can be instantiated on its own without an outer instance.
     */
    public static class CalendarCfgVOListDTO implements Serializable {

        public List<String> restList;
        public List<String> workList;
        public String year;

        /**
         * Getters hand back the stored list itself, so edits made through the result change this
         * object, and any list may be null.
         */
        public List<String> getRestList() {
            return this.restList;
        }

        public List<String> getWorkList() {
            return this.workList;
        }

        public String getYear() {
            return this.year;
        }

        public void setRestList(List<String> restList) {
            this.restList = restList;
        }

        public void setWorkList(List<String> workList) {
            this.workList = workList;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
