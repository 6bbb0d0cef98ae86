/*
 * One key and value pair of common configuration; the contact screen keeps a list of these.
 */
package com.weather.know.bean;

import java.io.Serializable;

public class WKCommonConfigBean implements Serializable {
    public String configKey;
    public String configValue;

    public String getConfigKey() {
        return this.configKey;
    }

    public String getConfigValue() {
        return this.configValue;
    }
}
