/*
 * Declares no fields, so an instance holds no data of its own.
 */
package com.weather.know.bean;

import java.io.Serializable;

public class WKWhiteListBean implements Serializable {
}
