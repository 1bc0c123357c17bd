/*
 * Wires CallServerDialog's two buttons. The constructor finds each required view in source, stores
 * it on the dialog cast to TextView, keeps its own reference, and attaches a debouncing listener
 * that forwards the click to onViewClicked. unbind reverses this by clearing the dialog fields,
 * detaching both listeners and nulling the target, so it can run only once.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class CallServerDialog_ViewBinding<T extends CallServerDialog> implements Unbinder {
  protected T target;

  private View view2131296324;

  private View view2131296373;

  @UiThread
  public CallServerDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent; the message names
    // the field and the method that needed the view.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    // This private reference lets unbind detach the listener even after the dialog's own field has
    // been cleared.
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnCancel = null;
    target.btnOk = null;

    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;

    this.target = null;
  }
}
