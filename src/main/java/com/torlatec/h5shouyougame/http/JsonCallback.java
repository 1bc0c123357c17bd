package com.torlatec.h5shouyougame.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Turns the backend's {"code":200,"msg":"...","data":...} reply into T, the type argument of the
 * anonymous subclass. For McResponse a code other than 200 ends in onError, with an exception
 * whose message ends in "：" + msg (what MCUtils.getErrorString shows); for String the whole reply
 * reaches onSuccess.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String body = response.body() == null ? "" : response.body().string();
        if (type == String.class) {
            @SuppressWarnings("unchecked")
            T text = (T) body;
            return text;
        }
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (raw == McResponse.class) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            int code = json.has("code") ? json.get("code").getAsInt() : 0;
            if (code != 200) {
                String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                throw new IllegalStateException("错误码" + code + "：" + msg);
            }
        }
        return new Gson().fromJson(body, type);
    }
}
