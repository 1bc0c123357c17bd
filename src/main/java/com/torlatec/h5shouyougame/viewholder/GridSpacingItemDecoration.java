/*
 * Gives every grid cell equal spacing. getItemOffsets takes the column from position % spanCount
 * and splits the horizontal spacing with setColumnOffsets. It then adds row spacing: with
 * includeEdge a top gap on the first row and a bottom gap on every item, otherwise a top gap on
 * each row after the first.
 */
package com.torlatec.h5shouyougame.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距：每列宽度一致，列间和行间都是 spacing；includeEdge 时四周也留 spacing
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position get no offsets.
        if (position < 0) {
            return;
        }
        setColumnOffsets(outRect, position % spanCount, spanCount, spacing, includeEdge);
        if (includeEdge) {
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else if (position >= spanCount) {
            outRect.top = spacing;
        }
    }

    /**
     * 左右间距：各列分到的宽度相同，列间为 spacing，includeEdge 时两边也是 spacing
     */
    public static void setColumnOffsets(Rect outRect, int column, int spanCount, int spacing, boolean includeEdge) {
        if (includeEdge) {
            // Each column gives up the same total width, so cells stay equal; e.g. 3 columns and
            // 30 px give left/right 30/10, 20/20 and 10/30, totalling 40 each with 30 between
            // neighbours.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // Without edges, 3 columns and 30 px give 0/20, 10/10 and 20/0, totalling 20 each with
            // 30 between columns. Integer division truncates when spacing is not divisible by
            // spanCount.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
    }
}
