// Stand-in for XTabLayout (com.androidkun:XTabLayout): not the library, a small replacement.
// A HorizontalScrollView whose child 0 is the tab strip (a LinearLayout). setupWithViewPager
// makes one tab per page titled by the adapter's getPageTitle; a tab click selects its page and
// a page change selects its tab, calling the OnTabSelectedListener.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws no selection indicator and styles no titles; a selected tab only gets
 * View.setSelected(true), whereas XTabLayout draws an indicator under the selected tab.
 */
public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;

    private final LinearLayout tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private int mode = MODE_FIXED;
    private int tabGravity = GRAVITY_FILL;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No XTabLayout attribute is read from attrs (tab mode, indicator, text colours), so a
     * layout's settings keep these defaults; the library applies them here.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(tabStrip, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applyModeAndGravity();
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        applyModeAndGravity();
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        applyModeAndGravity();
    }

    /** Fixed mode with fill gravity shares the width among the tabs; otherwise tabs wrap. */
    private void applyModeAndGravity() {
        boolean fill = mode == MODE_FIXED && tabGravity == GRAVITY_FILL;
        setFillViewport(mode == MODE_FIXED);
        tabStrip.setGravity(mode == MODE_FIXED && !fill ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(new LinearLayout.LayoutParams(
                    fill ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, fill ? 1f : 0f));
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager == null) {
            setPagerAdapter(null);
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        pager.removeOnAdapterChangeListener(adapterChangeListener);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        setPagerAdapter(pager.getAdapter());
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateFromPagerAdapter();
    }

    /** One tab per page, then the pager's current page selected without calling the listener. */
    private void populateFromPagerAdapter() {
        tabs.clear();
        tabStrip.removeAllViews();
        selectedTab = null;
        if (pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Tab tab = new Tab(i);
            tab.setText(pagerAdapter.getPageTitle(i));
            tabs.add(tab);
            tabStrip.addView(tab.view);
        }
        applyModeAndGravity();
        if (!tabs.isEmpty()) {
            Tab current = tabs.get(Math.min(viewPager.getCurrentItem(), tabs.size() - 1));
            current.view.setSelected(true);
            selectedTab = current;
        }
    }

    /** Selects tab: tells the listener and moves the ViewPager to its page. */
    void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            if (listener != null && tab != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selectedTab = tab;
        if (previous != null) {
            previous.view.setSelected(false);
            if (listener != null) {
                listener.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            tab.view.setSelected(true);
            if (listener != null) {
                listener.onTabSelected(tab);
            }
            // Only the pager moves: the strip is not scrolled to bring the tab into view, unlike
            // XTabLayout, which scrolls to the selected tab in scrollable mode.
            if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
                viewPager.setCurrentItem(tab.position);
            }
        }
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            if (tab != null && tab != selectedTab) {
                selectTab(tab);
            }
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager vp, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            if (vp == viewPager) {
                setPagerAdapter(newAdapter);
            }
        }
    };

    /** One tab: a frame in the strip holding its title, or the custom view set on it. */
    public final class Tab {
        private final int position;
        private final FrameLayout view;
        private final TextView textView;
        private View customView;

        Tab(int position) {
            this.position = position;
            view = new FrameLayout(getContext());
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            view.addView(textView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }

        public Tab setText(CharSequence text) {
            textView.setText(text);
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        /** Shows view in place of the title. */
        public Tab setCustomView(View view) {
            this.view.removeAllViews();
            customView = view;
            if (view != null) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                this.view.addView(view);
            } else {
                this.view.addView(textView);
            }
            return this;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
