/*
 * Declares no fields; the contact screen's after-sales submit uses it as its answer type.
 */
package com.weather.know.bean;

import java.io.Serializable;

public class WKOpenMemberBean implements Serializable {
}
