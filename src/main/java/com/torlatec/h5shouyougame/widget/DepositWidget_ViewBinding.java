/*
 * Assigns DepositWidget's annotated view fields by id, requiring each view to exist with the
 * declared type, and clears them again on unbind.
 */
package com.torlatec.h5shouyougame.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class DepositWidget_ViewBinding<T extends DepositWidget> implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public DepositWidget_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted field name is used in that error.
    target.mDepositLayout = finder.findRequiredViewAsType(source, R.id.id_depositLayout, "field 'mDepositLayout'", LinearLayout.class);
    target.mDepositLeftImg = finder.findRequiredViewAsType(source, R.id.id_depositLeftImg, "field 'mDepositLeftImg'", ImageView.class);
    target.mDepositTextView = finder.findRequiredViewAsType(source, R.id.id_depositTextView, "field 'mDepositTextView'", TextView.class);
    target.mDepositChangeImg = finder.findRequiredViewAsType(source, R.id.id_depositChangeImg, "field 'mDepositChangeImg'", ImageView.class);
    target.mRightView = finder.findRequiredViewAsType(source, R.id.id_rightView, "field 'mRightView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDepositLayout = null;
    target.mDepositLeftImg = null;
    target.mDepositTextView = null;
    target.mDepositChangeImg = null;
    target.mRightView = null;

    // Dropping the reference lets the widget be collected and arms the check above.
    this.target = null;
  }
}
