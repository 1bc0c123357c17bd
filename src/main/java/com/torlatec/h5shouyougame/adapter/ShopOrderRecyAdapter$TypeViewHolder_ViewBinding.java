/*
 * Sets the icon, name, time and address views of a physical-goods order holder from the row
 * layout, and nulls all four on unbind.
 */
package com.torlatec.h5shouyougame.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

public class ShopOrderRecyAdapter$TypeViewHolder_ViewBinding<T extends ShopOrderRecyAdapter.TypeViewHolder> implements Unbinder {
  protected T target;

  public ShopOrderRecyAdapter$TypeViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist in the inflated layout with the given type, or the lookup fails and names
    // the field.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.tvShopName = null;
    target.tvTime = null;
    target.tvAddress = null;

    this.target = null;
  }
}
