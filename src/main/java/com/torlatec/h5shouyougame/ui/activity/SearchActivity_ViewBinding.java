/*
 * Wires SearchActivity's views and clicks. The constructor looks up each required view in the
 * source through the finder and stores it in the activity's field. Clicks on the back, cancel and
 * delete buttons are routed to onViewClicked. unbind reverses this by clearing the fields and the
 * listeners, and it works only once per binding: a second call throws.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.label.LabelListView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * The three View fields keep the clickable views found in the constructor, so unbind can
     * remove their listeners even after the activity's own fields have been nulled.
     */
    private View view2131296316;

    private View view2131296324;

    private View view2131296331;

    /**
     * Every view must exist in source with the expected type. The first lookup that is missing or
     * mistyped stops binding with an error that names the field, and fields bound before it stay
     * set on the activity.
     */
    public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView and then castView, because the untyped View is
        // needed to attach the listener while the field needs the cast type.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        view2131296316 = view;
        // All three buttons share onViewClicked, which gets the clicked view and has to tell them
        // apart by its id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in a single call.
        target.searchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        view2131296324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gameLabel = finder.findRequiredViewAsType(source, R.id.game_label, "field 'gameLabel'", LabelListView.class);
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.searchHistoryRecy = finder.findRequiredViewAsType(source, R.id.search_history_recy, "field 'searchHistoryRecy'", RecyclerView.class);
        target.startLayout = finder.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
        target.recySearch = finder.findRequiredViewAsType(source, R.id.recy_search, "field 'recySearch'", RecyclerView.class);
        target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
        target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.layoutNodata = finder.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
    }

    /**
     * Nulls the activity's view fields, then detaches and drops the three listeners, and clears
     * target last, so any later call hits the guard below.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A binding is single-use: once target is null, a further unbind fails instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btnBack = null;
        target.searchEdit = null;
        target.btnCancel = null;
        target.gameLabel = null;
        target.btnDelete = null;
        target.searchLayout = null;
        target.searchHistoryRecy = null;
        target.startLayout = null;
        target.recySearch = null;
        target.SmartRefresh = null;
        target.tvNoData = null;
        target.layoutNodata = null;

        // Removing the listeners stops later taps from calling onViewClicked on an activity whose
        // fields are now null.
        view2131296316.setOnClickListener(null);
        view2131296316 = null;
        view2131296324.setOnClickListener(null);
        view2131296324 = null;
        view2131296331.setOnClickListener(null);
        view2131296331 = null;

        this.target = null;
    }
}
