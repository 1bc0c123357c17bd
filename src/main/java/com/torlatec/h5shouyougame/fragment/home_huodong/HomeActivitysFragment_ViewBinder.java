/*
 * Creates a HomeActivitysFragment_ViewBinding for the given target, finder and source, and returns
 * it as the Unbinder that releases the fields and click listeners.
 */
package com.torlatec.h5shouyougame.fragment.home_huodong;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 游戏活动页面
 */
public final class HomeActivitysFragment_ViewBinder implements ViewBinder<HomeActivitysFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeActivitysFragment target, Object source) {
        return new HomeActivitysFragment_ViewBinding<>(target, finder, source);
    }
}
