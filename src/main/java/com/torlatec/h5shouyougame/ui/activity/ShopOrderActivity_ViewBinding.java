/*
 * Looks up the five views ShopOrderActivity needs in source through the finder and stores them in
 * the activity's fields; no click handlers are attached. unbind nulls those fields and then
 * target, so a second call throws IllegalStateException.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class ShopOrderActivity_ViewBinding<T extends ShopOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails with an error naming the field if its id is missing or the view has another
   * type.
   */
  public ShopOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.recyShop = finder.findRequiredViewAsType(source, R.id.recy_shop, "field 'recyShop'", RecyclerView.class);
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutNodata = finder.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layoutTitle = null;
    target.recyShop = null;
    target.SmartRefresh = null;
    target.tvNoData = null;
    target.layoutNodata = null;

    this.target = null;
  }
}
