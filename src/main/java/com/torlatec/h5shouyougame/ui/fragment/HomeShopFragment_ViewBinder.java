/*
 * Creates the HomeShopFragment binding for a finder and source, and returns it as the Unbinder
 * that later releases those views.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeShopFragment_ViewBinder implements ViewBinder<HomeShopFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeShopFragment target, Object source) {
        return new HomeShopFragment_ViewBinding<>(target, finder, source);
    }
}
