/*
 * Looks up every annotated view of an ExchangeShopDialog in the given source, stores each one in
 * the dialog's matching field, and routes clicks on the five buttons to onViewClicked. The button
 * views are also kept here, so unbind can remove their listeners and null all fields. The
 * constructor does all the binding at once; unbind reverses it and may run only once.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

// Generated code from Butter Knife. Do not modify!
public class ExchangeShopDialog_ViewBinding<T extends ExchangeShopDialog> implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind nulls it, and that null is what rejects a second
   * unbind.
   */
  protected T target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View btnJianView;

  private View btnJiaView;

  private View btnPointShortView;

  private View btnExchangeView;

  private View btnOverView;

  /**
   * Each required lookup throws, naming the field, when a view is missing or has the wrong type,
   * so a layout lacking any of these ids cannot be bound.
   */
  public ExchangeShopDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgShop = finder.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", NiceImageView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvStock = finder.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvAvailablePoint = finder.findRequiredViewAsType(source, R.id.tv_available_point, "field 'tvAvailablePoint'", TextView.class);
    // Each clickable view is found once as a plain view, cast for the field, and kept for unbind;
    // the debouncing listener ignores repeated clicks in quick succession before forwarding to the
    // dialog.
    view = finder.findRequiredView(source, R.id.btn_jian, "field 'btnJian' and method 'onViewClicked'");
    target.btnJian = finder.castView(view, R.id.btn_jian, "field 'btnJian'", TextView.class);
    btnJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyNum = finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_jia, "field 'btnJia' and method 'onViewClicked'");
    target.btnJia = finder.castView(view, R.id.btn_jia, "field 'btnJia'", TextView.class);
    btnJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHaveJifen = finder.findRequiredViewAsType(source, R.id.layout_have_jifen, "field 'layoutHaveJifen'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_point_short, "field 'btnPointShort' and method 'onViewClicked'");
    target.btnPointShort = finder.castView(view, R.id.btn_point_short, "field 'btnPointShort'", TextView.class);
    btnPointShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCon = finder.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvShuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvZhuyi = finder.findRequiredViewAsType(source, R.id.tv_zhuyi, "field 'tvZhuyi'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onViewClicked'");
    // This field is typed as View, so no cast is needed.
    target.btnOver = view;
    btnOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgTitle = finder.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.layoutPointNo = finder.findRequiredViewAsType(source, R.id.layout_point_no, "field 'layoutPointNo'", RelativeLayout.class);
  }

  /**
   * Throws on a second call; otherwise it nulls every bound field, removes the five listeners and
   * drops the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgShop = null;
    target.tvShopName = null;
    target.tvPoint = null;
    target.tvStock = null;
    target.tvAvailablePoint = null;
    target.btnJian = null;
    target.tvBuyNum = null;
    target.btnJia = null;
    target.layoutHaveJifen = null;
    target.btnPointShort = null;
    target.btnExchange = null;
    target.tvCon = null;
    target.tvShuoming = null;
    target.tvZhuyi = null;
    target.btnOver = null;
    target.tvMsgTitle = null;
    target.layoutPointNo = null;

    btnJianView.setOnClickListener(null);
    btnJianView = null;
    btnJiaView.setOnClickListener(null);
    btnJiaView = null;
    btnPointShortView.setOnClickListener(null);
    btnPointShortView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
    btnOverView.setOnClickListener(null);
    btnOverView = null;

    this.target = null;
  }
}
