/*
 * Butter Knife binder that answers each bind call with a new HomeHomeFragment_ViewBinding for the
 * given fragment, finder and source.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeHomeFragment_ViewBinder implements ViewBinder<HomeHomeFragment> {
    @Override
    public Unbinder bind(final Finder finder, final HomeHomeFragment target, Object source) {
        return new HomeHomeFragment_ViewBinding<>(target, finder, source);
    }
}
