/*
 * Sets the icon, name, time, copy button and code views of a virtual-goods order holder from the
 * row layout, and nulls all five on unbind.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

public class ShopOrderRecyAdapter$ViewHolder_ViewBinding<T extends ShopOrderRecyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShopOrderRecyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Like every lookup here, this one is required, so a layout without btn_copy or tv_code makes
    // construction fail.
    target.btnCopy = finder.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvShopName = null;
    target.tvTime = null;
    target.btnCopy = null;
    target.tvCode = null;

    this.target = null;
  }
}
