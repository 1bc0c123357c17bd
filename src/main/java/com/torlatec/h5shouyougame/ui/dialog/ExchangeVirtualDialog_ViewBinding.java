/*
 * Finds the close button, code text and copy button of an ExchangeVirtualDialog, stores them in
 * its fields, and routes both button clicks to onViewClicked through debouncing listeners. unbind
 * clears the fields and listeners and can run only once.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

// Generated code from Butter Knife. Do not modify!
public class ExchangeVirtualDialog_ViewBinding<T extends ExchangeVirtualDialog> implements Unbinder {
  protected T target;

  private View btnCloseView;

  private View btnCopyView;

  /**
   * Required lookups throw when a view is missing or has the wrong type; the two buttons are kept
   * here so their listeners can be removed later.
   */
  public ExchangeVirtualDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'", RelativeLayout.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJihuoma = finder.findRequiredViewAsType(source, R.id.tv_jihuoma, "field 'tvJihuoma'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = finder.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if already cleared; nulling target at the end is what makes a second call fail.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnClose = null;
    target.tvJihuoma = null;
    target.btnCopy = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;

    this.target = null;
  }
}
