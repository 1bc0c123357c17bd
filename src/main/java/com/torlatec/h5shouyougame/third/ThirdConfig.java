// Stand-in for the app's WeChat and QQ open-platform registration: no app is registered there, so both ids are empty.
package com.torlatec.h5shouyougame.third;

/**
 * This app's ids on the WeChat and QQ open platforms (empty until the app is registered there).
 */
public class ThirdConfig {
    public static final String WX_APP_ID = "";
    public static final String QQ_APP_ID = "";
}
