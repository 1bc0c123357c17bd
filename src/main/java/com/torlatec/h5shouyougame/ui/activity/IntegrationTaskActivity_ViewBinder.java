/*
 * Creates an IntegrationTaskActivity_ViewBinding for the given target, finder and view source, and
 * returns it as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegrationTaskActivity_ViewBinder implements ViewBinder<IntegrationTaskActivity> {
    @Override
    public Unbinder bind(Finder finder, IntegrationTaskActivity target, Object source) {
        return new IntegrationTaskActivity_ViewBinding<>(target, finder, source);
    }
}
