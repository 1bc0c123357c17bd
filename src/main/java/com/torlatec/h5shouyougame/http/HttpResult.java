package com.torlatec.h5shouyougame.http;

/**
 * The backend's reply {"code":200,"msg":"...","data":...}, as HttpCom.getData parses it for MCHttp.
 */
public class HttpResult<T> {
    private T data;

    public T getData() {
        return data;
    }
}
