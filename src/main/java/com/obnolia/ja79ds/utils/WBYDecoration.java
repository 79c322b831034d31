/*
 * Adds empty space around RecyclerView items. For GridLayoutManager it puts a full space on the
 * outer edges and splits the space between neighbouring spans so that every span loses the same
 * width. For a plain LinearLayoutManager it adds a fixed space per item, with an extra one after
 * the last item. Nothing is drawn; the gaps show whatever lies behind the items.
 */
package com.obnolia.ja79ds.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WBYDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpace;//横间距
    public int verticalSpace;//竖间距

    public WBYDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // GridLayoutManager extends LinearLayoutManager, so this check must come first or grids
        // would take the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            int spanCount = layoutManager.getSpanCount();
            // Only the first row (span group 0) gets a top space, while every item gets a bottom
            // space, so rows are separated by exactly verticalSpace.
            if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                //竖向滚动
                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                    //设置头
                    outRect.top = verticalSpace;
                }
                //设置下
                outRect.bottom = verticalSpace;
                // A span size equal to spanCount means the item fills the row.
                int spanSize = layoutParams.getSpanSize();
                // An item that fills the whole row gets the full space on both sides.
                if (spanSize == spanCount) {
                    //占满
                    outRect.left = outRect.right = horizontalSpace;
                } else {
                    //非占满
                    int columnIndex = layoutParams.getSpanIndex();
                    // left is (spanCount - column) / spanCount of the space, and left plus right
                    // is (spanCount + 1) / spanCount of it. With 3 spans and 30 px, column 0 gets
                    // 30/10, column 1 gets 20/20 and column 2 gets 10/30: outer edges are 30 and
                    // each gap is 10 + 20 = 30. Casting to int can lose a pixel when the space
                    // does not divide evenly.
                    float v = (spanCount - columnIndex) / (float) spanCount;
                    outRect.left = (int) (v * horizontalSpace);

                    v = (spanCount + 1) * horizontalSpace / (float) spanCount;
                    outRect.right = (int) (v - outRect.left);
                }
            } else {
                //横向滚动
                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                    //设置头
                    outRect.left = horizontalSpace;
                }
                //设置右
                outRect.right = horizontalSpace;

                int spanSize = layoutParams.getSpanSize();
                if (spanSize == spanCount) {
                    //占满
                    outRect.top = outRect.bottom = verticalSpace;
                } else {
                    //非占满
                    int rowIndex = layoutParams.getSpanIndex();
                    // The same split as in the vertical case, applied to top and bottom across the
                    // rows of a horizontally scrolling grid.
                    float v = (spanCount - rowIndex) / (float) spanCount;
                    outRect.top = (int) (v * verticalSpace);

                    v = (spanCount + 1) * verticalSpace / (float) spanCount;
                    outRect.bottom = (int) (v - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }

    //线性布局
    public final void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // In vertical lists every item gets a top space and only the last gets a bottom space, so
        // neighbours are verticalSpace apart rather than double that. The last-item test compares
        // against the layout manager's item count.
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //竖向滚动
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                //底
                outRect.bottom = verticalSpace;
            }
            //顶部
            outRect.top = verticalSpace;
            outRect.left = outRect.right = horizontalSpace;
        } else {
            //横向滚动
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                //右
                outRect.right = horizontalSpace;
            }
            //顶部
            outRect.top = verticalSpace;
            // Horizontal lists mirror this: left on every item, right only on the last, and top
            // and bottom on all.
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the default draw runs, so the decoration paints nothing in its spaces.
        super.onDraw(c, parent, state);
    }
}
