/*
 * Creates the NewsActivity binding from the target and the source. The Unbinder it returns must be
 * kept in order to release the bound views.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsActivity_ViewBinder implements ViewBinder<NewsActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsActivity target, Object source) {
    return new NewsActivity_ViewBinding<>(target, finder, source);
  }
}
