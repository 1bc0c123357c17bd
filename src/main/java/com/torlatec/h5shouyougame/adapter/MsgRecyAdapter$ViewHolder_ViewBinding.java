/*
 * Looks up the three text views of a message row in source when constructed, and nulls them again
 * in unbind, which may run only once.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

@SuppressWarnings("InnerClassFieldHidesOuterClassField")
public class MsgRecyAdapter$ViewHolder_ViewBinding<T extends MsgRecyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MsgRecyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed; a missing id or a view that is not a TextView fails with
    // the quoted field name.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.tvMsg = null;

    this.target = null;
  }
}
