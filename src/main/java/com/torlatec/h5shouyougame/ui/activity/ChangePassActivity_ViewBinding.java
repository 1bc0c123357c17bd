/*
 * Wires ChangePassActivity to its layout. It looks up each view by id, casts it into the matching
 * field, and routes the three eye buttons and the submit button to onViewClicked. unbind later
 * clears every field and listener set here.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class ChangePassActivity_ViewBinding<T extends ChangePassActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View viewBtnSeeOld;

  private View viewBtnSeeNew;

  private View viewBtnSeeNewConfirm;

  private View viewBtnChagePass;

  public ChangePassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.editOldPass = finder.findRequiredViewAsType(source, R.id.edit_old_pass, "field 'editOldPass'", EditText.class);
    target.imgSeeOld = finder.findRequiredViewAsType(source, R.id.img_see_old, "field 'imgSeeOld'", ImageView.class);
    // A missing id or a wrong view type makes the lookup throw, with the given description in the
    // message, so every bound field is non-null once construction finishes.
    view = finder.findRequiredView(source, R.id.btn_see_old, "field 'btnSeeOld' and method 'onViewClicked'");
    target.btnSeeOld = finder.castView(view, R.id.btn_see_old, "field 'btnSeeOld'", RelativeLayout.class);
    viewBtnSeeOld = view;
    // DebouncingOnClickListener filters out rapid repeated taps. All four buttons share
    // onViewClicked, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editNewPass = finder.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.imgSeeNew = finder.findRequiredViewAsType(source, R.id.img_see_new, "field 'imgSeeNew'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_new, "field 'btnSeeNew' and method 'onViewClicked'");
    target.btnSeeNew = finder.castView(view, R.id.btn_see_new, "field 'btnSeeNew'", RelativeLayout.class);
    viewBtnSeeNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editNewPassConfirm = finder.findRequiredViewAsType(source, R.id.edit_new_pass_confirm, "field 'editNewPassConfirm'", EditText.class);
    target.imgSeeNewConfirm = finder.findRequiredViewAsType(source, R.id.img_see_new_confirm, "field 'imgSeeNewConfirm'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_new_confirm, "field 'btnSeeNewConfirm' and method 'onViewClicked'");
    target.btnSeeNewConfirm = finder.castView(view, R.id.btn_see_new_confirm, "field 'btnSeeNewConfirm'", RelativeLayout.class);
    viewBtnSeeNewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chagePass, "field 'btnChagePass' and method 'onViewClicked'");
    target.btnChagePass = finder.castView(view, R.id.btn_chagePass, "field 'btnChagePass'", TextView.class);
    viewBtnChagePass = view;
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
    // unbind may run only once; a second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.editOldPass = null;
    target.imgSeeOld = null;
    target.btnSeeOld = null;
    target.editNewPass = null;
    target.imgSeeNew = null;
    target.btnSeeNew = null;
    target.editNewPassConfirm = null;
    target.imgSeeNewConfirm = null;
    target.btnSeeNewConfirm = null;
    target.btnChagePass = null;

    // Removing each listener drops the anonymous classes' references to the activity before the
    // view references are released.
    viewBtnSeeOld.setOnClickListener(null);
    viewBtnSeeOld = null;
    viewBtnSeeNew.setOnClickListener(null);
    viewBtnSeeNew = null;
    viewBtnSeeNewConfirm.setOnClickListener(null);
    viewBtnSeeNewConfirm = null;
    viewBtnChagePass.setOnClickListener(null);
    viewBtnChagePass = null;

    this.target = null;
  }
}
