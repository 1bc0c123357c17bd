/*
 * Binds the six views of a gift row, including the NiceImageView icon and the copy button, into a
 * MyGiftRecyAdapter view holder, and nulls them in unbind.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

@SuppressWarnings("InnerClassFieldHidesOuterClassField")
public class MyGiftRecyAdapter$ViewHolder_ViewBinding<T extends MyGiftRecyAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public MyGiftRecyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and typed; if an id is missing from source or the view is of
    // another class, binding fails with a message naming that field.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvGiftName = finder.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.btnCopy = finder.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlLayoutItem = finder.findRequiredViewAsType(source, R.id.rl_layout_item, "field 'rlLayoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; afterwards target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvGiftName = null;
    target.btnCopy = null;
    target.tvCode = null;
    target.tvTime = null;
    target.rlLayoutItem = null;

    this.target = null;
  }
}
