/*
 * Singleton wrapper that sends a form POST through OkGo and hands the raw response text to a
 * RequestCallBack. Each map entry becomes one form field. On failure the URL and exception are
 * logged, and the callback receives an empty string, so callers see failure as "".
 */
package com.torlatec.h5shouyougame.tools.newwork;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.interfaces.RequestCallBack;
import com.torlatec.h5shouyougame.tools.MCLog;

import java.util.Map;

/**
 * 通用 POST：把整段返回 {code,msg,data} 交给回调；请求失败时回调空字符串
 */
public class RequestTools {

    private static RequestTools instance;

    public static synchronized RequestTools getInstance() {
        if (instance == null) {
            instance = new RequestTools();
        }
        return instance;
    }

    public void requestDo(Context context, String url, Map<String, Object> params, final RequestCallBack callBack) {
        PostRequest<String> request = OkGo.<String>post(url).tag(context);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // A null value is sent as an empty field rather than the text "null". Other values
                // go through String.valueOf, so 5 becomes "5".
                request.params(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        request.execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is passed on as the whole unparsed {code,msg,data} text; the caller
                // does any parsing.
                callBack.callback(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                MCLog.e("RequestTools", url + " 请求失败：" + response.getException());
                // The callback also runs on failure, so a caller waiting for a reply gets one
                // either way.
                callBack.callback("");
            }
        });
    }
}
