// Stand-in for OkGo 3.x's callback.Callback (not served): the steps of one request, as the app's JsonCallback receives them.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * onStart runs on the thread that executes the request, convertResponse on an OkHttp thread,
 * and onSuccess or onError, then onFinish, on the main looper.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    /** Turns the HTTP answer into the body; a throw makes the request end in onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
