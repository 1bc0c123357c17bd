/*
 * Looks up each of the holder's seven views by resource id in the source and stores them in the
 * holder's fields, then sets those fields back to null on unbind. The constructor does all the
 * lookups at once, and unbind can succeed only once per binding.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

public class SoonOpenServerRecyAdapter$ViewHolder_ViewBinding<T extends SoonOpenServerRecyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SoonOpenServerRecyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found or the view is not of the given class,
    // and it uses the quoted field name in that error.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnCall = finder.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvServer = finder.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.btnCall = null;
    target.tvName = null;
    target.tvType = null;
    target.tvSize = null;
    target.tvTime = null;
    target.tvServer = null;

    this.target = null;
  }
}
