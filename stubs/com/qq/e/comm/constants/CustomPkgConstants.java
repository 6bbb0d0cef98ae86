package com.qq.e.comm.constants;

/** Stand-in for GDT's CustomPkgConstants: the key the bundled plugin is XOR-ed with; none here. */
public class CustomPkgConstants {
    public static String getAssetPluginXorKey() {
        return "";
    }
}
