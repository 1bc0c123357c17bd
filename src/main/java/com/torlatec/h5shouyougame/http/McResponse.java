package com.torlatec.h5shouyougame.http;

/**
 * The backend's reply {"code":200,"msg":"...","data":...}, as JsonCallback parses it.
 */
public class McResponse<T> {
    public int code;
    public String msg;
    public T data;
}
