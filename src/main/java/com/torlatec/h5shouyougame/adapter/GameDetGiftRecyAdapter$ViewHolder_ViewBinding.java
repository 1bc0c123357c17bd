/*
 * Binds a gift row's holder to its layout. The constructor looks up four TextViews by id and
 * stores them in the holder's fields. unbind() sets those fields back to null and drops the holder
 * reference, so a second unbind call throws.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class GameDetGiftRecyAdapter$ViewHolder_ViewBinding<T extends GameDetGiftRecyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GameDetGiftRecyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnLingqu = finder.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so bindings are released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvNum = null;
    target.btnLingqu = null;
    target.tvJieshao = null;

    this.target = null;
  }
}
