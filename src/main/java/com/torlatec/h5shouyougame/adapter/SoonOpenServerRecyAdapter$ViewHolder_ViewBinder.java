/*
 * Butter Knife entry point for SoonOpenServerRecyAdapter.ViewHolder: bind passes the holder, view
 * finder and source to a new binding object, which does the actual view lookups.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SoonOpenServerRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<SoonOpenServerRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SoonOpenServerRecyAdapter.ViewHolder target, Object source) {
    return new SoonOpenServerRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
