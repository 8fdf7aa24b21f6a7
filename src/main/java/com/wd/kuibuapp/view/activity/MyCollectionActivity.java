/*
 * Shows the user's saved items on two swipeable tabs, a goods page and an article page, each a
 * fragment held in a ViewPager under an XTabLayout. onCreate first binds the views and styles the
 * status bar through initView, then fills the fragment list and attaches a pager adapter that
 * reads that list and the title array by the same position, so the two must stay the same length
 * and order. Opening and finish play paired slide animations, and onResume and onPause report the
 * page's start and end to JAnalytics.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import app.ui.util.ViewUtils;
import com.wd.kuibuapp.view.fragment.ArticleFragment;
import com.wd.kuibuapp.view.fragment.GoodsFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的收藏
 * */

public class MyCollectionActivity extends AppCompatActivity {
    private XTabLayout myCollection_tablayout;
    private ViewPager myCollection_viewpager;
    private ImageView back_image;
    /**
     * Tab titles, read by index in getPageTitle; entry 0 labels the first fragment added to list
     * and entry 1 the second.
     */
    private String[] strings = new String[]{"商品", "文章"};
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the animation for this activity's opening transition; finish sets the matching exit
        // animation.
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);

        // Must run before the listener and adapter code below, because those lines use the view
        // fields that initView assigns.
        initView();

        ViewUtils.expandTouchArea(back_image, 50);

        // Added in the same order as the titles in strings, so the goods page is tab 0 and the
        // article page is tab 1.
        list.add(new GoodsFragment());
        list.add(new ArticleFragment());

        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //viewpager适配器
        myCollection_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Indexed by the same position as list, so a fragment added without a matching
                // title would throw ArrayIndexOutOfBoundsException here.
                return strings[position];
            }
        });

        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        myCollection_tablayout.setupWithViewPager(myCollection_viewpager);
        // With only two pages, a limit of one keeps both fragments alive while swiping between
        // them.
        myCollection_viewpager.setOffscreenPageLimit(1);

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation replaces the default closing transition.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    protected void onResume() {
        //统计Activity生命周期
        JAnalyticsInterface.onPageStart(this, "我的收藏");


        super.onResume();
    }

    @Override
    protected void onPause() {
        //统计Activity生命周期
        JAnalyticsInterface.onPageEnd(this, "我的收藏");

        super.onPause();

    }

    private void initView() {
        myCollection_tablayout = (XTabLayout) findViewById(R.id.myCollection_tablayout);
        myCollection_viewpager = (ViewPager) findViewById(R.id.myCollection_viewpager);
        back_image = (ImageView) findViewById(R.id.back_image);

        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // The light-status-bar flag switches the status bar icons to a dark colour so they show
        // against the white bar set above.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
