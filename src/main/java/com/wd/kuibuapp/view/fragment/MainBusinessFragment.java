/*
 * Lists the stored user's main businesses through BusinessPresenter, or shows an empty image and
 * text when there are none. initData sets the layout manager, reads the version and sends the
 * request. showMainBusiness builds a new BusinessPreviewAdapter from each good response, so the
 * fragment keeps no list of its own.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.BusinessCallback;
import app.presenter.BusinessPresenter;
import app.ui.adapter.BusinessPreviewAdapter;

import static android.content.Context.MODE_PRIVATE;

/**
 * 主营业务 tab of the agent homepage: the user's main businesses, read only.
 */
public class MainBusinessFragment extends BaseFragment<BusinessPresenter> implements BusinessCallback {

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public PackageInfo packageInfo = null;

    @Override
    public BusinessPresenter createPresenter() {
        return new BusinessPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_business;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.mainbusiness_recycleview);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyText = view.findViewById(R.id.empty_text);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // Unlike the other list pages, the user id goes to the presenter as the stored string with
        // no integer parsing. versionName comes from packageInfo, so the lookup above must run
        // first.
        getPresenter().getMainBusiness(getActivity(), accountToken, userId, packageInfo.versionName, "android");
    }

    @Override
    public void showMainBusiness(MainBusiness mainBusiness) {
        // Success needs code 200, non-null data and a non-empty businessList, and
        // getBusinessList() is assumed non-null once data exists.
        if (mainBusiness.getCode() == 200 && mainBusiness.getData() != null && mainBusiness.getData().getBusinessList().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(new BusinessPreviewAdapter(getActivity(), mainBusiness.getData().getBusinessList()));
        } else {
            // On failure any earlier adapter stays on the now hidden RecyclerView.
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * BusinessCallback requires this method; this page sends no such request and leaves it empty.
     */
    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
    }
}
