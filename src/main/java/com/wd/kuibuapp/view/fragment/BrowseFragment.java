/*
 * Hosts two child pages, shared articles and the user's agents, in a height-adapting ViewPager
 * linked to an XTabLayout. onCreateView inflates the layout and builds fresh child fragments.
 * onActivityCreated, which runs after the views exist, attaches the pager adapter, links the tabs
 * and re-requests layout on every page change.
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

public class BrowseFragment extends Fragment {

    public AutoHeightViewPager viewPager;
    public XTabLayout tabLayout;

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * getPageTitle reads titles[position], so this array must keep the same order and length as
     * fragments.
     */
    public String[] titles = {"分享文章", "我的代理"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.browse_fragment_layout, container, false);
        viewPager = inflate.findViewById(R.id.browse_viewpager);
        tabLayout = inflate.findViewById(R.id.browse_tablayout);

        // Cleared first because onCreateView can run again on the same instance; without this the
        // list would grow to four pages.
        fragments.clear();
        fragments.add(new ShareArticlesFragment());
        fragments.add(new MyAgentFragment());

        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager is used because the pages are nested inside this fragment.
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
        //关联
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both alive, so switching tabs never recreates
        // either page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //会触发当前界面测量，重新绘制viewPager
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
