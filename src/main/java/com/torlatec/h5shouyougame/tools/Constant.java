package com.torlatec.h5shouyougame.tools;

/**
 * App-wide settings. The Bugly and UMeng keys are this app's ids on those platforms; left empty,
 * the libraries start without reporting anywhere.
 */
public class Constant {
    public static final String BUGLY_APPID = "";
    public static final String YOUMENG_APPKEY = "";
    public static final String YOUMENG_UMS = "";
    /** What ActionBar's right-side click hands its listener. */
    public static final String skip = "skip";
    /** The device's OAID, once GameTools.setMsaOaid has read it. */
    public static String MSA_OAID = "";
}
