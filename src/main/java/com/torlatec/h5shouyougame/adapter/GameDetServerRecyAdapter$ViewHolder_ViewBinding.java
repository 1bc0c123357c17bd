/*
 * Looks up the time and server TextViews of a server row by id and stores them in the holder.
 * unbind() nulls both fields and the target, so a second unbind throws.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class GameDetServerRecyAdapter$ViewHolder_ViewBinding<T extends GameDetServerRecyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GameDetServerRecyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvServer = finder.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvServer = null;

    this.target = null;
  }
}
