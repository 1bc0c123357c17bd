/*
 * Creates a HuoDongFragment_ViewBinding for the given target, finder and source, and returns it as
 * the Unbinder for that binding.
 */
package com.torlatec.h5shouyougame.fragment.home_huodong;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 活动实例化
 */

public final class HuoDongFragment_ViewBinder implements ViewBinder<HuoDongFragment> {
    @Override
    public Unbinder bind(Finder finder, HuoDongFragment target, Object source) {
        return new HuoDongFragment_ViewBinding<>(target, finder, source);
    }
}
