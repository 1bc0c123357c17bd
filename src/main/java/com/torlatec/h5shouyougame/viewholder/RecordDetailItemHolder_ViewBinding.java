/*
 * Assigns RecordDetailItemHolder's five TextViews from source through ButterKnife's Finder and
 * clears them on unbind. It keeps the target until unbind, which nulls those fields and the
 * reference, so calling unbind a second time throws IllegalStateException.
 */
package com.torlatec.h5shouyougame.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class RecordDetailItemHolder_ViewBinding<T extends RecordDetailItemHolder> implements Unbinder {
  protected T target;

  public RecordDetailItemHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type; the quoted
    // field name labels that error.
    target.mOrderView = finder.findRequiredViewAsType(source, R.id.id_orderView, "field 'mOrderView'", TextView.class);
    target.mExtView = finder.findRequiredViewAsType(source, R.id.id_extView, "field 'mExtView'", TextView.class);
    target.mTimeView = finder.findRequiredViewAsType(source, R.id.id_timeView, "field 'mTimeView'", TextView.class);
    target.mMoneyView = finder.findRequiredViewAsType(source, R.id.id_moneyView, "field 'mMoneyView'", TextView.class);
    target.mStatusView = finder.findRequiredViewAsType(source, R.id.id_statusView, "field 'mStatusView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderView = null;
    target.mExtView = null;
    target.mTimeView = null;
    target.mMoneyView = null;
    target.mStatusView = null;

    // A null target is what marks the binding as cleared for the check above.
    this.target = null;
  }
}
