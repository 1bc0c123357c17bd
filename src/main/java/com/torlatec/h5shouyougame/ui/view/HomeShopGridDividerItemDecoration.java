/*
 * Spaces grid items and fills the gaps with a colour. getItemOffsets reserves column gaps through
 * GridSpacingItemDecoration.setColumnOffsets and a bottom gap below every row but the last, unless
 * isLastRowNeedSpace is set. onDraw then paints that reserved area around each visible child.
 * Divider sizes are used as given, in pixels.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.viewholder.GridSpacingItemDecoration;

/**
 * 商城网格分割线：列间 dividerWidth、行间 dividerHeight，用 color 画出。
 * isNeedSpace：左右两边也留列间距；isLastRowNeedSpace：最后一行下方也留行间距。
 */
public class HomeShopGridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final int dividerHeight;
    private final boolean isNeedSpace;
    private final boolean isLastRowNeedSpace;
    private final Paint paint = new Paint();

    public HomeShopGridDividerItemDecoration(Context context, int dividerWidth, int dividerHeight,
                                             boolean isNeedSpace, boolean isLastRowNeedSpace, int color) {
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
        this.isNeedSpace = isNeedSpace;
        this.isLastRowNeedSpace = isLastRowNeedSpace;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Any layout manager other than GridLayoutManager is treated as a single column.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offsets.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        // The column is position % spanCount, which assumes every item takes one span.
        GridSpacingItemDecoration.setColumnOffsets(outRect, position % spanCount, spanCount, dividerWidth, isNeedSpace);
        int count = state.getItemCount();
        // First index of the last row: 10 items in 4 columns give 10 - (9 % 4 + 1) = 8, so
        // positions 8 and 9 form the last row; 8 items give 4.
        int lastRowStart = count - ((count - 1) % spanCount + 1);
        if (position < lastRowStart || isLastRowNeedSpace) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect bounds = new Rect();
        // Only attached children are painted, and painting in onDraw puts the colour beneath the
        // items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            //右侧与下方的间隔
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, child.getBottom(), child.getRight(), bounds.bottom, paint);
            // Left gap from the top of the bounds down to the child's bottom; the corner below it
            // is already covered by the bottom rectangle, and top offsets are never set here, so
            // the whole reserved area is filled.
            c.drawRect(bounds.left, bounds.top, child.getLeft(), child.getBottom(), paint);
        }
    }
}
