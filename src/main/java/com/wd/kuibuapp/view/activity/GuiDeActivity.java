/*
 * Shows a three-page welcome pager built from views inflated up front, with three dot indicators
 * that follow the selected page. The top enter button is visible on the first two pages and hidden
 * on the third, which carries its own button. Both buttons go through onClick, which opens the
 * login screen and closes this one.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wd.kuibuapp.R;

import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class GuiDeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView dotOne;
    public ImageView dotTwo;
    public ImageView dotThree;
    public Button enterButton;
    public ViewPager viewPager;
    // 三个页面的view
    public View firstPage;
    public View secondPage;
    public View thirdPage;
    // 存入数据的集合
    public List<View> pages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity切换动画
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427403);
        Window window = getWindow();
        // 设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 设置状态栏字体颜色为黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initView();
    }

    public final void initView() {
        dotOne = findViewById(2131232027);
        dotTwo = findViewById(2131232028);
        dotThree = findViewById(2131232029);
        enterButton = findViewById(2131230963);
        // 设置立即体验的监听
        enterButton.setOnClickListener(this);
        // 点点状态的设置
        setIndicators(true, false, false);
        // 设置ViewPager
        viewPager = findViewById(2131231664);
        // 都放入这个集合
        // 添加三个view
        firstPage = View.inflate(this, 2131427754, null);
        secondPage = View.inflate(this, 2131427755, null);
        thirdPage = View.inflate(this, 2131427753, null);
        // The third page's own button shares onClick with the top enter button.
        thirdPage.findViewById(2131230972).setOnClickListener(this);
        pages.add(firstPage);
        pages.add(secondPage);
        pages.add(thirdPage);
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        setIndicators(true, false, false);
                        enterButton.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        setIndicators(false, true, false);
                        enterButton.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        setIndicators(false, false, true);
                        // The top button is hidden on the last page, where the page's own button
                        // takes its place.
                        enterButton.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both button ids lead to the login screen. A fast repeated tap is ignored.
        switch (view.getId()) {
            case 2131230963:
            case 2131230972:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(GuiDeActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing removes the guide, so going back from login does not return to it.
                finish();
                break;
        }
    }

    /**
     * Each dot gets one drawable when its flag is true and the other when it is false. The callers
     * pass exactly one true flag.
     */
    public final void setIndicators(boolean one, boolean two, boolean three) {
        dotOne.setBackgroundResource(one ? 2131558645 : 2131558644);
        dotTwo.setBackgroundResource(two ? 2131558645 : 2131558644);
        dotThree.setBackgroundResource(three ? 2131558645 : 2131558644);
    }

    /**
     * Serves the prebuilt views from pages. instantiateItem adds the view and returns it as the
     * page key, which is why isViewFromObject can compare by identity. destroyItem only detaches
     * the view, and it stays in pages so it can be added again later.
     */
    public class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        //判断View和Object的对应关系
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pages.get(position));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // 添加Activity切换动画
        overridePendingTransition(2130772016, 2130772017);
    }
}
