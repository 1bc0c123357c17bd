/*
 * Finds the report form's views by id and assigns them to the fragment's fields. It gives the
 * three picture slots and the submit button debouncing click listeners, all of which forward to
 * onViewClicked. unbind clears the fields and removes those listeners.
 */
package com.torlatec.h5shouyougame.ui.fragment.infosecurityreport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class ReleaseReportFragment_ViewBinding<T extends ReleaseReportFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment
   * fields are cleared.
   */
  private View clickPictureOneView;
  private View clickPictureTwoView;
  private View clickPictureThreeView;
  private View clickSubmitView;

  public ReleaseReportFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mEditTextView = finder.findRequiredViewAsType(source, R.id.id_editTextView, "field 'mEditTextView'", EditText.class);
    target.mWordNumberView = finder.findRequiredViewAsType(source, R.id.id_wordNumberView, "field 'mWordNumberView'", TextView.class);
    target.mContactEditView = finder.findRequiredViewAsType(source, R.id.id_contactEditView, "field 'mContactEditView'", EditText.class);
    View view;
    // The view is looked up once, then used both for the typed field and for attaching the click
    // listener.
    view = finder.findRequiredView(source, R.id.id_addPictureOneView, "field 'mAddPictureOneView' and method 'onViewClicked'");
    target.mAddPictureOneView = finder.castView(view, R.id.id_addPictureOneView, "field 'mAddPictureOneView'", ImageView.class);
    clickPictureOneView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_addPictureTwoView, "field 'mAddPictureTwoView' and method 'onViewClicked'");
    target.mAddPictureTwoView = finder.castView(view, R.id.id_addPictureTwoView, "field 'mAddPictureTwoView'", ImageView.class);
    clickPictureTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_addPictureThreeView, "field 'mAddPictureThreeView' and method 'onViewClicked'");
    target.mAddPictureThreeView = finder.castView(view, R.id.id_addPictureThreeView, "field 'mAddPictureThreeView'", ImageView.class);
    clickPictureThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button is bound the same way, typed as a TextView.
    view = finder.findRequiredView(source, R.id.id_submitButton, "field 'mSubmitButton' and method 'onViewClicked'");
    target.mSubmitButton = finder.castView(view, R.id.id_submitButton, "field 'mSubmitButton'", TextView.class);
    clickSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditTextView = null;
    target.mWordNumberView = null;
    target.mContactEditView = null;
    target.mAddPictureOneView = null;
    target.mAddPictureTwoView = null;
    target.mAddPictureThreeView = null;
    target.mSubmitButton = null;

    // Removing each listener drops the view's reference back to the fragment before the view
    // reference itself is cleared.
    clickPictureOneView.setOnClickListener(null);
    clickPictureOneView = null;
    clickPictureTwoView.setOnClickListener(null);
    clickPictureTwoView = null;
    clickPictureThreeView.setOnClickListener(null);
    clickPictureThreeView = null;
    clickSubmitView.setOnClickListener(null);
    clickSubmitView = null;

    this.target = null;
  }
}
