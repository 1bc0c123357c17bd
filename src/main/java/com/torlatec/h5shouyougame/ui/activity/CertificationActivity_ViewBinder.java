/*
 * Creates the ButterKnife binding that connects CertificationActivity's annotated fields and click
 * handler to its views.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificationActivity_ViewBinder implements ViewBinder<CertificationActivity> {
  @Override public Unbinder bind(Finder finder, CertificationActivity target, Object source) {
    return new CertificationActivity_ViewBinding<>(target, finder, source);
  }
}
