/*
 * Connects ButterKnife to PayCenterActivity: bind returns a new PayCenterActivity_ViewBinding,
 * which assigns the activity's views and later serves as its Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayCenterActivity_ViewBinder implements ViewBinder<PayCenterActivity> {
    @Override
    public Unbinder bind(Finder finder, PayCenterActivity target, Object source) {
        return new PayCenterActivity_ViewBinding<>(target, finder, source);
    }
}
