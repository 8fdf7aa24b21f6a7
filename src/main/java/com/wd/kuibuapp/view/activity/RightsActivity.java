/*
 * Hosts two tabbed pages, customer rights and customer report, in a ViewPager linked to an
 * XTabLayout. initView binds the views and styles the status bar, and initData adds the fragments
 * in a fixed order. The adapter takes tab titles from a parallel array, so fragments and titles
 * must stay aligned by index. The ServiceUserView callbacks are left empty here. Page start and
 * end events go to JAnalytics from onResume and onPause.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.androidkun.xtablayout.XTabLayout;
import app.callback.ServiceUserView;
import app.presenter.ServiceUserPresenter;
import app.ui.util.ToastUtils;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;
import com.wd.kuibuapp.view.fragment.CustomerreportFragment;
import com.wd.kuibuapp.view.fragment.CustomerrightsandinterestsFragment;

import java.util.ArrayList;
import java.util.List;

public class RightsActivity extends BaseActivity<ServiceUserPresenter> implements ServiceUserView {

    public ImageView backButton;
    public XTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * The adapter reads pages from this list: index 0 is the rights page and index 1 is the report
     * page, matching the order of titles.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427470;
    }

    @Override
    public ServiceUserPresenter createPresenter() {
        return new ServiceUserPresenter();
    }

    @Override
    public void showServiceUsers(SelServiceUsersByIdTypeBean bean) {
    }

    @Override
    public void showUserReport(SelUserReportBySalerNumBean bean) {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }


    @Override
    public void initView() {
        backButton = findViewById(R.id.activity_demo_title_back);
        tabLayout = findViewById(R.id.activity_rightstab);
        viewPager = findViewById(R.id.activity_rightspager);
        Window window = getWindow();
        //改变系统栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //使状态栏图标和文字显示为深色
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Titles are indexed by the same position as fragments; adding a fragment without a
        // matching title would make getPageTitle go past the end of this array.
        String[] titles = new String[]{"客户权益", "客户报告"};

        fragments.add(new CustomerrightsandinterestsFragment());
        fragments.add(new CustomerreportFragment());

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Builds one tab per adapter page, labelled with getPageTitle, and keeps the tab selection
        // and the pager in step.
        tabLayout.setupWithViewPager(viewPager);


        //切换页面时重新布局 viewpager

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the app's toast through ToastUtils when the screen is destroyed.
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // The page name must match the one in onResume so the start and end events pair up.
        JAnalyticsInterface.onPageEnd(this, "权益详情");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "权益详情");
        super.onResume();
    }
}
