/*
 * Holds the app's endpoint addresses and two helpers for a Handler-based request path. Each
 * address is SERVER plus a fixed path: API calls sit under APP and three static pages under SERVER
 * + "/page/". Because they are static finals, the property must be set before the class is first
 * touched. POST copies the form, optionally adds the stored user's token, sends it asynchronously
 * on OkGo's OkHttp client and reports back through a Handler. getData parses the text that a
 * message 1 carries.
 */
package com.torlatec.h5shouyougame.http;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.torlatec.h5shouyougame.db.DBUser;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xutils.common.Callback.Cancelable;

/**
 * Every server address of the app, built from one setting: the system property
 * "h5shouyougame.server", read when this class is loaded.
 */
public class HttpCom {
    public static boolean isDebug = true;
    public static String qunkey = "";
    public static int SHOW_SMALL_GAME = 0;

    /**
     * System.getProperty falls back to the loopback address on port 8089 when the property is
     * absent. A value should have no trailing "/", since APP appends "/app/" directly and "x/"
     * would give "x//app/".
     */
    public static final String SERVER = System.getProperty("h5shouyougame.server", "http://127.0.0.1:8089");
    private static final String APP = SERVER + "/app/";

    public static final String APP_INIT = APP + "index/init";
    public static final String HOME_INDEX = APP + "index/home";
    public static final String API_BANNER = APP + "index/banner";
    public static final String SHARE_URL = APP + "index/share_url";
    public static final String SHARE_LIST = APP + "index/share_list";
    public static final String NEWS_LIST = APP + "news/lists";
    public static final String Article_Det = APP + "news/detail";

    public static final String USER_LOGIN = APP + "user/login";
    public static final String USER_YK_LOGIN = APP + "user/yk_login";
    public static final String USER_LOGIN_TYPE = APP + "user/login_type";
    public static final String USER_ThirdLogin = APP + "user/third_login";
    public static final String USER_ThirdWXLogin = APP + "user/third_wx_login";
    public static final String USER_REGISTER = APP + "user/register";
    public static final String USER_PHONE_REGISTER = APP + "user/phone_register";
    public static final String SEND_CODE = APP + "user/send_code";
    public static final String FORGET_PASS = APP + "user/forget_password";
    public static final String GET_MY_DATA = APP + "user/info";
    public static final String USER_modNICKNAME = APP + "user/mod_nickname";
    public static final String USER_modPassword = APP + "user/mod_password";
    public static final String USER_uploadHeadIcon = APP + "user/upload_head";
    public static final String USER_BIND_PHONE = APP + "user/bind_phone";
    public static final String USER_UNBIND_PHONE = APP + "user/unbind_phone";
    public static final String USER_CERTIFICATION = APP + "user/certification";
    public static final String USER_SIGN = APP + "user/sign";
    public static final String USER_CHECK_SIGN = APP + "user/check_sign";
    public static final String USER_BALANCE = APP + "user/balance";
    public static final String USER_BalanceRecord = APP + "user/balance_record";
    public static final String USER_BindBalanceRecord = APP + "user/bind_balance_record";
    public static final String USER_POINTRecord = APP + "user/point_record";
    public static final String MY_MSG = APP + "user/msg";
    public static final String MY_REBATE = APP + "user/rebate";
    public static final String ADDRESS_LIST = APP + "user/address";
    public static final String ADDRESS_EDIT = APP + "user/address_edit";

    /**
     * The address RackingChildH5Fragment posts its ranking requests to.
     */
    public static final String GAME_LIST = APP + "game/lists";
    public static final String GAME_TYPE = APP + "game/type";
    public static final String GAME_DET = APP + "game/detail";
    public static final String GAME_DET_GIFT = APP + "game/gift";
    public static final String GAME_ULIKE = APP + "game/ulike";
    public static final String GAME_DiscountLIST = APP + "game/discount_lists";
    public static final String GAME_RebateLIST = APP + "game/rebate_lists";
    public static final String GAME_SREACH = APP + "game/search";
    public static final String GAME_HOT_SREACH = APP + "game/hot_search";
    public static final String GAME_SERVER = APP + "game/server";
    public static final String GAME_SERVER_NOTICE = APP + "game/server_notice";
    public static final String GAME_Collect = APP + "game/collect";
    public static final String CANCEL_COLLECT = APP + "game/cancel_collect";
    public static final String MY_Collect = APP + "game/my_collect";

    public static final String GAME_GIFT = APP + "gift/lists";
    public static final String GIFT_DET = APP + "gift/detail";
    public static final String GIFT_Novice = APP + "gift/receive";
    public static final String MY_GIFT = APP + "gift/my_gift";

    public static final String CAN_RECEIVE_COUPON = APP + "coupon/can_receive";
    public static final String CAN_USE_COUPON = APP + "coupon/can_use";
    public static final String INCALID_COUPON = APP + "coupon/invalid";
    public static final String RECEIVE_COUPON = APP + "coupon/receive";

    public static final String SHOP_LIST = APP + "shop/lists";
    public static final String SHOP_DET = APP + "shop/detail";
    public static final String SHOP_ECHAGN = APP + "shop/exchange";
    public static final String SHOP_POINT = APP + "shop/point";
    public static final String SHOP_PointRatio = APP + "shop/point_ratio";
    public static final String PAY_POINTEXCHANGEPTB = APP + "pay/point_exchange_ptb";
    public static final String PAY_WAY = APP + "pay/way";

    public static final String API_INDEX = APP + "cash/index";
    public static final String API_INDEX_GOODSCASH = APP + "cash/goods_cash";
    public static final String API_INDEX_APPLY = APP + "cash/apply";
    public static final String API_INDEX_ADDCOIN = APP + "cash/add_coin";
    public static final String API_INDEX_APPLY_LIST = APP + "cash/apply_list";
    public static final String API_INDEX_COIN_LIST = APP + "cash/coin_list";
    public static final String API_INDEX_ADDALIPAY = APP + "cash/add_alipay";
    public static final String API_INDEX_DELLOGIN = APP + "cash/del_login";
    public static final String API_BOUNSLOG = APP + "cash/bouns_log";
    public static final String API_BOOK_INDEX = APP + "book/index";
    public static final String API_BOOK_ADDBOOK = APP + "book/add_book";

    public static final String API_PERSONAL_USER_ABOUT_US = APP + "personal/about_us";
    public static final String API_PERSONAL_MY_GIFT = APP + "personal/my_gift";
    public static final String API_PERSONAL_HOT_GIFT = APP + "personal/hot_gift";

    /**
     * Static pages are built from SERVER, not APP, so they sit outside "/app/".
     */
    public static final String USER_SIGN_VIEW = SERVER + "/page/sign.html";
    public static final String Registration_Agreement = SERVER + "/page/agreement.html";
    public static final String PRIVACY_AGREEMENT = SERVER + "/page/privacy.html";

    /**
     * Posts the form (and the file at filePath, if any) and hands the reply text to the handler as
     * message 1, or the failure as message 2, on OkGo's client. With isUseToken the logged-in user's
     * token is sent.
     */
    public static Cancelable POST(final Handler handler, String url, Map<String, String> map,
                                  boolean isUseToken, String filePath, String tag) {
        // Working on a copy keeps the token and the null handling out of the caller's map; a null
        // map gives an empty form.
        Map<String, String> params = map == null ? new HashMap<>() : new HashMap<>(map);
        // The token is added only when isUseToken is set and a user is stored. With no stored user
        // the request goes out without one instead of failing.
        DBUser user = isUseToken ? SQLiteDbHelper.getUser() : null;
        if (user != null) params.put("token", user.token);
        RequestBody body;
        if (filePath != null) {
            File file = new File(filePath);
            // With a file the body becomes multipart: the file goes first as part "file" with a
            // generic binary type, then each parameter as a text part.
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Null values are sent as empty strings.
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        }
        // Runs on OkGo's shared OkHttpClient, so whatever that client was configured with applies
        // here too. The tag is set on the Request itself.
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).tag(tag).post(body).build());
        // enqueue runs the call on OkHttp's worker threads. Both callbacks post to handler, so
        // results arrive on the handler's looper, not the calling thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Message 2 carries the IOException as obj, both for network failures and for a
                // call ended by cancel().
                handler.sendMessage(Message.obtain(handler, 2, e));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                // The body is read before the status check so error replies keep their text, and
                // string() also closes the body.
                String text = response.body().string();
                if (response.isSuccessful()) {
                    // Message 1 holds the raw text for getData. A reply whose JSON code is not 200
                    // still arrives here, since only the HTTP status is checked.
                    handler.sendMessage(Message.obtain(handler, 1, text));
                } else {
                    // Example: a 404 with body "x" gives message 2 with obj "HTTP 404：x", a String
                    // rather than the IOException of onFailure, so handlers have to check obj's
                    // type.
                    handler.sendMessage(Message.obtain(handler, 2, "HTTP " + response.code() + "：" + text));
                }
            }
        });
        // Wraps the OkHttp Call in xUtils' Cancelable so callers can cancel through that type; a
        // cancelled running call ends as message 2.
        return new Cancelable() {
            @Override
            public void cancel() {
                call.cancel();
            }

            @Override
            public boolean isCancelled() {
                return call.isCanceled();
            }
        };
    }

    /**
     * Reads a whole {code,msg,data} reply as the given HttpResult type; null when it doesn't parse.
     */
    public static <T> HttpResult<T> getData(String body, Type type, String tag) {
        // A new Gson is used on each call. type has to be the full HttpResult<...> type so Gson
        // can build data. Text that fails to parse is logged under tag and yields null instead of
        // an exception.
        try {
            return new Gson().fromJson(body, type);
        } catch (Exception e) {
            com.torlatec.h5shouyougame.tools.MCLog.e(tag + "解析失败", e.toString());
            return null;
        }
    }
}
