/*
 * Shows a user's profile page: a header filled from the server plus two tabbed fragments in a
 * height-adjusting view pager. initData builds the tabs, attaches a scroll listener that shows a
 * title view once the page scrolls past a small threshold, and requests user info through
 * UserPresenter. The presenter answers through showUserMessage, which fills the header views on
 * code 200 and logs the user out on code 1000.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.view.customview.AutoHeightViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wd.kuibuapp.view.fragment.HonorWallFragment;
import com.wd.kuibuapp.view.fragment.MainBusinessFragment;

import app.callback.MessageCallback;
import app.presenter.UserPresenter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户经理页面
 */
@Route(path = "/app/agenthomepageactivity")
public class AgentHomePageActivity extends BaseActivity<UserPresenter> implements MessageCallback {
    /**
     * Indexed in parallel with fragments, so the titles must follow the order in which the
     * fragments are added in initData.
     */
    public String[] titles = new String[]{"主营业务", "荣誉墙"};
    /**
     * Filled in initData before the adapter is set; the adapter reads this list for both count and
     * items.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public XTabLayout tabLayout;
    public AutoHeightViewPager viewPager;
    public PackageInfo packageInfo = null;
    public ImageView backButton;
    public RoundedImageView avatarImage;
    public TextView nameText;
    public TextView phoneText;
    public TextView companyText;
    public TextView introduceText;
    public TextView companyIntroduceText;
    public TextView titleView;
    public NestedScrollView scrollView;

    /**
     * View.setOnScrollChangeListener is only available from API 23, which is why the method
     * carries this annotation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData() {
        //获取版本号
        PackageManager manager = this.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                // The 12 dp threshold is converted to pixels on each scroll event. At a display
                // density of 3.0 it becomes 36 px: a scrollY of 36 or less hides the title, and 37
                // shows it.
                int toolbarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
                // The first two branches both hide the title, so the title is visible only when
                // scrollY is above the threshold.
                if (scrollY <= 0) { //滑动到顶端时
                    titleView.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= toolbarHeight) { //scrollY大于0且不超过toolbarHeight时
                    titleView.setVisibility(View.GONE);
                } else { //超过toolbarHeight后，显示标题
                    titleView.setVisibility(View.VISIBLE);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fragments.add(new MainBusinessFragment());
        fragments.add(new HonorWallFragment());

        // getPageTitle supplies the titles that setupWithViewPager puts on the tabs, so the tab
        // labels come from titles.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        // Called after setAdapter so the tab layout can build one tab per page.
        tabLayout.setupWithViewPager(viewPager);

        //获取token值
        SharedPreferences sf = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sf.getString("accountToken", "");

        //获取用户id
        SharedPreferences sf1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sf1.getString("userId", "");

        // A missing token or user id is sent as an empty string.
        getPresenter().loadUserMessage(this, accountToken, userId, packageInfo.versionName, "android");
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //页面切换时重新调用onMeasure，重绘viewPager的高度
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
        return 2131427366;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        backButton = findViewById(R.id.b_lty);
        avatarImage = findViewById(R.id.iv_agent_avatar);
        nameText = findViewById(R.id.tv_agent_name);
        phoneText = findViewById(R.id.tv_agent_phone);
        companyText = findViewById(R.id.tv_company);
        TextView companyIntroduceTextView = findViewById(R.id.tv_company_introduce);
        introduceText = findViewById(R.id.tv_introduce);
        TextView introduce = findViewById(R.id.tv_introduce_agent);
        companyIntroduceText = findViewById(R.id.tv_company_introduce_text);
        titleView = findViewById(R.id.tv_title);
        scrollView = findViewById(R.id.scrollView);
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void onResume() {
        //极光统计
        JAnalyticsInterface.onPageStart(this, "客户经理主页");
        super.onResume();
    }

    @Override
    public void onPause() {
        //极光统计
        JAnalyticsInterface.onPageEnd(this, "客户经理主页");
        super.onPause();
    }

    @Override
    public void showCommentMessage(CommentMessageBean commentMessageBean) {
    }

    @Override
    public void showUserMessage(UserMessageBean userMessageBean) {
        // The header is filled only when the code is 200 and data is present; codes other than 200
        // and 1000 change nothing.
        if (userMessageBean.getCode() == 200) {
            if (userMessageBean.getData() != null) {
                UserMessageBean.DataBean.UserInfoBean userInfo = userMessageBean.getData().getUserInfo();
                // Glide loads the avatar URL into the rounded image asynchronously.
                Glide.with(this).load(userInfo.getAvatarImg()).into(avatarImage);
                // The name and phone are joined with two spaces in a single text view.
                nameText.setText(userInfo.getName() + "  " + userInfo.getPhone());
                phoneText.setText("微信号：" + userInfo.getPhone());
                companyText.setText(userInfo.getCompany());
                introduceText.setText(userInfo.getIntroduce());
                companyIntroduceText.setText(userInfo.getCompanyIntroduce());
            }
        } else if (userMessageBean.getCode() == 1000) {
            SharedPreferences sf = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sf.edit().putString("accountToken", "").commit();
            SharedPreferences sf1 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sf1.edit().putString("openId", "").commit();
            SharedPreferences sf2 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sf2.edit().putString("unionId", "").commit();
            SharedPreferences sf3 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sf3.edit().putString("userId", "").commit();
            SharedPreferences sf4 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sf4.edit().putString("isscare", "0").commit();
            //保存是否极光登录
            SharedPreferences sf5 = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            sf5.edit().putString("success", "").commit();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void finish() {
        // super.finish comes first so the following transition override applies to this activity
        // closing.
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }
}
