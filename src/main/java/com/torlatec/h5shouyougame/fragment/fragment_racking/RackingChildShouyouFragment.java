/*
 * Same ranking page as its parent, but it sends sdk_version "1" instead of "3" in the game list
 * request.
 */
package com.torlatec.h5shouyougame.fragment.fragment_racking;

/**
 * 排行榜的一页（手游）：与 H5 页相同，请求 sdk_version "1"
 */
public class RackingChildShouyouFragment extends RackingChildH5Fragment {

    public RackingChildShouyouFragment(int type) {
        super(type);
    }

    @Override
    protected String sdkVersion() {
        return "1";
    }
}
