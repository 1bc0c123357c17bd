/*
 * Butter Knife binding that finds the gift fragment's five views by id when it is constructed,
 * writes them into its fields, and nulls them again in unbind.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

public class HomeGiftFragment_ViewBinding<T extends HomeGiftFragment> implements Unbinder {
  protected T target;

  public HomeGiftFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type; because fields are assigned directly, they must stay non-private.
    target.titleView = finder.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", BtnTtitleView.class);
    target.evHomeGiftList = finder.findRequiredViewAsType(source, R.id.ev_home_gift_list, "field 'evHomeGiftList'", ExpandableListView.class);
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.sf_layout, "field 'SmartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutNodata = finder.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target; after unbind, the
    // fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.evHomeGiftList = null;
    target.SmartRefresh = null;
    target.tvNoData = null;
    target.layoutNodata = null;

    this.target = null;
  }
}
