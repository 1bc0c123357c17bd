/*
 * Butter Knife entry point that creates a HomeGiftFragment_ViewBinding for the target; the
 * returned Unbinder releases its views.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftFragment_ViewBinder implements ViewBinder<HomeGiftFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeGiftFragment target, Object source) {
        return new HomeGiftFragment_ViewBinding<>(target, finder, source);
    }
}
