/*
 * Message screen that pairs a TabLayout with a ViewPager of three fragments. onCreate binds the
 * views and fills the fragment list, then hands it to a FragmentPagerAdapter. The adapter takes
 * its count and pages from fragments and its titles from titles, both by the same index. The two
 * collections must therefore stay the same length and in the same order.
 */
package com.wd.kuibuapp.view.activity;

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
import com.wd.kuibuapp.view.fragment.MyOrderMessageTypeFragment;
import com.wd.kuibuapp.view.fragment.MyServiceMessageTypeFragment;
import com.wd.kuibuapp.view.fragment.MySystemMessageTypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息: order, service and system messages, one tab each.
 */
@Route(path = "/app/mymessageactivity")
public class MyMessageActivity extends AppCompatActivity {

    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Index i names fragments.get(i), so reordering one array without the other mislabels the
     * tabs.
     */
    public String[] titles = {"订单消息", "服务消息", "系统消息"};
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        backButton = findViewById(R.id.iv_back);
        tabLayout = findViewById(R.id.mymessage_tablayout);
        viewPager = findViewById(R.id.mymessage_viewpager);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragments.add(new MyOrderMessageTypeFragment());
        fragments.add(new MyServiceMessageTypeFragment());
        fragments.add(new MySystemMessageTypeFragment());
        // getItem returns the instances created above instead of new ones, so each page is one
        // fixed fragment object for the life of this activity.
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
        // Runs after the adapter is set, so the tabs are built from the adapter's getPageTitle
        // values.
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 with three pages keeps every page alive once created, so switching tabs
        // never destroys a page's view.
        viewPager.setOffscreenPageLimit(2);
    }
}
