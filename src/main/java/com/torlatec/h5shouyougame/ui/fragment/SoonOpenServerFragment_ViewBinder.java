/*
 * Butter Knife ViewBinder for SoonOpenServerFragment that creates its binding, assigns the views
 * immediately and returns that binding as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoonOpenServerFragment_ViewBinder implements ViewBinder<SoonOpenServerFragment>{

	@Override
	public Unbinder bind(Finder finder, SoonOpenServerFragment target, Object source) {
		return new SoonOpenServerFragment_ViewBinding<>(target, finder, source);
	}
}
