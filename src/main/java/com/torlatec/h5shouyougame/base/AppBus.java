/*
 * Registers this app's bus receivers with BusUtils by reflection, once per process. Each BUSES row
 * names a tag, a class under APP, a method and its parameter type. registerAll looks up BusUtils's
 * declared method registerBus4Test and calls it for each row. After that, a BusUtils.post with a
 * tag reaches the named method on objects passed to BusUtils.register.
 */
package com.torlatec.h5shouyougame.base;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;

/**
 * utilcodex 的 BusUtils 只派发由 Gradle 总线插件在编译时登记的 @BusUtils.Bus 方法（Maven 没有这个插件）。
 * 这里在应用启动时一次登记本应用全部的 Bus 方法，BusUtils.register(this) 的页面便能收到 BusUtils.post。
 * 新增或修改 @BusUtils.Bus 方法时同步修改 BUSES。
 */
public final class AppBus {

    /**
     * Joined to each row's class name and to bean parameter types; e.g.
     * "ui.activity.SearchActivity" becomes
     * "com.torlatec.h5shouyougame.ui.activity.SearchActivity".
     */
    private static final String APP = "com.torlatec.h5shouyougame.";

    /**
     * tag, 类（应用包下）, 方法, 参数类型（无参数为 ""）
     */
    private static final String[][] BUSES = {
            {"GO_TRIAL", "ui.activity.MainActivity", "GoTrial", ""},
            {"GO_SHOP", "ui.activity.MainActivity", "GoShop", ""},
            {"GO_HOME", "ui.activity.MainActivity", "GoHome", ""},
            {"CLOSE_JIFEN", "ui.activity.IntegrationTaskActivity", "colseActivity", ""},
            {"SEARCH_HISTORY", "ui.activity.SearchActivity", "SearchGame", "java.lang.String"},
            {"CLOSE_LOGIN", "ui.activity.LoginActivity", "BusMethod", ""},
            {"Login_qq_ok", "ui.activity.LoginActivity", "QQLoginOk", APP + "bean.ThirdLoginBean"},
            {"Login_wx_ok", "ui.activity.LoginActivity", "WXLoginOk", APP + "bean.ThirdLoginBean"},
            {"BACK_CONFIRM", "ui.activity.ConfirmOrderActivity", "BusMethod", APP + "bean.AddressBean"},
            {"BTN_DELETE", "ui.activity.MyGameActivity", "BusMethod", ""},
            {"RECEVICE_COUPON_SUCCESS", "ui.fragment.FullCouponUseFragment", "BusMethod", ""},
            {"SOON_OPEN_SERVER_H5", "ui.fragment.SoonOpenServerFragment", "OpenServerH5", ""},
            {"SOON_OPEN_SERVER_SY", "ui.fragment.SoonOpenServerFragment", "OpenServerSY", ""},
            {"NEWS_H5", "ui.fragment.NewsFragment", "NewsH5", ""},
            {"NEWS_SY", "ui.fragment.NewsFragment", "NewsSY", ""},
            {"GAME_TYPE_H5", "ui.fragment.GameGameFragment", "GameTypeH5", ""},
            {"GAME_TYPE_SY", "ui.fragment.GameGameFragment", "GameTypeSY", ""},
            {"GAME_DISCOUNT_H5_DIS", "ui.fragment.GameDiscountFragment", "GameH5", ""},
            {"GAME_DISCOUNT_SY_DIS", "ui.fragment.GameDiscountFragment", "GameSY", ""},
            {"MY_GAME_MANGER", "ui.fragment.GameDownFragment", "Show", ""},
            {"MY_GAME_CANCEL", "ui.fragment.GameDownFragment", "Hind", ""},
            {"GAME_DISCOUNT_H5_FL", "ui.fragment.GameFanLiFragment", "GameH5", ""},
            {"GAME_DISCOUNT_SY_FL", "ui.fragment.GameFanLiFragment", "GameSY", ""},
            {"Physical_Exchange", "ui.fragment.HomeShopFragment", "BusMethod", ""},
            {"Virtual_Exchange", "ui.fragment.HomeShopFragment", "VirtualBusMethod", ""},
            {"LOGIN_SUCCESS", "ui.fragment.HomeHomeFragment", "BusMethod", ""},
            {"MY_COLLECT_MANGER", "ui.fragment.GameCollectFragment", "Show", ""},
            {"MY_COLLECT_CANCEL", "ui.fragment.GameCollectFragment", "Hind", ""},
            {"MYFRAGMENT_CLEAR", "ui.fragment.HomeMyFragment", "clearData", ""},
            {"Game_type", "ui.fragment.HomeGameFragment", "BusMethod", APP + "bean.GameTypeJump"},
            {"OPEN_SERVER_H5", "ui.fragment.OpenServerFragment", "OpenServerH5", ""},
            {"OPEN_SERVER_SY", "ui.fragment.OpenServerFragment", "OpenServerSY", ""},
            {"BILL_PTB", "ui.fragment.BillFragment", "billPtb", ""},
            {"BILL_BIND_PTB", "ui.fragment.BillFragment", "billBindPtb", ""},
            {"BILL_POINT", "ui.fragment.BillFragment", "billPoint", ""},
    };

    /**
     * Static, so it spans the whole process; it is read and written only inside the synchronized
     * registerAll.
     */
    private static boolean registered;

    /**
     * Private constructor: the class holds only static members.
     */
    private AppBus() {
    }

    /**
     * 登记全部 Bus 方法，只做一次（BusUtils 是进程内单例）
     */
    public static synchronized void registerAll() {
        if (registered) {
            return;
        }
        // Set before the try, so after a failure later calls return at once instead of retrying,
        // and rows registered before the failure stay registered.
        registered = true;
        try {
            // Looked up by its exact eight parameter types; if BusUtils has no such method,
            // NoSuchMethodException is reported as the IllegalStateException below.
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            // Lets invoke reach the method whatever its access modifier.
            registerBus.setAccessible(true);
            for (String[] bus : BUSES) {
                // Static method, so the target is null. The parameter name is "arg" only when a
                // type is given: SEARCH_HISTORY passes "java.lang.String" and "arg", while GO_HOME
                // passes "" twice. The last three values are the same for every row.
                registerBus.invoke(null, bus[0], APP + bus[1], bus[2], bus[3], bus[3].isEmpty() ? "" : "arg",
                        false, "POSTING", 0);
            }
        } catch (ReflectiveOperationException e) {
            // Also catches InvocationTargetException, a ReflectiveOperationException, so an error
            // thrown inside registerBus4Test ends up here too.
            throw new IllegalStateException("BusUtils 登记失败", e);
        }
    }
}
