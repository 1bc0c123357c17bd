package com.torlatec.h5shouyougame.interfaces;

public interface RequestCallBack {
    /**
     * 回调
     *
     * @param results 结果
     */
    void callback(String results);
}
