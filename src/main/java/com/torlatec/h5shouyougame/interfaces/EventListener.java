package com.torlatec.h5shouyougame.interfaces;

public interface EventListener {

    /**
     * 通知监听
     *
     * @param obj obj
     */
    void listener(String... obj);
}
