/*
 * Shows one knowledge-base column as a row of tabs over swipeable pages, one page for each
 * sub-category the server returns. initView binds the views, and initData then reads the column
 * title and sort key from the launching intent and the token and user id from shared preferences,
 * and asks SortPresenter for the sub-categories. The presenter answers through showSubSortByName,
 * which either builds the pager and tabs or, on an expired-token code, clears the stored login and
 * sends the user to LoginActivity. finish and getLayoutId add the exit and entry slide animations.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.modle.bean.SelSubSortByNameBean;
import com.wd.kuibuapp.view.fragment.KnowSonFragment;

import app.callback.SortCallback;
import app.presenter.SortPresenter;

import java.util.ArrayList;
import java.util.List;

public class KnowLadgeBaseSonActivity extends BaseActivity<SortPresenter> implements SortCallback {
    /**
     * Bound in initView; initData calls a method on backButton and showSubSortByName uses
     * tabLayout and viewPager, so these must be bound before either runs.
     */
    public ImageView backButton;
    public TextView titleView;
    public XTabLayout tabLayout;
    public ViewPager viewPager;


    /**
     * The transition must be set after super.finish() so that it applies to this activity's exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.Tounch_anim_3, R.anim.Tounch_anim_4);
    }
    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            // If this lookup fails, packageInfo stays null, and the versionName read below depends
            // on it having been filled.
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // "ColumnName" is only shown as the title, while "sortName" is the key sent to the server
        // to pick the sub-categories.
        String columnName = getIntent().getStringExtra("ColumnName");
        String id = getIntent().getStringExtra("sortName");
        String token = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        titleView.setText(columnName);
        // userId must be a numeric string: Integer.parseInt throws NumberFormatException on
        // anything else, including the empty default.
        getPresenter().getSubSortByName(this,token,Integer.parseInt(userId),id,packageInfo.versionName,"android");
    }
    public PackageInfo packageInfo = null;
    @Override
    public int getLayoutId() {
        // Called while the layout is being set up, so the entry slide animation is attached to
        // this activity's opening.
        overridePendingTransition(R.anim.Tounch_anim_5, R.anim.Tounch_anim_3);
        return R.layout.activity_knowldge_base_content_es;
    }
    @Override
    public void initView() {
        backButton = findViewById(R.id.backButton);
        titleView = findViewById(R.id.title1);
        tabLayout = findViewById(R.id.table_layout);
        TextView titleView = findViewById(R.id.date);
        viewPager = findViewById(R.id.viewPager) ;

        // Gives the status bar a white background with dark icons so that the icons stay visible
        // on white.
        Window window = getWindow();
//设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
//状态栏使用深色图标
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public SortPresenter createPresenter() {
        return new SortPresenter();
    }

    @Override
    public void showSort(SelSortBean bean) {

    }

    @Override
    public void showSubSortByName(SelSubSortByNameBean bean) {
        // Any code other than 200 or 1000 leaves the screen empty and does nothing.
        if (bean.getCode()==200){
            List<SelSubSortByNameBean.DataBean> data = bean.getData();
            final List<Fragment> fragments = new ArrayList<>();
            final List<String> titles = new ArrayList<>();
            // titles and fragments are filled in the same order and both skip entries with no
            // sortName, so index n of one always matches index n of the other, as the adapter
            // below relies on.
            for (SelSubSortByNameBean.DataBean datum : data) {
                if (datum.getSortName()!=null) {
                    titles.add(datum.getColumnName());
                    KnowSonFragment knowSonFragment = new KnowSonFragment(datum.getSortName());
                    fragments.add(knowSonFragment);
                }
            }
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return titles.get(position);
                }
            });
            tabLayout.setupWithViewPager(viewPager);
            // Tabs scroll once there are more than four, so with 5 sub-categories the row scrolls
            // and with 4 they share the width.
            if (fragments.size()>4) {
                tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            }else{
                tabLayout.setTabMode(XTabLayout.MODE_FIXED);
            }
            if (tabLayout.getTabAt(0) != null) {
                tabLayout.getTabAt(0).select();
            }
            viewPager.setCurrentItem(0);
            // Keeps every page alive, e.g. 3 pages give a limit of 2, so swiping never rebuilds a
            // fragment; ViewPager raises values under 1 to its default of 1.
            viewPager.setOffscreenPageLimit(fragments.size() - 1);
            tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Moves the pager to the tapped tab's index, which lines up because the tabs
                    // were created from the same adapter.
                    getViewPager(KnowLadgeBaseSonActivity.this).setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });
        }else if (bean.getCode()==1000){
            //token过期
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("accountToken","").commit();
            // Code 1000 means the token has expired; along with the token cleared above, these
            // commits wipe the saved ids, user id and login flags, each written synchronously
            // before the next step.
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("openId","").commit();
            getSharedPreferences("ID", MODE_PRIVATE).edit().putString("unionId","").commit();
            getSharedPreferences("userId", MODE_PRIVATE).edit().putString("userId","").commit();
            getSharedPreferences("accountTokenverification", MODE_PRIVATE).edit().putString("isscare","0").commit();
            getSharedPreferences("jigunaglogin",MODE_PRIVATE).edit().putString("success","").commit();
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so the back button
            // cannot return to this screen after logging out.
            Intent intent =new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }
    }
    /**
     * Static accessor that lets the anonymous tab listener reach the pager field through the
     * activity instance.
     */
    public static ViewPager getViewPager(KnowLadgeBaseSonActivity knowLadgeBaseSonActivity){
        return knowLadgeBaseSonActivity.viewPager;
    }
    }
