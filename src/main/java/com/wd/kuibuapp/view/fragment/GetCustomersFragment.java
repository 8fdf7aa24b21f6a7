/*
 * Hosts two tab pages, a share-articles page and an agent page, in an AutoHeightViewPager linked
 * to an XTabLayout. onCreateView inflates the layout and builds the page fragments.
 * onActivityCreated, which runs after it, attaches the pager adapter and tabs, and titles are
 * matched to fragments by index.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.view.customview.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class GetCustomersFragment extends Fragment {

    public AutoHeightViewPager viewPager;
    public XTabLayout tabLayout;

    public List<Fragment> fragments = new ArrayList<>();

    //页面标题数组
    public String[] titles = {"分享文章", "我的代理"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_customers, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        // The guard keeps the two pages from being added again when the view is recreated on the
        // same fragment instance.
        if (fragments.isEmpty()) {
            fragments.add(new ShareArticlesMoreFragment());//标签1
            fragments.add(new MyAgentFragment());//标签2
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 keeps both pages alive while switching between them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Requests a new layout pass after each page change so the pager is measured again
                // for the selected page.
                viewPager.requestLayout();
            }
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }
}
