/*
 * Shows a two-page ranking screen whose ViewPager and RadioGroup tabs mirror each other: picking a
 * tab moves the pager, and swiping the pager checks the matching tab. onCreate builds both
 * fragments, installs the adapter and both listeners, then uses the optional "index" intent extra
 * to choose the starting tab. initViews must run before any of that, because every listener is
 * attached to views it looks up.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.view.customview.MyViewPager;
import com.wd.kuibuapp.view.fragment.CustomerListFragment;
import com.wd.kuibuapp.view.fragment.TransactionListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜界面
 */
@Route(path = "/app/rankinglistactivity")
public class RankinglistUserActivity extends AppCompatActivity {

    public ImageView backButton;
    public RadioGroup tabGroup;
    public MyViewPager viewPager;
    /**
     * Holds the pages in display order: index 0 is the customer list and index 1 the transaction
     * list, matching the cases in both listeners.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        // Plays the closing transition; the opening one is set in onCreate.
        overridePendingTransition(2130772016, 2130772017);
    }

    public final void initViews() {
        backButton = findViewById(R.id.id_iv_back_action);
        RelativeLayout topBar = findViewById(R.id.id_rl_top_bar_layout);

        RadioButton customerListTab = findViewById(R.id.id_rb_distributor_customer_list);
        RadioButton transactionListTab = findViewById(R.id.id_rb_transaction_list);
        tabGroup = findViewById(R.id.id_rg_tab_group);
        viewPager = findViewById(R.id.id_vp_pager_container);

        // 设置状态栏样式
        Window window = getWindow();
        // A white status bar with the light-status-bar flag makes the system draw its icons dark,
        // so they stay visible on white.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427464);

        initViews();

        // 返回按钮点击事件
        backButton.setOnClickListener(v -> finish());

        // 获取活动意图中的选项卡索引
        Intent intent = getIntent();
        String selectedTabIndex = intent.getStringExtra("index");

        // 添加Fragment到列表
        fragments.add(new CustomerListFragment());
        fragments.add(new TransactionListFragment());

        // 设置ViewPager的适配器
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            // Returns the instance built in onCreate, so the adapter never creates fragments
            // itself; the list must hold one entry per tab before the adapter is set.
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // ViewPager页面切换监听器
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checking a tab here fires the tab listener, which calls setCurrentItem for the
                // page already shown. RadioGroup.check does nothing for an id that is already
                // checked, so the two listeners do not keep calling each other.
                switch (position) {
                    case 0:
                        tabGroup.check(R.id.id_rb_distributor_customer_list);
                        break;
                    case 1:
                        tabGroup.check(R.id.id_rb_transaction_list);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 设置ViewPager的离屏页面数
        viewPager.setOffscreenPageLimit(1);

        // 选项卡切换监听器
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked radio id to a page index; any other id leaves the pager where it
            // is.
            switch (checkedId) {
                case R.id.id_rb_distributor_customer_list:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.id_rb_transaction_list:
                    viewPager.setCurrentItem(1);
                    break;
            }
        });

        // 根据选项卡索引设置默认选中的选项卡
        if (selectedTabIndex != null) {
            // This runs after both listeners are attached, so checking a tab also moves the pager.
            // "one" opens the customer list, and any other non-null value, such as "two", opens
            // the transaction list. With no extra, nothing is checked here and the pager opens on
            // its first page.
            if (selectedTabIndex.equals("one")) {
                tabGroup.check(R.id.id_rb_distributor_customer_list);
            } else {
                tabGroup.check(R.id.id_rb_transaction_list);
            }
        }
    }
}
