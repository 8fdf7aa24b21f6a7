/*
 * attachToRecyclerView must be called first: it stores the list and registers the scroll listener,
 * and every other method reads that stored list. A page index is the horizontal scroll offset
 * divided by the visible extent, so one page is one visible width. currentPage is shared by the
 * listener, resetPages and setCurrentPage, and only changes the listener detects reach
 * PageChangeListener.
 */
package com.wd.kuibuapp.ui.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.view.customview.HorizontalPageLayoutManager;

/**
 * Snaps a horizontally paged list to whole pages. When scrolling stops it settles on the nearest
 * page and reports a page change to the listener.
 */
public class PageSnapHelper {
    private RecyclerView recyclerView;
    private PageChangeListener pageChangeListener;
    /**
     * This is the last page reported or set, and it starts at 0 to match an unscrolled list.
     */
    private int currentPage = 0;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The visible extent serves as the page width. A zero or negative extent returns
                // early, so the division below never divides by zero.
                int width = recyclerView.computeHorizontalScrollExtent();
                if (newState != RecyclerView.SCROLL_STATE_IDLE || width <= 0) {
                    return;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                // Rounds to the nearest page. With a width of 1080 and an offset of 1700,
                // 1700/1080 ≈ 1.57 rounds to page 2, and the list scrolls 460 pixels forward.
                int page = Math.round((float) offset / width);
                // After the snap scroll settles, the offset is exact and the page is unchanged, so
                // the next idle pass neither scrolls nor reports.
                if (offset != page * width) {
                    recyclerView.smoothScrollBy(page * width - offset, 0);
                }
                // The page is reported at once, before the snap scroll finishes.
                if (page != currentPage) {
                    currentPage = page;
                    if (pageChangeListener != null) {
                        pageChangeListener.updatePageIndicator(page);
                    }
                }
            }
        });
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Pages of the attached list: the items divided by the page size of a
     * HorizontalPageLayoutManager, rounded up; one item per page for other layout managers.
     */
    public int getPageCount() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return 0;
        }
        int pageSize = 1;
        if (recyclerView.getLayoutManager() instanceof HorizontalPageLayoutManager) {
            pageSize = ((HorizontalPageLayoutManager) recyclerView.getLayoutManager()).getPageSize();
        }
        // Ceiling division: 13 items with a page size of 6 give (13 + 5) / 6 = 3 pages.
        return (recyclerView.getAdapter().getItemCount() + pageSize - 1) / pageSize;
    }

    public void resetPages() {
        currentPage = 0;
        recyclerView.scrollToPosition(0);
    }

    /**
     * Moves to the page without reporting it; the caller sets its indicator itself.
     */
    public void setCurrentPage(int page) {
        currentPage = page;
        // Jumps without animation by the target offset minus the current one. With a width of
        // 1080, an offset of 0 and page 2, it scrolls 2160 pixels. currentPage is set first, so a
        // later idle check on that page finds no change to report.
        recyclerView.scrollBy(page * recyclerView.computeHorizontalScrollExtent() - recyclerView.computeHorizontalScrollOffset(), 0);
    }

    public interface PageChangeListener {
        void updatePageIndicator(int currentPage);
    }
}
