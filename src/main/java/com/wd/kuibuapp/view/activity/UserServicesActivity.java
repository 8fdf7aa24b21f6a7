/*
 * Hosts two tabbed pages, ServiceEquityFragment and ServiceIntroductionFragment, under a title
 * taken from the "serviceName" extra. onCreate sets the layout and binds the views through
 * initView. It then builds a FragmentPagerAdapter over the fragments list and links the XTabLayout
 * to the ViewPager, so the tab labels come from titles. titles and fragments are matched by index,
 * so both must stay the same length and order.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.view.fragment.ServiceEquityFragment;
import com.wd.kuibuapp.view.fragment.ServiceIntroductionFragment;

import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class UserServicesActivity extends MyBaseFragmentActivity {

    public ImageView backButton;
    public TextView titleView;

    public XTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Tab labels, matched by index to fragments: position 0 is the equity page and position 1 is
     * the introduction page.
     */
    public String[] titles = {"服务权益","服务介绍"};
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        // Plays the exit transition whenever the screen closes, including through the back button.
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * Must run after setContentView, because it looks up views in the inflated layout.
     */
    public final void initView() {
        backButton = findViewById(2131230919);
        titleView = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.mine_card_xtablayout);
        viewPager = findViewById(R.id.mine_card_viewpager);

        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        View decor = this.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(2130772005, 2130772016);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_services);

        initView();
        ViewUtils.expandTouchArea(backButton,50);

        String serviceName = getIntent().getStringExtra("serviceName");
        titleView.setText(serviceName);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserServicesActivity.this.finish();
            }
        });

        // The order added here sets the page order and must match titles.
        fragments.add(new ServiceEquityFragment());
        fragments.add(new ServiceIntroductionFragment());

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // The page count follows fragments, not titles.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                // Each fragment position needs a matching entry in titles, or this lookup throws
                // ArrayIndexOutOfBoundsException.
                return titles[position];
            }
        });

        // Runs after the adapter is set, so the tabs are built from getPageTitle, and swiping or
        // tapping a tab keeps the tabs and pages in sync.
        tabLayout.setupWithViewPager(viewPager);


    }
}
