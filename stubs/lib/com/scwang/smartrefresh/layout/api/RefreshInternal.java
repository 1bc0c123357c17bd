// Stand-in for SmartRefreshLayout 1.x's api.RefreshInternal (not served): a header or footer view told of each state change.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    View getView();

    void onStateChanged(RefreshState newState);
}
