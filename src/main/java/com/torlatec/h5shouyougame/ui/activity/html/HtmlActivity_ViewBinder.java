package com.torlatec.h5shouyougame.ui.activity.html;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife bind an HtmlActivity by building an HtmlActivity_ViewBinding that looks the
 * views up in the given source.
 */
public final class HtmlActivity_ViewBinder implements ViewBinder<HtmlActivity> {
  @Override
  public Unbinder bind(Finder finder, HtmlActivity target, Object source) {
    return new HtmlActivity_ViewBinding<>(target, finder, source);
  }
}
