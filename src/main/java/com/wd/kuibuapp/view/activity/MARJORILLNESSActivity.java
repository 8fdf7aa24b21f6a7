/*
 * Shows one service record that includes a description and attached photos. initData reads the
 * token and user id from SharedPreferences, takes id and servicetype from the Intent, and calls
 * MARJORILLNESSPresenter.loadData. success writes the text fields and turns the comma-separated
 * image string into a horizontal RecyclerView strip. Tapping a thumbnail opens a full-screen
 * preview at the same index. initView must run before initData and success, since both use views
 * it looks up.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.GPreviewBuilder;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.MARJORILLNESSContract;
import com.wd.kuibuapp.modle.bean.MARJORILLNESSBean;
import com.wd.kuibuapp.presenter.MARJORILLNESSPresenter;
import com.wd.kuibuapp.view.adapter.ImageAdapter;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

public class MARJORILLNESSActivity extends BaseActivity<MARJORILLNESSPresenter> implements MARJORILLNESSContract.IMainView {

    private ImageView back_image;
    private TextView zhuangrai_text,zhongjilvtong_name,zhongjilvtong_phone,zhongjilvtong_sfznum,zhongjilvtong_lianxidizhi,zhongjilvtong_wentimiaoshu;
    private RecyclerView zhongji_recycleview;
    @Override
    public void initView() {
        back_image = findViewById(R.id.back_image);
        zhuangrai_text = findViewById(R.id.zhuangrai_text);
        zhongjilvtong_name = findViewById(R.id.zhongjilvtong_name);
        zhongjilvtong_phone = findViewById(R.id.zhongjilvtong_phone);
        zhongjilvtong_sfznum = findViewById(R.id.zhongjilvtong_sfznum);
        zhongjilvtong_lianxidizhi = findViewById(R.id.zhongjilvtong_lianxidizhi);
        zhongjilvtong_wentimiaoshu = findViewById(R.id.zhongjilvtong_wentimiaoshu);
        zhongji_recycleview = findViewById(R.id.zhongji_recycleview);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = getWindow().getDecorView();
        int option =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // Uses dark status icons on the white status bar; the single flag replaces whatever flags
        // were set before.
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public int getLayoutId() {
        // Returns the layout and also sets the from_right / no_slide entry animation.
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_marjorillness;
    }
    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish() because overridePendingTransition only takes effect for the
        // transition just begun.
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }
    @Override
    public MARJORILLNESSPresenter createPresenter() {
        return new MARJORILLNESSPresenter();
    }

    /**
     * Set in initData and read there for the version name sent to the presenter.
     */
    public PackageInfo packageInfo = null;

    @Override
    protected void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SharedPreferences sp = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        // Empty when no token has been stored.
        String accountToken = sp.getString("accountToken", "");

        SharedPreferences spt = getSharedPreferences("userId", MODE_PRIVATE);
        // Turned into an int in the loadData call below, where Integer.parseInt throws on a value
        // that is empty or not numeric.
        String string = spt.getString("userId", "");
        Intent intent = getIntent();
        // Is -1 if the Intent carries no "id"; servicetype is null if it is missing.
        int id = intent.getIntExtra("id", -1);
        String servicetype = intent.getStringExtra("servicetype");
        getPresenter().loadData(MARJORILLNESSActivity.this, accountToken,id, servicetype, Integer.parseInt(string), packageInfo.versionName, "android");
    }

    @Override
    public void success(MARJORILLNESSBean mdtBean) {
        // Nothing is shown unless the response has a data object.
        if (mdtBean.getData()!=null) {
            zhuangrai_text.setText(mdtBean.getData().getProcessName());
            zhongjilvtong_name.setText(mdtBean.getData().getUserName());
            zhongjilvtong_phone.setText(mdtBean.getData().getPhone());
            zhongjilvtong_sfznum.setText(mdtBean.getData().getIdCardNum());
            zhongjilvtong_lianxidizhi.setText(mdtBean.getData().getAddress());
            zhongjilvtong_wentimiaoshu.setText(mdtBean.getData().getIllnessDesc());
            // The photo strip is built only when an image string is present. Without one, the
            // RecyclerView gets no adapter.
            if (mdtBean.getData().getImgs()!=null) {
                // Java's split drops trailing empty pieces, so "a.jpg,b.jpg," gives two URLs.
                String[] split = mdtBean.getData().getImgs().split(",");
                // Built in step with list, so index i in the adapter and index i here are the same
                // picture. It is final because the click listener below captures it.
                final List<UserViewInfo> userViewInfos = new ArrayList<>();
                List<String> list = new ArrayList<>();
                for (String url : split) {
                    list.add(url);
                    userViewInfos.add(new UserViewInfo("", url));
                }
                ImageAdapter adapter = new ImageAdapter(this, list);
                zhongji_recycleview.setAdapter(adapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                layoutManager.setSmoothScrollbarEnabled(true);
                zhongji_recycleview.setLayoutManager(layoutManager);
                // The adapter reports the tapped position. For "a.jpg,b.jpg", tapping position 1
                // opens the preview on b.jpg, with dot indicators, single-fling and drag set by
                // the builder calls.
                adapter.setOnclick(new ImageAdapter.ONclick() {
                    @Override
                    public void onclick(int position) {
                        GPreviewBuilder.from(MARJORILLNESSActivity.this)
                                .setData(userViewInfos)
                                .setCurrentIndex(position)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
            }

        }
    }

    @Override
    public void erroe() {

    }
}
