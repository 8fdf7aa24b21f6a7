/*
 * Builds the information screen: a scrollable tab strip over a ViewPager, with one
 * DailyMorningPostFragment per column returned by InformationPresenter. initData requests the
 * columns and wires the message and search entries. showConsult then builds the pages and tabs and
 * picks the starting tab from SharedPreferences flags. A "gonglv" value selects the column named
 * 操作手册, and "articleactivities" equal to "123" selects the column whose sortName matches
 * "articleName"; each flag is cleared once used. onResume repeats the article jump when columns
 * already exist and fetches the first 15 messages to show or hide the unread dot. A code of 1000
 * from the column request wipes the stored login and opens LoginActivity.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.ZiXunBean;
import com.wd.kuibuapp.modle.utils.RetrofitManager;
import com.wd.kuibuapp.view.activity.ArticleSearchActivity;
import com.wd.kuibuapp.view.activity.LoginActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;

import app.wxapi.WxApiHolder;
import app.callback.ConsultCallback;
import app.presenter.InformationPresenter;
import app.ui.util.ClickUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class InformationFragment extends BaseFragment<InformationPresenter> implements ConsultCallback {
    public XTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Columns from the last showConsult, null until then; index i is page i and tab i.
     */
    public List<ZiXunBean.DataBean.ColumnsBean> columns;
    /**
     * One page fragment per column, in column order; the pager adapter reads this list directly.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public LinearLayout messageLayout;
    /**
     * Becomes 1 once showConsult has run; selectManualTab does nothing before that.
     */
    public int loadState = 0;
    public EditText searchEdit;
    /**
     * Dot on the message entry, shown or hidden by the message check in onResume.
     */
    public TextView unreadDot;
    public PackageInfo packageInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    // 栏目加载完成后，如有跳转请求则切换到操作手册栏目
    public void selectManualTab() {
        if (loadState == 1) {
            SharedPreferences gonglv = getActivity().getSharedPreferences("gonglv", Context.MODE_PRIVATE);
            String gongl = gonglv.getString("gonglv", "");
            if (gongl != null && gongl.equals("gonglv")) {
                // Every column with that name is selected in turn, so the last match wins.
                for (int i = 0; i < columns.size(); i++) {
                    if (columns.get(i).getName().equals("操作手册")) {
                        tabLayout.getTabAt(i).select();
                        viewPager.setCurrentItem(i);
                        // Clearing the flag makes the jump happen once; a later call reads an
                        // empty value and keeps the current tab.
                        getActivity().getSharedPreferences("gonglv", Context.MODE_PRIVATE).edit().putString("gonglv", "").commit();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the WeChat API handle in the static WxApiHolder.wxApi field, replacing any
        // earlier one, and registers the app id with it.
        WxApiHolder.wxApi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER", true);
        WxApiHolder.wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Package info is read again on each resume because the message request below needs
        // versionName.
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sp = getActivity().getSharedPreferences("articleactivities", Context.MODE_PRIVATE);
        String activities = sp.getString("articleactivities", "");
        // The "123" jump request is handled here only when columns have already loaded; otherwise
        // both flags stay set and showConsult handles them.
        if (activities.equals("123")) {
            SharedPreferences sp1 = getActivity().getSharedPreferences("articleName", Context.MODE_PRIVATE);
            String name = sp1.getString("articleName", "");
            if (columns != null) {
                for (int i = 0; i < columns.size(); i++) {
                    // Matches on sortName, not the display name; each matching column is selected
                    // and its custom title is highlighted by hand.
                    if (columns.get(i).getSortName().equals(name)) {
                        viewPager.setCurrentItem(i);
                        tabLayout.getTabAt(i).select();
                        TextView title2 = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_item_title);
                        title2.setTextColor(getResources().getColor(R.color.white));
                        title2.setBackgroundResource(R.drawable.bg);
                    }
                }
                // Both flags are cleared after the loop even when no column matched, so the jump
                // is tried only once.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("articleactivities", Context.MODE_PRIVATE);
                sharedPreferences.edit().putString("articleactivities", "").commit();
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("articleName", Context.MODE_PRIVATE);
                sharedPreferences1.edit().putString("articleName", "").commit();
            }
        }
        SharedPreferences sp_login = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp_login.getString("accountToken", "");
        SharedPreferences spuserId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = spuserId.getString("userId", "");
        // Requests page 1 with 15 messages for this user, with userId parsed as an int. The work
        // runs on the io scheduler and results arrive on the main thread, so onNext can change
        // unreadDot directly.
        RetrofitManager.getInstance().getIapiService().getLookOldMeassage(packageInfo.versionName, "android", accountToken, 1
                , 15, Integer.parseInt(userId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageListBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageListBean messageListBean) {
                // Any code other than 200 hides the dot.
                if (messageListBean.getCode() == 200) {
                    List<MessageListBean.PageInfoBean.ListBean> list = messageListBean.getPageInfo().getList();
                    List<MessageListBean.PageInfoBean.ListBean> list1 = new ArrayList<>();
                    // Only the 15 fetched messages are checked; one message whose status is
                    // "unread" is enough to show the dot.
                    for (MessageListBean.PageInfoBean.ListBean item : list) {
                        if (item.getStatus().equals("unread")) {
                            list1.add(item);
                        }
                    }
                    if (list1.size() != 0) {
                        unreadDot.setVisibility(View.VISIBLE);
                    } else {
                        unreadDot.setVisibility(View.GONE);
                    }
                } else {
                    unreadDot.setVisibility(View.GONE);
                }
            }

            // An error leaves the dot as it was.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        messageLayout = view.findViewById(R.id.message_layout);
        searchEdit = view.findViewById(R.id.et_search);
        unreadDot = view.findViewById(R.id.message_dot);

    }

    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sp_login = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp_login.getString("accountToken", "");
        SharedPreferences spuserId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = spuserId.getString("userId", "");
        // The columns arrive later through showConsult.
        getPresenter().getZiXun(getContext(), accountToken, userId, packageInfo.versionName, "android");

        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is ignored whenever ClickUtils.isFastClick reports true.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
            }
        });
        // The cursor is hidden because tapping the box opens ArticleSearchActivity instead of
        // editing text here.
        searchEdit.setCursorVisible(false);
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ArticleSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public InformationPresenter createPresenter() {
        return new InformationPresenter();
    }

    /**
     * Inflates the custom tab title for one column; with a null parent, the root layout attributes
     * of item_titlt2 are not applied.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_titlt2, null);
        TextView tv = v.findViewById(R.id.tab_item_title);
        tv.setText(columns.get(position).getName());
        return v;
    }

    @Override
    public void showConsult(ZiXunBean ziXunBean) {
        // Code 1000 clears the same stored login values as a sign-out and opens LoginActivity. The
        // method does not return here, so the columns below are still built if data is present.
        if (ziXunBean.getCode() == 1000) {
            SharedPreferences verification = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            verification.edit().putString("accountToken", "").commit();
            SharedPreferences verification1 = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE);
            verification1.edit().putString("openId", "").commit();
            SharedPreferences verification2 = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE);
            verification2.edit().putString("unionId", "").commit();
            SharedPreferences verification3 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            verification3.edit().putString("userId", "").commit();
            SharedPreferences verification4 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            verification4.edit().putString("isscare", "0").commit();
            //记录极光登录是否成功
            SharedPreferences verification5 = getActivity().getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            verification5.edit().putString("success", "").commit();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            // Finishing the activity held in MainActivity.activityInstance closes the host screen,
            // leaving LoginActivity on top.
            MainActivity.activityInstance.finish();

        }
        // Marks the column request as answered, which lets selectManualTab act.
        loadState = 1;
        if (ziXunBean.getData() != null) {
            columns = ziXunBean.getData().getColumns();
            // Pages are appended in column order, so pager position i shows column i, and each
            // page gets its column's sortName.
            for (ZiXunBean.DataBean.ColumnsBean columnsBean : columns) {
                DailyMorningPostFragment vpFragment = new DailyMorningPostFragment(columnsBean.getSortName());
                fragments.add(vpFragment);
            }
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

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
                    // Tab titles come from the column display names until the custom views below
                    // replace them.
                    return columns.get(position).getName();
                }
            });
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            // setupWithViewPager creates one tab per page, so the custom views can only be set
            // after it, in the loop that follows.
            tabLayout.setupWithViewPager(viewPager);

            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                XTabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }
            }
            //判断跳转传递得值
            SharedPreferences gonglv = getActivity().getSharedPreferences("gonglv", Context.MODE_PRIVATE);
            String gongl = gonglv.getString("gonglv", "");
            SharedPreferences sp = getActivity().getSharedPreferences("articleactivities", Context.MODE_PRIVATE);
            String activities = sp.getString("articleactivities", "");

            // A non-empty "gonglv" flag wins over the article flag. If neither flag is set, the
            // first tab is selected and highlighted; with "123" set, selection is left to the
            // block below.
            if (gongl != null && !gongl.equals("")) {
                if (gongl.equals("gonglv")) {
                    for (int i = 0; i < columns.size(); i++) {
                        if (columns.get(i).getName().equals("操作手册")) {
                            tabLayout.getTabAt(i).select();
                            viewPager.setCurrentItem(i);
                            getActivity().getSharedPreferences("gonglv", Context.MODE_PRIVATE).edit().putString("gonglv", "").commit();
                            // The title is styled by hand here because the selection listener is
                            // attached only further down, so this selection does not trigger it.
                            TextView title2 = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_item_title);
                            title2.setTextColor(getResources().getColor(R.color.white));
                            title2.setBackgroundResource(R.drawable.bg);
                        }
                    }
                }
            } else if (!activities.equals("123")) {
                tabLayout.getTabAt(0).select();
                viewPager.setCurrentItem(0);
                TextView title2 = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_item_title);
                title2.setTextColor(getResources().getColor(R.color.white));
                title2.setBackgroundResource(R.drawable.bg);
            }
            // Keeps every page except the current one in memory; for example, 6 columns give a
            // limit of 5, so switching tabs does not rebuild pages.
            viewPager.setOffscreenPageLimit(columns.size() - 1);
            // Selects the column whose sortName equals the stored articleName, then clears both
            // flags whether or not one matched.
            if (activities.equals("123")) {
                SharedPreferences sp1 = getActivity().getSharedPreferences("articleName", Context.MODE_PRIVATE);
                String name = sp1.getString("articleName", "");
                for (int i = 0; i < columns.size(); i++) {
                    if (columns.get(i).getSortName().equals(name)) {
                        viewPager.setCurrentItem(i);
                        tabLayout.getTabAt(i).select();
                        TextView title2 = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_item_title);
                        title2.setTextColor(getResources().getColor(R.color.white));
                        title2.setBackgroundResource(R.drawable.bg);
                    }
                }
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("articleactivities", Context.MODE_PRIVATE);
                sharedPreferences.edit().putString("articleactivities", "").commit();
                SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("articleName", Context.MODE_PRIVATE);
                sharedPreferences1.edit().putString("articleName", "").commit();
            }
            //滑动选中事件
            tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Moves the pager to the selected tab before restyling that tab's title.
                    viewPager.setCurrentItem(tab.getPosition());
                    //设置选中的字体颜色和背景
                    TextView title2 = (TextView) tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tab_item_title);
                    title2.setTextColor(getResources().getColor(R.color.white));
                    title2.setBackgroundResource(R.drawable.bg);
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {
                    //设置未选中得字体颜色和背景
                    TextView title2 = (TextView) tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tab_item_title);
                    // Restores the default colour and background so only the selected tab stays
                    // highlighted.
                    title2.setTextColor(getResources().getColor(R.color.text_color_tab));
                    title2.setBackgroundResource(R.drawable.bg3);
                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });

        }
    }
}
