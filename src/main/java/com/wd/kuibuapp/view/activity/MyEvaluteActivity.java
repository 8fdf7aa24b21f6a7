/*
 * Shows a product's evaluations as four swipeable tabs, each backed by a fragment. initView builds
 * the four fragments in a fixed order and styles the status bar. initData wires the back icon and,
 * only when a user id is stored, asks the presenter for evaluations for the pid passed in the
 * intent, with the fixed arguments 1 and 15. The presenter answers through success, and only then
 * are the pager adapter attached and the tab titles built from the counts in the response, so the
 * tabs stay empty until data arrives. Any JC video playback is released when the screen pauses or
 * is destroyed.
 */
package com.wd.kuibuapp.view.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.EvaluateContract;
import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.presenter.EvalutePresenter;
import app.ui.util.ClickUtils;
import app.ui.util.ViewUtils;
import com.wd.kuibuapp.view.fragment.ChaPingFragment;
import com.wd.kuibuapp.view.fragment.HaoPinFragment;
import com.wd.kuibuapp.view.fragment.HaoPingFragment;
import com.wd.kuibuapp.view.fragment.HaveImageFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluteActivity extends BaseActivity<EvalutePresenter> implements EvaluateContract.IMainView {
    private ImageView back_image;
    /**
     * Pager pages in tab order; success reads them by index, so their order must match the four
     * titles built there.
     */
    private List<Fragment> list=new ArrayList<>();
    private XTabLayout myevaulte_xtablayout;
    private ViewPager myevaulte_viewpager;

    @Override
    public void onBackPressed() {
        // The video player gets the back press first, for example to leave full screen; only when
        // it reports nothing handled does the screen close.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video as soon as the screen leaves the foreground, not only when it is
        // destroyed.
        JCVideoPlayerStandard.releaseAllVideos();
    }



    @Override
    public void initView() {
        back_image = (ImageView) findViewById(R.id.back_image);
        myevaulte_xtablayout = (XTabLayout) findViewById(R.id.myevaulte_xtablayout);
        myevaulte_viewpager = (ViewPager) findViewById(R.id.myevaulte_viewpager);
        // Index 0 to 3 here must line up with the four title strings in success; adding or
        // reordering a fragment means changing that array too.
        list.add(new HaoPinFragment());
        list.add(new HaoPingFragment());
        list.add(new HaveImageFragment());
        list.add(new ChaPingFragment());
        Window window = getWindow();
        // A white status bar needs the light flag on the next line so the system draws its icons
        // dark and they stay visible.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public int getLayoutId() {
        // Slide-in transition for this screen; finish plays the matching slide-out.
        overridePendingTransition(R.anim.from_right,R.anim.no_slide);
        return R.layout.activity_my_evalute;
    }
    @Override
    public void finish() {
        super.finish();
        // The exit animation has to be set after super.finish() to replace the default close
        // transition.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }

    @Override
    public EvalutePresenter createPresenter() {
        return new EvalutePresenter();
    }

    @Override
    protected void initData() {
        // Enlarges the back icon's touch area by the passed amount of 50 without changing its
        // drawn size.
        ViewUtils.expandTouchArea(back_image,50);
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeated taps are ignored so finish and its animation run once.
                if (ClickUtils.isFastClick())return;

                finish();
            }
        });


        // Without a pid extra the value is -1, and it is still sent to the presenter.
        int pid = getIntent().getIntExtra("pid", -1);

        /*先获取本地存储的accountToken*/
        SharedPreferences userSharedPreferences = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
        String accountToken = userSharedPreferences.getString("accountToken","");
        /*先获取本地存储的userID*/
        SharedPreferences shiBeiSharedPreferences = getSharedPreferences("userId", MODE_PRIVATE);
        String userid = shiBeiSharedPreferences.getString("userId","");
        // No stored user id means no request at all; this also keeps Integer.parseInt from being
        // handed the empty default.
        if (userid.isEmpty()) {
            return;
        }

        PackageInfo packageInfo = null;
        try {
            // Reads this app's own package info; its versionName is sent with the request.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*加载数据*/
        getPresenter().loadData(MyEvaluteActivity.this,accountToken,pid,Integer.parseInt(userid),1,15,packageInfo.versionName,"android");
    }

    @Override
    public void success(EvaluateBean evaluateBean) {
        // With null data nothing is changed, so the pager keeps no adapter and no tabs are shown.
        if(evaluateBean.getData()!=null) {
            int badCommentNum = evaluateBean.getData().getCommentInfo().getBadCommentNum();
            int goodCommentNum = evaluateBean.getData().getCommentInfo().getGoodCommentNum();
            int imageCommentNum = evaluateBean.getData().getCommentInfo().getImageCommentNum();

            // The first title carries no count; the others append two spaces and a count, so a
            // good-comment count of 12 gives that label followed by two spaces and 12.
            String[] strings = {"全部", "好评" + "  " + goodCommentNum, "有图" + "  " + imageCommentNum, "差评" + "  " + badCommentNum};
            // Child 0 of the tab layout is cast to a LinearLayout so dividers from the drawable
            // are drawn between the tab views.
            LinearLayout linearLayout = (LinearLayout) myevaulte_xtablayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout));
            myevaulte_xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
            // A new adapter is created on each success call, reusing the same fragment instances
            // from list.
            myevaulte_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    return list.get(i);
                }

                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    // position stays within 0 to 3 because getCount is list.size(), four, the same
                    // as the title array length.
                    return strings[position];
                }
            });
            // Tabs are built from the adapter's page titles, so this must come after setAdapter.
            myevaulte_xtablayout.setupWithViewPager(myevaulte_viewpager);


        }
    }

    @Override
    public void erroe() {

    }
}
