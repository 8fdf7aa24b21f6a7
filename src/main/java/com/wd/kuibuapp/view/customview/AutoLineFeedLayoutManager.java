/*
 * A RecyclerView layout manager that places items left to right and starts a new row when the next
 * item would pass the right padding. With auto-measure enabled, RecyclerView takes its size from
 * the laid-out rows.
 */
package com.wd.kuibuapp.view.customview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

//自动换行的流式布局：条目从左到右排列，一行放不下时换到下一行
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * Lays out every item; the list grows to the height of its rows.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Everything is detached first so each pass lays out from scratch; every position is laid
        // out on each pass, whether visible or not.
        detachAndScrapAttachedViews(recycler);
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // Checking left > padding keeps an item wider than the row on a row of its own instead
            // of opening an empty row. Example: with a 300 px row and 120 px items, two fit (0 to
            // 240) and the third moves down by the row height.
            if (left + width > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                // rowHeight is the tallest item, margins included, of the row just finished.
                top += rowHeight;
                rowHeight = 0;
            }
            // Margins are counted in the item's slot but drawn outside its bounds.
            layoutDecorated(view, left + params.leftMargin, top + params.topMargin,
                    left + width - params.rightMargin, top + height - params.bottomMargin);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
