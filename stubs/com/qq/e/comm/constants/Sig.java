package com.qq.e.comm.constants;

/** Stand-in for GDT's Sig: the signature of the plugin bundled in assets; the stand-in bundles none. */
public class Sig {
    public static String ASSET_PLUGIN_SIG = null;
}
