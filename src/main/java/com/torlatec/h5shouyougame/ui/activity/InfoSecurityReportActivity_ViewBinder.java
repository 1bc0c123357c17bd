/*
 * Butter Knife entry point that binds an InfoSecurityReportActivity by building an
 * InfoSecurityReportActivity_ViewBinding for the source.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class InfoSecurityReportActivity_ViewBinder
    implements ViewBinder<InfoSecurityReportActivity> {
  @Override
  public Unbinder bind(Finder finder, InfoSecurityReportActivity target, Object source) {
    return new InfoSecurityReportActivity_ViewBinding<>(target, finder, source);
  }
}
