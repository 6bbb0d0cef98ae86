package com.weather.know.bean;

import java.io.Serializable;
import java.util.List;

public class WKFestivalsBean implements Serializable {

    public List<FestivalVOListDTO> festivalVOList;

    /**
     * ymd is the festival's next date as yyyy-MM-dd and md its month and day as shown.
     */
    public static class FestivalVOListDTO implements Serializable {
        public String name;
        public String md;
        public String ymd;
    }
}
