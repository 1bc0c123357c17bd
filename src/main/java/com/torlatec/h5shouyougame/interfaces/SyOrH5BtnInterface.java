package com.torlatec.h5shouyougame.interfaces;

public interface SyOrH5BtnInterface {
    /**
     * 切换回调接口。
     *
     * @param normalOrCracked 普通或破解
     */
    void SyOrH5BtnSwitch(boolean normalOrCracked);
}
