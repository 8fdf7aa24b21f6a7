/*
 * Shows a two-page pager for uploading travel proof, one page for car travel and one for public
 * transport, with a radio-button tab bar kept in step with the pager. initView binds the views and
 * styles the status bar. initData builds the fragments and adapter and links tabs and pages in
 * both directions. It then asks ProofPresenter for the existing proof, sending the stored token,
 * the user id and the app version. The answer comes back through showSelProof, which either opens
 * the page for the recorded certificate type or, on code 1000, wipes the saved session and
 * restarts at login.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.SelProofBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.customview.MyViewPager;
import com.wd.kuibuapp.view.fragment.PublictransportFragment;
import com.wd.kuibuapp.view.fragment.TravelbycarFragment;

import app.callback.SelProofCallback;
import app.presenter.ProofPresenter;

import java.util.ArrayList;
import java.util.List;

public class CredentialuploadActivity extends BaseActivity<ProofPresenter> implements SelProofCallback {

    public ImageView backButton;
    public TravelbycarFragment travelFragment;
    public PublictransportFragment publicTransportFragment;
    public RadioGroup tabGroup;
    public MyViewPager viewPager;
    /**
     * Pages in adapter order: index 0 is the car-travel fragment and index 1 the public-transport
     * one, the same mapping both tab listeners use.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null if the package lookup in initData fails; its versionName is sent with the proof
     * request.
     */
    public PackageInfo packageInfo = null;

    @Override
    public int getLayoutId() {
        // Plays the slide-in animation as a side effect of supplying the layout; finish pairs it
        // with the matching exit animation.
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_no);
        return R.layout.activity_credentialupload;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.img_return);
        TextView titleTextView = findViewById(R.id.tv_title);
        RadioButton tab1Button = findViewById(R.id.rbtn_travel);
        RadioButton tab2Button = findViewById(R.id.rbtn_public_transport);
        tabGroup = findViewById(R.id.tab_group);
        viewPager = findViewById(R.id.view_pager);


        Window window = getWindow();
        //设置  Window 的状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //状态栏使用深色图标
        View view = window.getDecorView();
        // Dark status-bar icons keep them visible on the white bar set just above.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {
        PackageManager pm = this.getPackageManager();
        try {
            // Flags 0 asks only for basic package data, which is enough for versionName.
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden finish below, so Back on the toolbar also plays the
                // exit animation.
                finish();
            }
        });

        // 初始化Fragment列表
        travelFragment = new TravelbycarFragment();
        // Add order fixes page order; the travel fragment must come first to match tab index 0.
        fragments.add(travelFragment);

        publicTransportFragment = new PublictransportFragment();
        fragments.add(publicTransportFragment);

        // 设置ViewPager适配器
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The adapter reads the list live, so both fragments must be added before it is
                // set.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // 设置ViewPager滑动监听器
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the pager onto the tabs; RadioGroup.check does nothing for an id that is
                // already checked, so this doesn't bounce back through the tab listener forever.
                switch (position) {
                    case 0:
                        tabGroup.check(R.id.rbtn_travel);
                        break;

                    case 1:
                        tabGroup.check(R.id.rbtn_public_transport);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        // 保留相邻一页的Fragment
        viewPager.setOffscreenPageLimit(1);

        // 设置Tab切换监听器
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Tab-to-page direction; setCurrentItem on the page already shown fires no
                // onPageSelected, which closes the loop from this side.
                switch (i) {
                    case R.id.rbtn_travel:
                        viewPager.setCurrentItem(0);
                        break;

                    case R.id.rbtn_public_transport:
                        viewPager.setCurrentItem(1);
                        break;

                    default:
                        break;
                }
            }
        });

        Intent intent = getIntent();
        // May be null when the launcher omits it; it is passed to the presenter unchanged.
        String ordernum = intent.getStringExtra("ordernum");

        SharedPreferences app1 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = app1.getString("accountToken", "");

        SharedPreferences appuserid = getSharedPreferences("userId", Context.MODE_PRIVATE);
        // Both values default to empty; parseInt below needs userId to hold a decimal integer and
        // throws NumberFormatException on the empty default.
        String userid = appuserid.getString("userId", "");

        // The reply arrives in showSelProof.
        getPresenter().loadProof(this, token, ordernum, Integer.parseInt(userid), packageInfo.versionName, "android");
    }

    @Override
    public ProofPresenter createPresenter() {
        return new ProofPresenter();
    }

    @Override
    public void showSelProof(SelProofBean selProofBean) {
        // Code 200 with data picks the page by certificate type, and type 1 shows the car-travel
        // page; 1000 logs out; any other code leaves the screen unchanged.
        if (selProofBean.getCode() == 200) {
            if (selProofBean.getData() != null) {
                if (selProofBean.getData().getTravelCertificateType() == 1) {
                    viewPager.setCurrentItem(0);
                } else if (selProofBean.getData().getTravelCertificateType() == 2) {
                    viewPager.setCurrentItem(2);
                }
            }
        } else if (selProofBean.getCode() == 1000) {
            // Blanks the token, openId, unionId, user id and login flag and resets isscare to 0,
            // so the next start finds no session; commit writes each change synchronously.
            SharedPreferences app = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            app.edit().putString("accountToken", "").commit();

            SharedPreferences appid = getSharedPreferences("ID", Context.MODE_PRIVATE);
            appid.edit().putString("openId", "").commit();

            SharedPreferences appid1 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            appid1.edit().putString("unionId", "").commit();

            SharedPreferences appuserid = getSharedPreferences("userId", Context.MODE_PRIVATE);
            appuserid.edit().putString("userId", "").commit();

            SharedPreferences appcare = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            appcare.edit().putString("isscare", "0").commit();

            SharedPreferences appjiguang = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            appjiguang.edit().putString("success", "").commit();

            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so
            // Back cannot return to the signed-out screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
        }
    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation replaces the default close transition.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_exit2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Both fragments get every result, whichever one started the request, so each must check
        // requestCode itself.
        travelFragment.onActivityResult(requestCode, resultCode, data);
        publicTransportFragment.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        // This page name must match the one in onPageEnd so the analytics SDK can pair the start
        // and end of the visit.
        JAnalyticsInterface.onPageStart(this, "凭证上传");
        super.onResume();
    }


    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "凭证上传");
        super.onPause();
    }


}
