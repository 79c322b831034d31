/*
 * RecyclerView decoration that leaves empty space around items, using one horizontal and one
 * vertical gap. For grids it gives the first row, or the first column in a horizontal grid, a
 * leading gap and every item a trailing gap. The cross-axis gap is split between neighbouring
 * spans by span index. Linear layouts go to getLinearItemOffsets, and other layout managers get no
 * offsets.
 */
package com.obnolia.ja79ds.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;   // 水平间距
    public int verticalSpacing;  // 垂直间距

    public SpacesItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Grid is tested first because GridLayoutManager is a subclass of LinearLayoutManager and
        // would otherwise take the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int pos = parent.getChildAdapterPosition(view);  // 获取当前位置
            int spanCount = gridLayoutManager.getSpanCount();  // 布局列数
            if (gridLayoutManager.getOrientation() == OrientationHelper.VERTICAL) {  // 纵向网格布局
                // getSpanGroupIndex gives the row of pos, so only row 0 gets a top gap. Every item
                // gets a bottom gap, which leaves exactly one vertical gap between rows.
                if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(pos, spanCount) == 0) {  // 第一行条目
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;  // 底部间隔

                // An item that spans every column gets the full horizontal gap on both sides.
                if (layoutParams.getSpanSize() == spanCount) {  // 占满一行
                    outRect.right = outRect.left = horizontalSpacing;
                } else {
                    // Left shrinks and right grows with span index, so outer edges and inner gaps
                    // all come out to horizontalSpacing. With 3 spans and a gap of 30, index 0
                    // gets 30/10, index 1 gets 20/20 and index 2 gets 10/30.
                    outRect.left = (int) ((spanCount - layoutParams.getSpanIndex()) / (float) spanCount * horizontalSpacing);
                    outRect.right = (int)(horizontalSpacing * (spanCount + 1) / (float) spanCount - outRect.left);
                }
            } else {  // 水平网格布局
                // Same scheme turned sideways: the group index is the column, so the first column
                // gets the left gap and top and bottom are split by span index.
                if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(pos, spanCount) == 0) {
                    outRect.left = horizontalSpacing;
                }
                outRect.right = horizontalSpacing;

                if (layoutParams.getSpanSize() == spanCount) {
                    outRect.bottom = outRect.top = verticalSpacing;
                } else {
                    outRect.top = (int) ((spanCount - layoutParams.getSpanIndex()) / (float) spanCount * verticalSpacing);
                    outRect.bottom = (int)(verticalSpacing * (spanCount + 1) / (float) spanCount - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * Gives every item a leading gap and both cross-axis gaps, and the last item also a trailing
     * gap. It casts the layout manager to LinearLayoutManager, as in the call from getItemOffsets.
     */
    public final void getLinearItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (linearLayoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            // Only the last adapter position adds the closing gap; with a single item that item
            // gets both the leading and the trailing gap.
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                outRect.bottom = verticalSpacing;
            }
            outRect.top = verticalSpacing;
            outRect.left = outRect.right = horizontalSpacing;
        } else {
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1) {
                outRect.right = horizontalSpacing;
            }
            outRect.top = outRect.bottom = verticalSpacing;
            outRect.left = horizontalSpacing;
        }
    }

    /**
     * Draws nothing beyond the default, so the spacing shows whatever lies behind the items.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
