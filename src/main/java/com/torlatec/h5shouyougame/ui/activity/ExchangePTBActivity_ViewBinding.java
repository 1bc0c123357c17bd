/*
 * Performs the view injection for `ExchangePTBActivity`. It looks up each annotated view by id,
 * writes it into the activity's fields, and wires the exchange button to `onViewClicked`. `unbind`
 * reverses all of this.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class ExchangePTBActivity_ViewBinding<T extends ExchangePTBActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so `unbind` can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View btnExchangeView;

  public ExchangePTBActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.tvAvailablePoint = finder.findRequiredViewAsType(source, R.id.tv_Available_point, "field 'tvAvailablePoint'", TextView.class);
    target.tvBili = finder.findRequiredViewAsType(source, R.id.tv_bili, "field 'tvBili'", TextView.class);
    target.editNum = finder.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.tvConsumePoint = finder.findRequiredViewAsType(source, R.id.tv_consume_point, "field 'tvConsumePoint'", TextView.class);
    // The view is looked up once and then cast, because it serves as both a bound field and a
    // click source.
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    btnExchangeView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails fast, because `target` is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.tvAvailablePoint = null;
    target.tvBili = null;
    target.editNum = null;
    target.tvConsumePoint = null;
    target.btnExchange = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;

    this.target = null;
  }
}
