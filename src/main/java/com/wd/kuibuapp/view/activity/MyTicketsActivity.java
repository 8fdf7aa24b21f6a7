/*
 * Shows the user's tickets as two swipeable fragment pages under a tab strip, with each page's
 * title taken from titles by position. onCreate inflates the layout and binds the views. It then
 * builds the fragment list and attaches an adapter that serves that list, and links the tab layout
 * to the pager so the tabs follow the adapter. Page start and end are reported to JAnalytics on
 * resume and pause.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.view.fragment.MyTicketsIninvalidFragment;
import com.wd.kuibuapp.view.fragment.MyTicketsInvalidFragment;

import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的门票
 */
@Route(path = "/app/myticketsactivity")
public class MyTicketsActivity extends AppCompatActivity {
    public XTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * getPageTitle reads this by page position, so it needs one entry per fragment.
     */
    public String[] titles = {"待使用", "已失效"};
    public ImageView backButton;
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        // Replaces the default closing transition; it runs right after super.finish() so it
        // applies to this exit.
        overridePendingTransition(2130772016, 2130772017);
    }

    public final void initViews() {
        tabLayout = findViewById(2131231785);
        viewPager = findViewById(2131231786);
        backButton = findViewById(2131230919);
        Window window = getWindow();
        //设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //设置状态栏字体颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427445);
        initViews();
        // Widens the back button's touchable area by 50 through ViewUtils.
        ViewUtils.expandTouchArea(backButton,50);
        // The order of these adds sets the page order: the first fragment sits under the first
        // title.
        fragments.add(new MyTicketsInvalidFragment());
        fragments.add(new MyTicketsIninvalidFragment());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyTicketsActivity.this.finish();
            }
        });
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

        // Runs after setAdapter because the tabs are built from the adapter's page count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current one alive, so with two pages both stay
        // created.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onPause() {
        // Ends the page timing started in onResume; the same page name pairs the two calls.
        JAnalyticsInterface.onPageEnd(this,"我的门票");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"我的门票");
        super.onResume();
    }
}
