/*
 * Puts the views of a registration screen into the fields of a RegisterActivity and sends taps on
 * eleven of them to its single onViewClicked method. ButterKnife's Finder looks up each view by
 * resource id inside source. Every lookup is required and throws if the id is absent or the view
 * has another type, so the layout must already be in place when the constructor runs. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * clears all of this and may run only once.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null at the end of unbind, and that null is
   * how a second unbind is detected.
   */
  protected T target;

  /**
   * This and the following View fields exist only so unbind can remove the click listeners set in
   * the constructor. There is one field per clickable view.
   */
  private View sendCodeView;

  private View seeView;

  private View agreeView;

  private View xieyiView;

  private View registerView;

  private View backLoginView;

  private View averageRegisterView;

  private View seeAccountView;

  private View seeGeneralPassView;

  private View seeAgainPassView;

  private View yinsiView;

  /**
   * target is final because every anonymous listener below calls back into it.
   */
  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // findRequiredView and castView are used as a pair, rather than findRequiredViewAsType,
    // because the untyped view is still needed to attach a listener and to keep for unbind. The
    // description string names both the field and the method so a failed lookup reports which
    // binding broke.
    View view = finder.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = finder.castView(view, R.id.btn_send_code, "field 'btnSendCode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap reaches onViewClicked once. Every button gets the
    // same handler, and the handler is passed the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.imgSee = finder.findRequiredViewAsType(source, R.id.img_see, "field 'imgSee'", ImageView.class);
    // view is reused for each clickable lookup. Each value is copied into its own field before the
    // next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = finder.castView(view, R.id.btn_see, "field 'btnSee'", RelativeLayout.class);
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'", RelativeLayout.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = finder.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back_login, "field 'btnBackLogin' and method 'onViewClicked'");
    target.btnBackLogin = finder.castView(view, R.id.btn_back_login, "field 'btnBackLogin'", TextView.class);
    backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_average_register, "field 'btnAverageRegister' and method 'onViewClicked'");
    target.btnAverageRegister = finder.castView(view, R.id.btn_average_register, "field 'btnAverageRegister'", TextView.class);
    averageRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers, edit fields and images are bound with no listener, so unbind only nulls them.
    target.layoutPhoneRegister = finder.findRequiredViewAsType(source, R.id.layout_phone_register, "field 'layoutPhoneRegister'", LinearLayout.class);
    target.editAccount = finder.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.imgSeeAccount = finder.findRequiredViewAsType(source, R.id.img_see_account, "field 'imgSeeAccount'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_account, "field 'btnSeeAccount' and method 'onViewClicked'");
    target.btnSeeAccount = finder.castView(view, R.id.btn_see_account, "field 'btnSeeAccount'", RelativeLayout.class);
    seeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editGeneralPass = finder.findRequiredViewAsType(source, R.id.edit_general_pass, "field 'editGeneralPass'", EditText.class);
    target.imgSeeGeneralPass = finder.findRequiredViewAsType(source, R.id.img_see_general_pass, "field 'imgSeeGeneralPass'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_general_pass, "field 'btnSeeGeneralPass' and method 'onViewClicked'");
    target.btnSeeGeneralPass = finder.castView(view, R.id.btn_see_general_pass, "field 'btnSeeGeneralPass'", RelativeLayout.class);
    seeGeneralPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editAgainPass = finder.findRequiredViewAsType(source, R.id.edit_again_pass, "field 'editAgainPass'", EditText.class);
    target.imgSeeAgainPass = finder.findRequiredViewAsType(source, R.id.img_see_again_pass, "field 'imgSeeAgainPass'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_again_pass, "field 'btnSeeAgainPass' and method 'onViewClicked'");
    target.btnSeeAgainPass = finder.castView(view, R.id.btn_see_again_pass, "field 'btnSeeAgainPass'", RelativeLayout.class);
    seeAgainPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutGeneralRegister = finder.findRequiredViewAsType(source, R.id.layout_general_register, "field 'layoutGeneralRegister'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_yinsi, "field 'btnYinsi' and method 'onViewClicked'");
    target.btnYinsi = finder.castView(view, R.id.btn_yinsi, "field 'btnYinsi'", TextView.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imgAgree has no listener; taps on the agree row go through btnAgree instead.
    target.imgAgree = finder.findRequiredViewAsType(source, R.id.img_agree, "field 'imgAgree'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the activity's view fields drops its references to the view hierarchy.
    target.layoutTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnSendCode = null;
    target.editPass = null;
    target.imgSee = null;
    target.btnSee = null;
    target.btnAgree = null;
    target.btnXieyi = null;
    target.btnRegister = null;
    target.btnBackLogin = null;
    target.btnAverageRegister = null;
    target.layoutPhoneRegister = null;
    target.editAccount = null;
    target.imgSeeAccount = null;
    target.btnSeeAccount = null;
    target.editGeneralPass = null;
    target.imgSeeGeneralPass = null;
    target.btnSeeGeneralPass = null;
    target.editAgainPass = null;
    target.imgSeeAgainPass = null;
    target.btnSeeAgainPass = null;
    target.layoutGeneralRegister = null;
    target.btnYinsi = null;
    target.imgAgree = null;

    // Listeners are removed explicitly because each anonymous listener holds target. Leaving them
    // on the views would keep the activity reachable from any view that outlives it.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    seeView.setOnClickListener(null);
    seeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    backLoginView.setOnClickListener(null);
    backLoginView = null;
    averageRegisterView.setOnClickListener(null);
    averageRegisterView = null;
    seeAccountView.setOnClickListener(null);
    seeAccountView = null;
    seeGeneralPassView.setOnClickListener(null);
    seeGeneralPassView = null;
    seeAgainPassView.setOnClickListener(null);
    seeAgainPassView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;

    // Cleared last so that the check above rejects any later call.
    this.target = null;
  }
}
