/*
 * Connects a GongLueFragment to its views. The constructor finds the list, the SpringView and the
 * layout with id ll_activities_no_data in source and stores them on the target. unbind nulls those
 * fields again. It can run once, because the held target is cleared afterwards.
 */
package com.torlatec.h5shouyougame.fragment.home_huodong;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mc.developmentkit.views.SpringView;
import com.torlatec.h5shouyougame.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GongLueFragment_ViewBinding<T extends GongLueFragment> implements Unbinder {
    protected T target;

    public GongLueFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mRcPublishList = finder.findRequiredViewAsType(source, R.id.rc_activities_list, "field 'mRcPublishList'", RecyclerView.class);
        target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
        // The field llPublishServer is bound to the ll_activities_no_data id, the same id
        // GongGaoFragment_ViewBinding uses for llPublishServerNoData.
        target.llPublishServer = finder.findRequiredViewAsType(source, R.id.ll_activities_no_data, "field 'llPublishServer'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRcPublishList = null;
        target.springview = null;
        target.llPublishServer = null;

        this.target = null;
    }
}
