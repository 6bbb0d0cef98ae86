package com.weather.know.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A city's weather: day holds the current conditions, month the daily forecast from today.
 */
public class WKWeatherBean implements Serializable {

    public DayDTO day;
    public List<MonthDTO> month;

    public static class DayDTO implements Serializable {

        public List<AlarmDTO> alarm;
        public AqiDTO aqi;
        public List<HoursDTO> hours;
        public String tem;
        public String wea;
        public String win;
        public String humidity;

        public static class AlarmDTO implements Serializable {
            public String alarmType;
            public String alarmLevel;
            public String alarmContent;
        }

        /**
         * air is the AQI number as text; the other values are shown as they come.
         */
        public static class AqiDTO implements Serializable {
            public String air;
            public String airLevel;
            public String pm25;
            public String so2;
            public String co;
            public String pm10;
            public String no2;
            public String o3;
        }

        public static class HoursDTO implements Serializable {
            public String hours;
            public String wea;
            public String tem;
        }
    }

    /**
     * tem1 is the high and tem2 the low temperature of the day.
     */
    public static class MonthDTO implements Serializable {
        public String date;
        public String tem1;
        public String tem2;
        public String wea;
        public String win;
    }
}
