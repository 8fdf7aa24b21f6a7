/*
 * Displays one service record with text details and an optional row of photos. initData collects
 * the saved account token and user id, the record id and service type from the Intent, and the app
 * version, then asks MdtPresenter to load. The presenter calls back success with the data. success
 * fills status, name, phone, ID number, contact address and description, then splits the
 * comma-separated image string into a horizontally scrolling list. A tap on an image opens a
 * full-screen preview at that index. back_image is assigned in initView, which therefore has to
 * run before initData.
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
import com.wd.kuibuapp.contract.MDTContract;
import com.wd.kuibuapp.modle.bean.MdtBean;
import com.wd.kuibuapp.presenter.MdtPresenter;
import com.wd.kuibuapp.view.adapter.ImageAdapter;
import com.wd.kuibuapp.view.customview.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

public class MDTActivity extends BaseActivity<MdtPresenter> implements MDTContract.IMainView {

    private ImageView back_image;
    private TextView zhuangtai_text,zhongjilvtong_name,zhongjilvtong_phone,zhongjilvtong_sfznum,zhongjilvtong_lianxidizhi,zhongjilvtong_wentimiaoshu;
    private RecyclerView zhongji_recycleview;
    @Override
    public void initView() {
        back_image = findViewById(R.id.back_image);
        zhuangtai_text = findViewById(R.id.zhuangtai_text);
        zhongjilvtong_name = findViewById(R.id.zhongjilvtong_name);
        zhongjilvtong_phone = findViewById(R.id.zhongjilvtong_phone);
        zhongjilvtong_sfznum = findViewById(R.id.zhongjilvtong_sfznum);
        zhongjilvtong_lianxidizhi =findViewById(R.id.zhongjilvtong_lianxidizhi);
        zhongjilvtong_wentimiaoshu = findViewById(R.id.zhongjilvtong_wentimiaoshu);
        zhongji_recycleview = findViewById(R.id.zhongji_recycleview);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        View decorView = getWindow().getDecorView();
        int option =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // Dark status bar icons keep them readable on the white bar. setSystemUiVisibility
        // overwrites the earlier flags instead of combining with them.
        decorView.setSystemUiVisibility(option);
    }

    @Override
    public int getLayoutId() {
        // Also applies the from_right / no_slide animation pair as this screen opens.
        overridePendingTransition(R.anim.from_right, R.anim.no_slide);
        return R.layout.activity_mdt;
    }
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition only applies to the transition that was just started, so it
        // follows super.finish().
        overridePendingTransition(R.anim.no_slide, R.anim.out_left);
    }
    @Override
    public MdtPresenter createPresenter() {
        return new MdtPresenter();
    }
    /**
     * Populated in initData and read in the same method for versionName.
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
        // Defaults to an empty token if none was saved.
        String accountToken = sp.getString("accountToken", "");
        SharedPreferences spt = getSharedPreferences("userId", MODE_PRIVATE);
        // This string becomes an int through Integer.parseInt in the loadData call, which throws
        // if it is empty or not numeric.
        String string = spt.getString("userId", "");
        Intent intent = getIntent();
        // Is -1 when the "id" extra is absent, and servicetype is null when its extra is missing.
        int id = intent.getIntExtra("id", -1);
        String servicetype = intent.getStringExtra("servicetype");
        getPresenter().loadData(MDTActivity.this, accountToken,id, servicetype, Integer.parseInt(string), packageInfo.versionName, "android");

    }

    @Override
    public void success(MdtBean mdtBean) {
        // Without a data object the screen is left unchanged.
        if (mdtBean.getData()!=null) {
            zhuangtai_text.setText(mdtBean.getData().getProcessName());
            zhongjilvtong_name.setText(mdtBean.getData().getUserName());
            zhongjilvtong_phone.setText(mdtBean.getData().getPhone());
            zhongjilvtong_sfznum.setText(mdtBean.getData().getIdCardNum());
            zhongjilvtong_lianxidizhi.setText(mdtBean.getData().getAddress());
            zhongjilvtong_wentimiaoshu.setText(mdtBean.getData().getIllnessDesc());
            // The RecyclerView only gets an adapter when an image string exists.
            if (mdtBean.getData().getImgs()!=null) {
                // Trailing empty pieces are dropped by split, so "x.png,y.png," yields two
                // entries.
                String[] split = mdtBean.getData().getImgs().split(",");
                // Kept parallel to list so adapter positions line up with preview indices. It must
                // be final because the anonymous listener reads it.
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
                // For images "x.png,y.png", tapping position 0 previews x.png first; the builder
                // enables single fling and drag and shows a dot indicator.
                adapter.setOnclick(new ImageAdapter.ONclick() {
                    @Override
                    public void onclick(int position) {
                        GPreviewBuilder.from(MDTActivity.this)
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
