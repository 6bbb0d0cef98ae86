package com.weather.know.utils;

/**
 * Marker for classes whose names and fields must stay as they are (Gson reads them by name).
 */
public interface NoProguard {
}
