/*
 * Shows one client, passed in as a serialized SalerUserListBean, across three fragment tabs in a
 * ViewPager. A share icon opens FengXiangLainLuActivity for that client. initData also asks
 * TagPresenter for the client's tag list, but every TagView callback is empty, so the response
 * changes nothing on screen. Tab titles and fragments are matched by index, and the page count
 * comes from the fragment list.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.AddBiaoBean;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.fragment.MyClientBasicinformationFragment;
import com.wd.kuibuapp.view.fragment.MyClientFollowupwithremindersFragment;
import com.wd.kuibuapp.view.fragment.MyClientVisitRecordsFragment;

import app.callback.TagView;
import app.presenter.TagPresenter;
import app.ui.util.ToastUtils;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户
 */
public class MyClientActivity extends BaseActivity<TagPresenter> implements TagView {

    public ImageView backImage,shareImage;

    /**
     * Title order must match the order in which fragments are added in initData, because
     * getPageTitle indexes this array by page position.
     */
    public String[] tabTitles = {"基本信息", "跟进提醒", "拜访记录"};
    public XTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Holding more entries than tabTitles would make getPageTitle run past the end of that array.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public PackageInfo packageInfo = null;

    /**
     * Taken from the "SalerUserListBean" extra in initData, before either click handler can run.
     */
    public ClientBean.DataBean.SalerUserListBean salerUser;


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * Marks the method as needing API level 23 or later for lint checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {

        PackageManager manager = getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewUtils.expandTouchArea(backImage, 50);
        ViewUtils.expandTouchArea(shareImage, 50);

        // The launcher must pass this extra; a null result makes the request below and the share
        // handler throw.
        salerUser = (ClientBean.DataBean.SalerUserListBean)getIntent().getSerializableExtra("SalerUserListBean");

        SharedPreferences doneSp = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = doneSp.getString("accountToken", "");

        SharedPreferences sp2 = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = sp2.getString("userId", "");

        // Sends the signed-in user's id as a string together with the client's own user id.
        getPresenter().loadTagList(MyClientActivity.this,accountToken,userId,salerUser.getUserId(),packageInfo.versionName,"android");

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // The client's user code and saler number are what the next screen receives.
                Intent intent = new Intent(MyClientActivity.this, FengXiangLainLuActivity.class);
                intent.putExtra("UserCode", salerUser.getUserCode());
                intent.putExtra("SalerNum", salerUser.getSalerNum());
                startActivity(intent);
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fresh instances with no arguments; the order here is the tab order.
        fragments.add(new MyClientBasicinformationFragment());
        fragments.add(new MyClientFollowupwithremindersFragment());
        fragments.add(new MyClientVisitRecordsFragment());
        // The adapter returns the list's own instances, so each position always maps to the same
        // fragment object.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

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
                return tabTitles[position];
            }
        };
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        //监听切换更新高度
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forces a new measure and layout pass when a tab is selected, so a pager whose
                // size follows its content can adjust to the new page.
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427428;
    }

    @Override
    public void initView() {

        backImage = findViewById(2131230919);
        shareImage = findViewById(2131231354);
        TextView view = findViewById(2131231348);
        tabLayout = findViewById(2131231806);
        viewPager = findViewById(2131232676);

        Window window = getWindow();
        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
    }

    @Override
    public void onPause() {
        // Page start and end are logged under the same name so the analytics library can pair
        // them.
        JAnalyticsInterface.onPageEnd(this, "我的客户");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "我的客户");

        super.onResume();
    }

    @Override
    public TagPresenter createPresenter() {
        return new TagPresenter();
    }

    /**
     * Tag and message results from the presenter are ignored on this screen.
     */
    @Override
    public void showAddedTag(AddBiaoBean addBiaoBean) {

    }

    @Override
    public void showTags(BiaoQianBean biaoQianBean) {

    }

    @Override
    public void showMessageSent(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageRead(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showMessageRemoved(TongMessageBean tongMessageBean) {

    }
}
