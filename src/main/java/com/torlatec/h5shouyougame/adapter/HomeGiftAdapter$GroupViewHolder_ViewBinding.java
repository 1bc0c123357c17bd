/*
 * Looks up the four views of a gift group row by id and stores them in the holder's fields. It
 * keeps the holder so that unbind can null those same fields again.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

public class HomeGiftAdapter$GroupViewHolder_ViewBinding<T extends HomeGiftAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public HomeGiftAdapter$GroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name goes into that error.
    target.imgGift = finder.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", NiceImageView.class);
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGiftNum = finder.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.imgJiantou = finder.findRequiredViewAsType(source, R.id.img_jiantou, "field 'imgJiantou'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once: a second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGift = null;
    target.tvGameName = null;
    target.tvGiftNum = null;
    target.imgJiantou = null;

    this.target = null;
  }
}
