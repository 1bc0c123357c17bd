/*
 * Adds a 10 dp top gap above every grid item outside the first row.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页游戏分类网格：第一行以外的每行上方留出行距
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int ROW_SPACE = 10;//dp

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A non-grid layout manager counts as one column, so every item after the first gets the
        // gap.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // Assumes one span per item: with four columns positions 0 to 3 get no gap and 4 onwards
        // do; a position of -1 also gets none.
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            // Converts dp to px rounded to nearest; e.g. density 2.75 gives 27.5 + 0.5, truncated
            // to 28.
            outRect.top = (int) (ROW_SPACE * view.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
