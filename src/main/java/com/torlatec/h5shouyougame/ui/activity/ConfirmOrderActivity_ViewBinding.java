/*
 * Looks up each view of ConfirmOrderActivity in source, assigns it to the matching target field,
 * and wires the add-address and exchange buttons to target.onViewClicked. It keeps the target and
 * the two clickable views so unbind can clear the fields and detach the listeners. It must be
 * built after the activity's layout is set, and unbind works only once.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Holds the add-address button only so that unbind can remove its click listener.
   */
  private View view2131296310;

  /**
   * Holds the exchange button only so that unbind can remove its click listener.
   */
  private View view2131296340;

  public ConfirmOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field in the failure raised when the view
    // is missing or of another type.
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layoutHaveAddress = finder.findRequiredViewAsType(source, R.id.layout_have_address, "field 'layoutHaveAddress'", RelativeLayout.class);
    // Found once and then cast, because this view serves both as a field and as a click source.
    view = finder.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = finder.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    view2131296310 = view;
    // The debouncing listener drops rapid repeated taps, so one burst does not start several
    // add-address screens or exchange requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNoAddress = finder.findRequiredViewAsType(source, R.id.layout_noAddress, "field 'layoutNoAddress'", RelativeLayout.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvDet = finder.findRequiredViewAsType(source, R.id.tv_det, "field 'tvDet'", TextView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvShopPoint = finder.findRequiredViewAsType(source, R.id.tv_shop_point, "field 'tvShopPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layoutHaveAddress = null;
    target.btnAddAddress = null;
    target.layoutNoAddress = null;
    target.imgIcon = null;
    target.tvShopName = null;
    target.tvDet = null;
    target.tvPoint = null;
    target.tvNum = null;
    target.tvShopPoint = null;
    target.btnExchange = null;

    // Removing the listeners stops the views from keeping references to the target after
    // unbinding.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;

    // Clearing the target makes any later unbind call fail the check above.
    this.target = null;
  }
}
