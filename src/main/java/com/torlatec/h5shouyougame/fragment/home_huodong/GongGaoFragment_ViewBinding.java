/*
 * Connects a GongGaoFragment to its views. The constructor looks up the list, the SpringView and
 * the empty-state layout by id in source and stores them on the target's fields. unbind sets those
 * fields back to null. The binding keeps the target only until unbind, so unbind works once.
 */
package com.torlatec.h5shouyougame.fragment.home_huodong;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mc.developmentkit.views.SpringView;
import com.torlatec.h5shouyougame.R;
import com.zhy.autolayout.AutoLinearLayout;

public class GongGaoFragment_ViewBinding<T extends GongGaoFragment> implements Unbinder {
    protected T target;

    public GongGaoFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mRcPublishList = finder.findRequiredViewAsType(source, R.id.rc_activities_list, "field 'mRcPublishList'", RecyclerView.class);
        target.springview = finder.findRequiredViewAsType(source, R.id.springView, "field 'springview'", SpringView.class);
        target.llPublishServerNoData = finder.findRequiredViewAsType(source, R.id.ll_activities_no_data, "field 'llPublishServerNoData'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this guard turns a second call into an
        // IllegalStateException rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRcPublishList = null;
        target.springview = null;
        target.llPublishServerNoData = null;

        this.target = null;
    }
}
