/*
 * Hands a search-result row holder to its binding class, which looks up the row's views and
 * returns the object that later clears them.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGameRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchGameRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchGameRecyAdapter.ViewHolder target, Object source) {
    return new SearchGameRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
