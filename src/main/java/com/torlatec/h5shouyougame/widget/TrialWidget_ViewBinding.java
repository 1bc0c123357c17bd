/*
 * Assigns TrialWidget's four bound fields by id when constructed, and sets them back to null in
 * unbind.
 */
package com.torlatec.h5shouyougame.widget;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class TrialWidget_ViewBinding<T extends TrialWidget> implements Unbinder {
  protected T target;

  public TrialWidget_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error. Binding therefore fails at once instead of leaving a field null.
    target.mXwLayout = finder.findRequiredViewAsType(source, R.id.id_xwLayout, "field 'mXwLayout'", RelativeLayout.class);
    target.mPlatformV = finder.findRequiredViewAsType(source, R.id.id_platformV, "field 'mPlatformV'", TextView.class);
    target.mTrialExplain1V = finder.findRequiredViewAsType(source, R.id.id_trialExplain1V, "field 'mTrialExplain1V'", TextView.class);
    target.mTrialExplain2V = finder.findRequiredViewAsType(source, R.id.id_trialExplain2V, "field 'mTrialExplain2V'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXwLayout = null;
    target.mPlatformV = null;
    target.mTrialExplain1V = null;
    target.mTrialExplain2V = null;

    this.target = null;
  }
}
