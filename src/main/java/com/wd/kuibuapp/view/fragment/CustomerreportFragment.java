/*
 * Lists the report entries for the customer whose id arrives in the host activity's salerUserId
 * extra, or shows an empty image and text when there are none. initData binds ReportAdapter to the
 * list field first and then sends the one request. showUserReport refills that same list in place
 * and switches which views are visible.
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
import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;

import app.callback.ServiceUserView;
import app.presenter.ServiceUserPresenter;
import app.ui.adapter.ReportAdapter;

import java.util.ArrayList;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

/**
 * 客户报告 tab of RightsActivity: the reports of the client in the "salerUserId" extra.
 */
public class CustomerreportFragment extends BaseFragment<ServiceUserPresenter> implements ServiceUserView {

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public List<SelUserReportBySalerNumBean.DataBean.ListBean> list = new ArrayList<>();
    public ReportAdapter adapter;
    public PackageInfo packageInfo = null;

    @Override
    public ServiceUserPresenter createPresenter() {
        return new ServiceUserPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customerreport;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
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
        // The adapter is handed this list. Later responses refill the same list and call
        // notifyDataSetChanged instead of creating a new adapter.
        adapter = new ReportAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);

        String salerUserId = getActivity().getIntent().getStringExtra("salerUserId");
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // The extra and the stored userId must both be decimal integers; a missing extra or a
        // non-number makes Integer.parseInt throw NumberFormatException. packageInfo must already
        // be set by the lookup above.
        getPresenter().loadUserReports(getActivity(), accountToken, Integer.parseInt(userId), Integer.parseInt(salerUserId), 15, 1, packageInfo.versionName, "android");
    }

    @Override
    public void showUserReport(SelUserReportBySalerNumBean bean) {
        // getList() is taken to be non-null whenever data is present. An error code or an empty
        // list only hides the RecyclerView; rows from an earlier response stay in list.
        if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            list.clear();
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ServiceUserView requires this method; this fragment asks only for reports and leaves it
     * empty.
     */
    @Override
    public void showServiceUsers(SelServiceUsersByIdTypeBean bean) {
    }
}
