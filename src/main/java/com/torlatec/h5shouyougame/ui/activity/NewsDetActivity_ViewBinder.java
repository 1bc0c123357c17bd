/*
 * Connects ButterKnife to NewsDetActivity: bind returns a new NewsDetActivity_ViewBinding, which
 * assigns the activity's views and later serves as its Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsDetActivity_ViewBinder implements ViewBinder<NewsDetActivity> {
    @Override
    public Unbinder bind(Finder finder, NewsDetActivity target, Object source) {
        return new NewsDetActivity_ViewBinding<>(target, finder, source);
    }
}
