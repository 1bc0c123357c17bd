/*
 * Fills the @BindView fields of PhoneUnBindingActivity from the source view tree by id and sends
 * clicks on the three buttons to onViewClicked. unbind nulls those fields, detaches the three
 * listeners and clears target, so each binding can be released only once.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class PhoneUnBindingActivity_ViewBinding<T extends PhoneUnBindingActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind call detects that and throws.
   */
  protected T target;

  /**
   * Each clickable view is kept separately from the activity's field so its listener can still be
   * removed after that field is nulled.
   */
  private View btnGetCodeView;

  private View btnBindView;

  private View btnKefuView;

  public PhoneUnBindingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A reused temporary: each button is found as a plain View, cast into its target field, stored
    // privately, and then given a debouncing listener.
    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = finder.castView(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    target.btnKefu = finder.castView(view, R.id.btn_kefu, "field 'btnKefu'", LinearLayout.class);
    btnKefuView = view;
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
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layoutTitle = null;
    target.tvPhone = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.btnBind = null;
    target.btnKefu = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;

    // Cleared last so the check at the top of unbind catches any later call.
    this.target = null;
  }
}
