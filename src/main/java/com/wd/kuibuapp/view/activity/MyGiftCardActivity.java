/*
 * Shows the user's mall cards in three swipeable tabs, one fragment for each card state, with a
 * back button and analytics page tracking. onCreate must call initViews before it sets up the
 * pager, because initViews assigns the viewPager and tabLayout fields. The fragments list and the
 * tabTitles array are paired by index.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.view.fragment.MygiftcardhasbeencancelledFragment;
import com.wd.kuibuapp.view.fragment.MygiftcardisinuseFragment;
import com.wd.kuibuapp.view.fragment.MygiftcardisnitactivatingFragment;

import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的全部商城卡页面
 */
@Route(path = "/app/mygiftcardactivity")
public class MyGiftCardActivity extends AppCompatActivity {

    public ImageView backButton;
    public XTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * The adapter looks up titles by page position, so this array must match the fragments list in
     * length and order.
     */
    public String[] tabTitles = {"未激活", "可使用", "已失效"};
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772005, 2130772016);
        // Sets the layout by a raw resource id, after applying the opening transition.
        setContentView(2131427437);

        initViews();

        fragments.add(new MygiftcardisnitactivatingFragment());
        fragments.add(new MygiftcardisinuseFragment());
        fragments.add(new MygiftcardhasbeencancelledFragment());

        // getItem returns the prebuilt fragments instead of creating new ones, so page i is always
        // fragments.get(i).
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
                return tabTitles[position];
            }
        });

        // Builds one tab for each adapter page, labelled with its getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        /**
         * 返回
         */

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
    }

    public final void initViews() {
        backButton = findViewById(R.id.backup_page);
        TextView titleText = findViewById(R.id.title_text);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white)); // 状态栏所需颜色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onPause() {
        // Ends the analytics page span that onResume starts under the same name.
        JAnalyticsInterface.onPageEnd(this, "我的全部商城卡");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "我的全部商城卡");
        super.onResume();
    }
}
