/*
 * Lists the reviews of one product. initData binds a ProductDetailEvaluateAdapter to list, then
 * asks EvaluatePresenter for page 1 of 15 reviews for the pid extra. The reply arrives in
 * showEvaluate, which refills list in place or shows the empty image and text.
 */
package com.wd.kuibuapp.view.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.EvaluateBean;

import app.callback.EvaluateCallback;
import app.presenter.EvaluatePresenter;
import app.ui.adapter.ProductDetailEvaluateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评价 of the product whose id comes in the "pid" extra.
 */
public class AllContenActivity extends BaseActivity<EvaluatePresenter> implements EvaluateCallback {

    public ImageView backButton;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Shared with the adapter, so it is refilled in place and never reassigned.
     */
    public List<EvaluateBean.DataBean.ListBean> list = new ArrayList<>();
    public ProductDetailEvaluateAdapter adapter;
    /**
     * This is filled in initData and used for its versionName; it stays null if the lookup throws.
     */
    public PackageInfo packageInfo = null;

    @Override
    public EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_conten;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recycler_view);
        emptyImage = findViewById(R.id.empty_image);
        emptyText = findViewById(R.id.empty_text);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductDetailEvaluateAdapter(this, list);
        recyclerView.setAdapter(adapter);

        // A missing pid extra becomes 0, and the request is still sent with it.
        int pid = getIntent().getIntExtra("pid", 0);
        String accountToken = getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // The argument order is pid, user id, page 1, page size 15, then the version name and
        // platform.
        getPresenter().loadEvaluate(this, accountToken, pid, Integer.parseInt(userId), 1, 15, packageInfo.versionName, "android");
    }

    @Override
    public void showEvaluate(EvaluateBean bean) {
        // A non-200 code, null data or an empty list hides the list. Rows from an earlier reply
        // are kept in list but not shown.
        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            // Clearing before addAll keeps the list and the adapter pointing at the same object.
            list.clear();
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
