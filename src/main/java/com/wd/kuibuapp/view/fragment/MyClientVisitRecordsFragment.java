/*
 * Shows the visit records of one client as a paged, pull-to-refresh list, with screens to add and
 * view a record and an action to delete one. The selected client comes from the hosting activity's
 * intent in initData. Loads go to VisitRecordPresenter with a page size of 15 from onResume,
 * pull-to-refresh, load-more and after a successful delete. Results come back through
 * showVisitRecords, which fills or extends the records list that the adapter reads, and through
 * showMessage, which reports a delete and restarts at page 1. pageNumber, total and records hold
 * the paging state shared by these paths.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.FindVisitRecordListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.activity.AddVisitRecordsActivity;
import com.wd.kuibuapp.view.activity.QuaryVisitRecordsActivity;
import com.wd.kuibuapp.view.customview.CustompullRecyclerView;

import app.callback.VisitRecordView;
import app.presenter.VisitRecordPresenter;
import app.ui.adapter.VisitRecordAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyClientVisitRecordsFragment extends BaseFragment<VisitRecordPresenter> implements VisitRecordView {
    /**
     * Next page to fetch; showVisitRecords treats 1 as a full reload and any higher value as an
     * append.
     */
    public int pageNumber = 1;
    /**
     * Total count from the server, set only when page 1 comes back with code 200; load-more
     * compares records.size() against it.
     */
    public int total;
    public CustompullRecyclerView recyclerView;
    public VisitRecordAdapter adapter;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Same list instance the adapter was built with, so it must be mutated in place rather than
     * reassigned.
     */
    public List<FindVisitRecordListBean.DataBean.ListBean> records = new ArrayList<>();
    /**
     * Supplies versionName for each presenter call.
     */
    public PackageInfo packageInfo = null;
    /**
     * Client whose visits are listed; its user id is sent with every load request.
     */
    public ClientBean.DataBean.SalerUserListBean salerUser;
    public ImageView addButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myclient_visitrecords;
    }

    @Override
    public void initView(View inflate) {
        recyclerView = inflate.findViewById(R.id.myClientRecyclerView);
        emptyImage = inflate.findViewById(R.id.emptyImage);
        emptyText = inflate.findViewById(R.id.emptyText);
        addButton = inflate.findViewById(R.id.addButton);
    }

    @Override
    public VisitRecordPresenter createPresenter() {
        return new VisitRecordPresenter();
    }

    /**
     * Each resume starts over at page 1 and re-enables load-more, so records added on another
     * screen appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNumber = 1;
        //让加载更多恢复可用
        recyclerView.setLoadingMoreEnabled(true);
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            //获取包信息
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            //捕获运行中的异常
            e.printStackTrace();
        }

        //(1)拿到Token
        SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp2.getString("accountToken", "");
        //(2)用户编号
        SharedPreferences sp = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        // Both stored values come back as strings; the user id is parsed to an int for the
        // request, so the empty default would throw NumberFormatException.
        String userId = sp.getString("userId", "");
        // Uses salerUser, which is set only in initData, so initData must have run first.
        getPresenter().loadVisitRecords(getActivity(), accountToken, Integer.parseInt(userId), pageNumber, 15, Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");


    }

    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            //获取包信息
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            //捕获运行中的异常
            e.printStackTrace();
        }

        //(1)拿到Token
        SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp2.getString("accountToken", "");
        //(2)用户编号
        SharedPreferences sp = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sp.getString("userId", "");

        Intent intent1 = getActivity().getIntent();
        // The client travels as a Serializable extra under the key SalerUserListBean on the
        // activity's own intent.
        salerUser = (ClientBean.DataBean.SalerUserListBean) intent1.getSerializableExtra("SalerUserListBean");
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that ClickUtils reports as too soon after the previous one, so the
                // add screen is not opened twice.
                if (ClickUtils.isFastClick())
                    return;
                Intent intent2 = new Intent(getActivity(), AddVisitRecordsActivity.class);
                intent2.putExtra("id", salerUser.getUserId());
                intent2.putExtra("name", salerUser.getUserName());
                intent2.putExtra("star", salerUser.getUserStar()+"");
                startActivity(intent2);
            }
        });


        /************上拉加载下拉刷新***************/
        recyclerView.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The 500 ms delay goes through a Handler bound to the calling thread's Looper, so
                // the request and view calls run on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //1、更新服务器数据
                        pageNumber = 1;
                        getPresenter().loadVisitRecords(getActivity(), accountToken, Integer.parseInt(userId), pageNumber, 15, Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");
                        // The refresh indicator closes as soon as the request is sent, while the
                        // data arrives later in showVisitRecords.
                        recyclerView.refreshComplete();
                        //让加载更多恢复可用
                        recyclerView.setLoadingMoreEnabled(true);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //1、更新服务器数据
                        if (records.size() == total) {
                            ToastUtils.show("暂时没有数据了");
                            recyclerView.loadMoreComplete();
                            recyclerView.setLoadingMoreEnabled(false);
                        } else {
                            // The page is advanced before the request so that showVisitRecords
                            // appends the result instead of replacing the list.
                            pageNumber++;
                            recyclerView.loadMoreComplete();
                            getPresenter().loadVisitRecords(getActivity(), accountToken, Integer.parseInt(userId), pageNumber, 15, Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");
                        }

                    }
                }, 500);
            }
        });
    }

    /**
     * On page 1, code 201 hides the list and shows the empty image and text, while code 200 shows
     * the list, stores total and attaches a new adapter. Any 200 response then sets both click
     * listeners and merges the page into records.
     */
    @Override
    public void showVisitRecords(FindVisitRecordListBean findVisitRecordListBean) {
        if (pageNumber == 1) {
            if (findVisitRecordListBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (findVisitRecordListBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                total = findVisitRecordListBean.getData().getTotal();
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setRefreshProgressStyle(25);
                recyclerView.setLoadingMoreProgressStyle(18);
                // The adapter wraps the records field directly, so the later clear and addAll
                // calls are what it displays.
                adapter = new VisitRecordAdapter(getContext(), records);
                recyclerView.setAdapter(adapter);
            }
        }
        if (findVisitRecordListBean.getCode() == 200 && findVisitRecordListBean != null) {
            //(1)拿到Token
            SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accountToken = sp2.getString("accountToken", "");
            //(2)用户编号
            SharedPreferences sp = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId = sp.getString("userId", "");
            // An item tap opens the visit detail screen, passing the record id as a string.
            adapter.setItemClickListener(new VisitRecordAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick())
                        return;
                    Intent intent1 = new Intent(getActivity(), QuaryVisitRecordsActivity.class);
                    intent1.putExtra("id", records.get(position).getId() + "");
                    startActivity(intent1);

                }
            });
            adapter.setDetailClickListener(new VisitRecordAdapter.OnDetailClickListener() {
                @Override
                public void onDetailClick(int position) {
                    if (ClickUtils.isFastClick())
                        return;
                    // Sends a delete for the record at the tapped position; the outcome arrives in
                    // showMessage.
                    getPresenter().deleteVisitRecord(getActivity(), accountToken, Integer.parseInt(userId), records.get(position).getId(), packageInfo.versionName, "android");
                }
            });
            if (pageNumber == 1) {
                // Page 1 replaces the whole list; later pages are appended below it.
                records.clear();
                records.addAll(findVisitRecordListBean.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                records.addAll(findVisitRecordListBean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Always toasts the server message; on code 200 it resets to page 1, re-enables load-more and
     * reloads, so the list reflects the change.
     */
    @Override
    public void showMessage(TongMessageBean tongMessageBean) {
        ToastUtils.show(tongMessageBean.getMessage());
        if (tongMessageBean.getCode() == 200) {
            pageNumber = 1;
            //让加载更多恢复可用
            recyclerView.setLoadingMoreEnabled(true);
            //(1)拿到Token
            SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accountToken = sp2.getString("accountToken", "");
            //(2)用户编号
            SharedPreferences sp = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId = sp.getString("userId", "");
            getPresenter().loadVisitRecords(getActivity(), accountToken, Integer.parseInt(userId), pageNumber, 15, Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");
        }
    }
}
