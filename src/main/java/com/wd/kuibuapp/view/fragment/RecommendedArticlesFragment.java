/*
 * Lists the recommended articles for a category and opens the article detail screen when one is
 * tapped. The category id comes from the fragment arguments. initData sends it, with the app
 * version, the stored token and the stored user id, to FenZuPresenter.getTuiJianWenZhang. The
 * answer arrives through showConsultGroupDetail; the other two callbacks do nothing here.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;

import app.callback.ConsultGroupCallback;
import app.presenter.FenZuPresenter;
import app.ui.adapter.InfoAdapter;
import app.ui.util.ClickUtils;

import java.io.Serializable;

public class RecommendedArticlesFragment extends BaseFragment<FenZuPresenter> implements ConsultGroupCallback {

    public String categoryId;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public PackageInfo packageInfo = null;
    public TextView emptyText;

    public RecommendedArticlesFragment() {
    }

    /**
     * categoryId is stored in the arguments bundle, so it is still there when the fragment is
     * rebuilt with the empty constructor.
     */
    public RecommendedArticlesFragment(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommededarticles;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
    }

    @Override
    public void initData() {
        // categoryId and the stored user id both go through Integer.parseInt, so each must be a
        // numeric string.
        categoryId = getArguments().getString("categoryId");
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            // A failed lookup is only logged and leaves packageInfo null.
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences sh = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sh.getString("accountToken", "");
        SharedPreferences sh2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sh2.getString("userId", "");
        getPresenter().getTuiJianWenZhang(getContext(), accountToken, Integer.parseInt(categoryId), Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public FenZuPresenter createPresenter() {
        return new FenZuPresenter();
    }

    @Override
    public void showConsultGroupDetail(ZiXunFenZuBean ziXunFenZuBean) {

        // 200 shows the list and 201 shows the empty views; any other code leaves visibility
        // unchanged.
        if (ziXunFenZuBean.getCode() == 200) {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // With code 200 but null data the list is made visible, but no new adapter is set.
            if (ziXunFenZuBean.getData() != null) {
                // A new adapter and layout manager are set on each answer, so the previous list is
                // replaced, not extended.
                InfoAdapter adapter = new InfoAdapter(getContext(), ziXunFenZuBean.getData().getColumns().getPageInfo().getList());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.setListener(new InfoAdapter.InfoItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                        // The clicked item is passed whole as a Serializable, with index wenzhang,
                        // the same extras that OnlinemettingFragment sends.
                        intent.putExtra("ziXunBean", (Serializable) ziXunFenZuBean.getData().getColumns().getPageInfo().getList().get(position));
                        intent.putExtra("index", "wenzhang");
                        startActivity(intent);
                    }
                });
            }
        } else if (ziXunFenZuBean.getCode() == 201) {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConsultGroup(ZiXunFenZuBean ziXunFenZuBean) {

    }

    @Override
    public void refreshConsultGroup() {

    }

}
