/*
 * Fills BindAlipayActivity's fields and sends clicks on the save button and on the no-bind-phone
 * text to onViewClicked. Each clicked view is kept so that unbind can detach its listener.
 */
package com.torlatec.h5shouyougame.ui.activity.cash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.widget.EditTextWidget;

public class BindAlipayActivity_ViewBinding<T extends BindAlipayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View saveButtonClick;

  public BindAlipayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.mAccountWidget = finder.findRequiredViewAsType(source, R.id.id_accountWidget, "field 'mAccountWidget'", EditTextWidget.class);
    target.mRealNameWidget = finder.findRequiredViewAsType(source, R.id.id_realNameWidget, "field 'mRealNameWidget'", EditTextWidget.class);
    target.mObtainAuthWidget = finder.findRequiredViewAsType(source, R.id.id_obtainAuthWidget, "field 'mObtainAuthWidget'", EditTextWidget.class);
    View view;
    // A single lookup serves both the field and the listener, so the button that is stored and the
    // view that is clicked are the same object.
    view = finder.findRequiredView(source, R.id.id_saveButton, "field 'mSaveButton' and method 'onViewClicked'");
    target.mSaveButton = finder.castView(view, R.id.id_saveButton, "field 'mSaveButton'", Button.class);
    saveButtonClick = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession, so one tap on
    // save reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so the anonymous listener can call the activity directly.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_noBindPhoneView, "field 'mNoBindPhoneView' and method 'onViewClicked'");
    target.mNoBindPhoneView = finder.castView(view, R.id.id_noBindPhoneView, "field 'mNoBindPhoneView'", TextView.class);
    noBindPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
  /**
   * This field is set in the constructor in the same way as saveButtonClick, even though it is
   * declared after the constructor.
   */
  private View noBindPhoneClick;

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAccountWidget = null;
    target.mRealNameWidget = null;
    target.mObtainAuthWidget = null;
    target.mSaveButton = null;
    target.mNoBindPhoneView = null;

    // Listeners are removed before the references are dropped; otherwise the views could still
    // call into the activity after unbinding.
    saveButtonClick.setOnClickListener(null);
    saveButtonClick = null;
    noBindPhoneClick.setOnClickListener(null);
    noBindPhoneClick = null;

    this.target = null;
  }
}
