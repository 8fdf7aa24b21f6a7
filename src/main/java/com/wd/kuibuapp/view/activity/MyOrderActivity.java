/*
 * Order screen with five tabs: all, unpaid, to ship, to receive and finished. The static
 * currentActivity tracks the live instance so that other screens can finish it. onCreate checks
 * whether the previous instance was finishing to decide how to read the "myorder" extra. onDestroy
 * clears the static only while it still points to this instance. refreshUnpaidTab reloads the
 * unpaid fragment held in toBePaidFragment.
 */
package com.wd.kuibuapp.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.view.fragment.GoodsToBeReceivedFragment;
import com.wd.kuibuapp.view.fragment.ToBeEvaluatedFragment;
import com.wd.kuibuapp.view.fragment.ToBePaidFragment;
import com.wd.kuibuapp.view.fragment.ToBeShippedFragment;
import com.wd.kuibuapp.view.fragment.WholeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: five order tabs. The "myorder" extra picks the tab. Mine's entries give 0 unpaid, 1 to
 * ship, 2 to receive, 3 finished, 4 (and no extra) all; the screens that finish the running order
 * screen and open a fresh one give the tab index itself.
 */
@Route(path = "/app/morderactivity")
public class MyOrderActivity extends AppCompatActivity {

    /**
     * The running order screen; the order tabs and the screens they open finish it before opening a
     * fresh one.
     */
    public static Activity currentActivity;

    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成"};
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as a field so refreshUnpaidTab reaches the same instance the pager shows at index 1.
     */
    public ToBePaidFragment toBePaidFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Must be computed before the next line overwrites currentActivity. It is true only when
        // an earlier instance exists and is finishing, which is the finish-and-reopen path, where
        // the extra is already a tab index.
        boolean reopened = currentActivity != null && currentActivity.isFinishing();
        currentActivity = this;
        backButton = findViewById(R.id.iv_back);
        tabLayout = findViewById(R.id.myorder_xtablayout);
        viewPager = findViewById(R.id.myorder_viewpager);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toBePaidFragment = new ToBePaidFragment();
        fragments.add(new WholeFragment());
        fragments.add(toBePaidFragment);
        fragments.add(new ToBeShippedFragment());
        fragments.add(new GoodsToBeReceivedFragment());
        fragments.add(new ToBeEvaluatedFragment());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 4 with five pages keeps every page alive, so the unpaid fragment's refresh
        // layout stays available to refreshUnpaidTab.
        viewPager.setOffscreenPageLimit(4);

        // Mine's 0..3 are the state tabs 1..4, its 4 is the "all" tab 0.
        int myorder = getIntent().getIntExtra("myorder", 4);
        // From Mine, myorder 2 opens tab 3 and a missing extra (4) opens tab 0. On a reopen, 2
        // opens tab 2 directly.
        viewPager.setCurrentItem(reopened ? myorder : myorder == 4 ? 0 : myorder + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static by the time this one is destroyed.
        // Clearing it unconditionally would drop that newer reference.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    /**
     * Reloads the unpaid tab, e.g. when a payment countdown on the "all" tab has run out.
     */
    public void refreshUnpaidTab() {
        // refreshLayout is null until the fragment has created its view, and in that case the call
        // does nothing.
        if (toBePaidFragment.refreshLayout != null) {
            toBePaidFragment.refreshLayout.autoRefresh(0);
        }
    }
}
