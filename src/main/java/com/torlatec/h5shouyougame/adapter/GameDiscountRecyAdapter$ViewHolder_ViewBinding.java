/*
 * Binds a discount-game row's holder to its layout. It fills six fields: an icon image, a start
 * button, three text views and a label list, each looked up by id with its expected type. unbind()
 * sets all six back to null and clears the target, and calling it again throws.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.label.LabelListView;

public class GameDiscountRecyAdapter$ViewHolder_ViewBinding<T extends GameDiscountRecyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GameDiscountRecyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The icon must be a NiceImageView and the labels a LabelListView. A mismatch fails here, with
    // the quoted field name in the error.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnStartGame = finder.findRequiredViewAsType(source, R.id.btn_start_game, "field 'btnStartGame'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.gameLabel = finder.findRequiredViewAsType(source, R.id.game_label, "field 'gameLabel'", LabelListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.btnStartGame = null;
    target.tvName = null;
    target.tvType = null;
    target.tvSize = null;
    target.gameLabel = null;

    this.target = null;
  }
}
