/*
 * Binds the message screen's views into a MyMsgActivity and releases them again. The constructor
 * looks up each view by id in source and stores it in the matching target field. unbind clears
 * those fields and the target reference, so a binding can be released only once.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class MyMsgActivity_ViewBinding<T extends MyMsgActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: if a view is missing from source or has another type, the lookup
   * throws rather than leaving the field null.
   */
  public MyMsgActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.recyMsg = finder.findRequiredViewAsType(source, R.id.recy_msg, "field 'recyMsg'", RecyclerView.class);
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutNodata = finder.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.recyMsg = null;
    target.SmartRefresh = null;
    target.tvNoData = null;
    target.layoutNodata = null;

    this.target = null;
  }
}
