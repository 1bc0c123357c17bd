/*
 * Connects a BalanceActivity to its layout by finding each required view by id in source, casting
 * it to the field's type and storing it on the activity. The back and top-up views both send
 * clicks to the same onViewClicked(View), which switches on the view id. unbind clears every field
 * and listener, and it throws if called a second time.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlatec.h5shouyougame.R;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View backView;

  private View czView;

  public BalanceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.gameRecy = finder.findRequiredViewAsType(source, R.id.game_recy, "field 'gameRecy'", RecyclerView.class);
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutNodata = finder.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
    View view;
    // findRequiredView fails with the quoted description if the id is missing, and castView does
    // the same if the view is not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell back from top-up by id.
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_cz, "field 'btnCz' and method 'onViewClicked'");
    target.btnCz = finder.castView(view, R.id.btn_cz, "field 'btnCz'", TextView.class);
    czView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameRecy = null;
    target.SmartRefresh = null;
    target.tvNoData = null;
    target.layoutNodata = null;
    target.btnBack = null;
    target.layoutTitle = null;
    target.btnCz = null;

    backView.setOnClickListener(null);
    backView = null;
    czView.setOnClickListener(null);
    czView = null;

    this.target = null;
  }
}
