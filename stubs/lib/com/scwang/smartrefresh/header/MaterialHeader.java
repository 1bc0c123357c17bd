// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (not served): a spinning progress circle shown while pulled or refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MaterialHeader extends FrameLayout implements RefreshInternal {

    private final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        int pad = size / 4;
        setPadding(0, pad, 0, pad);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        mProgress.setVisibility(INVISIBLE);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState newState) {
        // Any state but None just shows a plain spinner; the library's header draws a material
        // circle following the pull.
        mProgress.setVisibility(newState == RefreshState.None ? INVISIBLE : VISIBLE);
    }
}
