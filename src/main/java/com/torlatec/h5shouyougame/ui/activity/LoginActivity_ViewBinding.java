/*
 * Looks up each view LoginActivity needs, stores it in the activity's fields and attaches click
 * listeners that forward to onViewClicked. unbind later undoes both. The constructor sets every
 * field and listener at once. unbind may run only once, because a second call finds target already
 * cleared and throws. Each clickable view is also kept in a private field, so unbind can detach
 * its listener after the activity's fields are nulled.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these seven fields keeps one clickable view, assigned in the constructor in the order
   * btn_see, btn_login, btn_forgetPass, btn_register, btn_qq, btn_wx, btn_yk.
   */
  private View view2131296388;

  private View view2131296358;

  private View view2131296341;

  private View view2131296386;

  private View view2131296382;

  private View view2131296411;

  private View view2131296414;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are required lookups. The quoted description names the field, and for buttons also the
    // click method, when a view is missing or has the wrong type.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TtitleView.class);
    target.editAccount = finder.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.imgSee = finder.findRequiredViewAsType(source, R.id.img_see, "field 'imgSee'", ImageView.class);
    // Each clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance gets both the field and the listener.
    view = finder.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = finder.castView(view, R.id.btn_see, "field 'btnSee'", RelativeLayout.class);
    view2131296388 = view;
    // Every button uses a DebouncingOnClickListener, so rapid repeated taps are collapsed before
    // onViewClicked runs; onViewClicked then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_forgetPass, "field 'btnForgetPass' and method 'onViewClicked'");
    target.btnForgetPass = finder.castView(view, R.id.btn_forgetPass, "field 'btnForgetPass'", TextView.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = finder.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = finder.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yk, "field 'btnYk' and method 'onViewClicked'");
    target.btnYk = finder.castView(view, R.id.btn_yk, "field 'btnYk'", ImageView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The container has no click handling, so unbind only nulls this field.
    target.layoutThreeLogin = finder.findRequiredViewAsType(source, R.id.layout_three_login, "field 'layoutThreeLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any use of them afterwards throws.
    target.title = null;
    target.editAccount = null;
    target.editPass = null;
    target.imgSee = null;
    target.btnSee = null;
    target.btnLogin = null;
    target.btnForgetPass = null;
    target.btnRegister = null;
    target.btnQq = null;
    target.btnWx = null;
    target.btnYk = null;
    target.layoutThreeLogin = null;

    // The anonymous listeners capture target, so each one is detached from its view before the
    // cached view reference is dropped.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
  }
}
