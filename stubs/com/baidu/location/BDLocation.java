package com.baidu.location;

/** Stand-in for Baidu location's BDLocation: a located position (the project only carries it in an event). */
public class BDLocation {
}
