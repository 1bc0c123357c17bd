/*
 * Looks up the eight views of a gift child row by id and writes them into the holder's fields. On
 * unbind it nulls those same fields and drops its holder reference, so the holder no longer points
 * at the row's views.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class HomeGiftAdapter$ItemViewHolder_ViewBinding<T extends HomeGiftAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public HomeGiftAdapter$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class makes construction
    // throw, and the quoted field name appears in the message.
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvShengyu = finder.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.layoutTv = finder.findRequiredViewAsType(source, R.id.layout_tv, "field 'layoutTv'", RelativeLayout.class);
    target.tvMore = finder.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.layoutMore = finder.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", RelativeLayout.class);
    target.imgShouqi = finder.findRequiredViewAsType(source, R.id.img_shouqi, "field 'imgShouqi'", ImageView.class);
    target.tvJieshao = finder.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    target.btnReceive = finder.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGameName = null;
    target.tvShengyu = null;
    target.layoutTv = null;
    target.tvMore = null;
    target.layoutMore = null;
    target.imgShouqi = null;
    target.tvJieshao = null;
    target.btnReceive = null;

    // Clearing target last makes any later unbind call fail the already-cleared check above.
    this.target = null;
  }
}
