package com.weather.know.bean;

import java.io.Serializable;

/**
 * isSelected is set by the screen, not by the server.
 */
public class WKHelpQuestionBean implements Serializable {
    public int id;
    public String name;
    public boolean isSelected;
}
