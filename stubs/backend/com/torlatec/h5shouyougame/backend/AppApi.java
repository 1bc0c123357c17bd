// Stand-in backend area "app": the start-up settings (APP_INIT), from app.json.
package com.torlatec.h5shouyougame.backend;

import com.torlatec.h5shouyougame.http.HttpCom;

import java.nio.charset.StandardCharsets;

/** APP_INIT answers AppBean's fields; Backend.refuse(HttpCom.APP_INIT, msg) makes it answer an error. */
public final class AppApi {
    private AppApi() {
    }

    public static void register() {
        Backend.file("deal.html", "<html><body><h1>小号交易</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        Backend.on(HttpCom.APP_INIT, params -> Backend.data(AppApi.class, "app.json"));
    }
}
