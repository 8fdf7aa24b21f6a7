/*
 * Lays items out as horizontal pages of rows by columns cells and scrolls them sideways by a pixel
 * offset. All scrolling goes through offsetX. onLayoutChildren and scrollHorizontallyBy clamp it
 * to the start of the last page and call fill, which sends every attached view to scrap, re-adds
 * only the items of the one or two pages visible at that offset, and recycles the rest.
 * scrollToPosition only sets the offset and requests a layout, so its clamp happens in the next
 * onLayoutChildren. The scroll-bar methods report that offset, one page width as extent, and all
 * pages as range.
 */
package com.wd.kuibuapp.view.customview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//横向分页的网格布局：每页 rows 行 columns 列，页与页左右排列
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    /**
     * rows and columns must both be positive, because getPageSize is their product and is used as
     * a divisor in getPageCount and scrollToPosition.
     */
    private final int rows;
    private final int columns;
    /**
     * Horizontal scroll offset in pixels; page n starts at n times the width.
     */
    private int offsetX = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public int getPageSize() {
        return rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An offset left past the end, after items are removed or by scrollToPosition, is pulled
        // back: with 2 pages of width 1000 an offset of 3000 becomes 1000.
        offsetX = Math.max(0, Math.min(offsetX, getMaxOffset(state.getItemCount())));
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps before storing, so the returned amount is what really moved: offsetX 900, max
        // 1000 and dx 300 give target 1000 and return 100, which tells RecyclerView the edge was
        // reached.
        int target = Math.max(0, Math.min(offsetX + dx, getMaxOffset(state.getItemCount())));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    /**
     * Jumps to the page holding the position.
     */
    @Override
    public void scrollToPosition(int position) {
        // Integer division picks the page: with 8 items per page and a 1000px page, position 10
        // gives 10 / 8 = 1 and an offset of 1000.
        offsetX = position / getPageSize() * getPageWidth();
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getPageCount(state.getItemCount()) * getPageWidth();
    }

    private int getPageWidth() {
        // This is the width inside the horizontal padding. It is 0 until the view has been
        // measured, and fill lays nothing out then.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getPageCount(int itemCount) {
        // Ceiling division: 17 items at 8 per page give (17 + 7) / 8 = 3 pages, and 0 items give
        // 0.
        return (itemCount + getPageSize() - 1) / getPageSize();
    }

    private int getMaxOffset(int itemCount) {
        // This is the start of the last page. The max with 0 covers zero items, where page count
        // minus one is -1.
        return Math.max(0, (getPageCount(itemCount) - 1) * getPageWidth());
    }

    /**
     * Lays out the items of the pages that show at the current offset. Row heights follow the
     * tallest item of the row.
     */
    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        // Every attached view goes to scrap first. Views for positions that are still visible come
        // back through getViewForPosition, and the rest are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getPageWidth();
        if (pageWidth <= 0) {
            return;
        }
        int itemWidth = pageWidth / columns;
        // At most two pages are in view: offsetX 1500 with width 1000 gives pages 1 and (1500 +
        // 999) / 1000 = 2, while offsetX 1000 gives only page 1.
        int firstPage = offsetX / pageWidth;
        int lastPage = (offsetX + pageWidth - 1) / pageWidth;
        for (int page = firstPage; page <= lastPage; page++) {
            int top = getPaddingTop();
            for (int row = 0; row < rows; row++) {
                int rowHeight = 0;
                for (int column = 0; column < columns; column++) {
                    // Items fill a page row by row: in a 2 by 4 page, page 1, row 0, column 2 is 8
                    // + 0 + 2 = 10. Past the last item the row stops, and any later rows stop at
                    // once with height 0.
                    int position = page * getPageSize() + row * columns + column;
                    if (position >= itemCount) {
                        break;
                    }
                    View view = recycler.getViewForPosition(position);
                    addView(view);
                    // Passing all the page but one cell as already used leaves the child itemWidth
                    // of room.
                    measureChildWithMargins(view, pageWidth - itemWidth, 0);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
                    int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
                    // Centres the item in its cell, then shifts it by the scroll offset. Example:
                    // padding 0, page 1, width 1000, 4 columns (itemWidth 250), column 2, a 200px
                    // item and offsetX 1000 give 0 + 1000 + 500 + 25 - 1000 = 525.
                    int left = getPaddingLeft() + page * pageWidth + column * itemWidth + (itemWidth - width) / 2 - offsetX;
                    layoutDecoratedWithMargins(view, left, top, left + width, top + height);
                    rowHeight = Math.max(rowHeight, height);
                }
                top += rowHeight;
            }
        }
        // Whatever is left in scrap belongs to no visible item. The list is copied to an array
        // first because recycling a view takes it off the scrap list being walked.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }
}
