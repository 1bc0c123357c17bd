package com.torlatec.h5shouyougame.interfaces;

public interface SyOrH5BtnInterface {
    /**
     * 切换回调接口。
     *
     * @param isSy true 为手游，false 为 H5
     */
    void SyOrH5BtnSwitch(boolean isSy);
}
