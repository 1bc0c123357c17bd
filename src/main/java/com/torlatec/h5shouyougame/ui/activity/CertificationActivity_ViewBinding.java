/*
 * Wires CertificationActivity to its layout. It finds each view by id, casts it into the matching
 * field, and routes both buttons to onViewClicked. unbind reverses all of this.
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

public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  protected T target;

  private View viewBtnSubmit;

  private View viewBtnBackUser;

  /**
   * Each findRequired lookup fails with an error naming the given field description when the id is
   * absent or has the wrong type. Because of this, every field is non-null once construction
   * finishes.
   */
  public CertificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.editName = finder.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editCard = finder.findRequiredViewAsType(source, R.id.edit_card, "field 'editCard'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    // DebouncingOnClickListener filters out rapid repeated taps before onViewClicked receives the
    // view, and the switch there relies on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNoCertification = finder.findRequiredViewAsType(source, R.id.layout_no_certification, "field 'layoutNoCertification'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCard = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back_user, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back_user, "field 'btnBack'", TextView.class);
    viewBtnBackUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutOkCertification = finder.findRequiredViewAsType(source, R.id.layout_ok_certification, "field 'layoutOkCertification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.editName = null;
    target.editCard = null;
    target.btnSubmit = null;
    target.layoutNoCertification = null;
    target.tvName = null;
    target.tvCard = null;
    target.btnBack = null;
    target.layoutOkCertification = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnBackUser.setOnClickListener(null);
    viewBtnBackUser = null;

    this.target = null;
  }
}
