/*
 * Fills BillDetailActivity's four annotated view fields by looking up their ids in source, and
 * sets them back to null in unbind.
 */
package com.torlatec.h5shouyougame.ui.activity.cash;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlatec.h5shouyougame.R;

public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
  protected T target;

  public BillDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail if an id is missing or the view has another type; the quoted field
    // name is used in that error.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.id_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutNodata = finder.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once. The first call sets target to null at its end, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.SmartRefresh = null;
    target.tvNoData = null;
    target.layoutNodata = null;

    this.target = null;
  }
}
