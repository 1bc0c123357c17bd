/*
 * Butter Knife ViewBinder for ShopListFragment whose bind creates the binding, which assigns the
 * views at once and is returned as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopListFragment_ViewBinder implements ViewBinder<ShopListFragment>{

	@Override
	public Unbinder bind(Finder finder, ShopListFragment target, Object source) {
		return new ShopListFragment_ViewBinding<>(target, finder, source);
	}
}
