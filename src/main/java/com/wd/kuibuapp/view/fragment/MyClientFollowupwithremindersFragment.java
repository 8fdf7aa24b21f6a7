/*
 * Shows one client's follow-up reminders as a paged, pull-to-refresh list and lets the user open,
 * add or delete reminders. initData reads the selected client from the hosting activity's intent
 * and wires the add button and the refresh and load-more listeners. onResume, refresh, load-more
 * and a successful delete each ask UserRemindPresenter for a page of 15. The presenter answers
 * through showUserRemindList, which builds the adapter on a first page and then replaces or
 * appends to the shared records list, and through showTongMessage after a delete. pageNumber,
 * total and records are the paging state these callbacks share.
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
import com.wd.kuibuapp.modle.bean.FindUserRemindListBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.activity.AddReminderRecordActivity;
import com.wd.kuibuapp.view.activity.QuaryReminderRecordActivityActivity;
import com.wd.kuibuapp.view.customview.CustompullRecyclerView;

import app.callback.UserRemindListView;
import app.presenter.UserRemindPresenter;
import com.wd.kuibuapp.view.adapter.MyClienFollowRecordsdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyClientFollowupwithremindersFragment extends BaseFragment<UserRemindPresenter> implements UserRemindListView {
    /**
     * Page to request next; it is reset to 1 before any full reload, and showUserRemindList reads
     * it to decide between replacing and appending.
     */
    public int pageNumber = 1;
    /**
     * Server-reported record count, taken only from a first-page 200 response; load-more stops
     * once records.size() equals it.
     */
    public int total;
    public CustompullRecyclerView recyclerView;
    public MyClienFollowRecordsdapter adapter;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Backing list handed to the adapter, so changing it and calling notifyDataSetChanged updates
     * what is on screen.
     */
    public List<FindUserRemindListBean.DataBean.ListBean> records = new ArrayList<>();
    /**
     * Filled from the PackageManager so that every request can send the app's versionName.
     */
    public PackageInfo packageInfo = null;
    /**
     * Client whose reminders are shown; its user id filters every load request and is passed on to
     * the add screen.
     */
    public ClientBean.DataBean.SalerUserListBean salerUser;
    public ImageView addButton;

    /**
     * Reloads the first page whenever the fragment resumes, such as after returning from the add
     * or detail screen, and re-enables load-more in case an earlier load-more had turned it off.
     */
    @Override
    public void onResume() {
        super.onResume();
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            //获取包信息
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            //捕获运行中的异常
            e.printStackTrace();
        }
        pageNumber = 1;
        //让加载更多恢复可用
        recyclerView.setLoadingMoreEnabled(true);
        //(1)拿到Token
        SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = sp2.getString("accountToken", "");
        //(2)用户编号
        SharedPreferences sp = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        // The stored user id is parsed with Integer.parseInt below, so it must be a decimal
        // integer string; the empty default would throw NumberFormatException.
        String userId = sp.getString("userId", "");
        //(3)获取网络数据
        getPresenter().loadUserRemind(getActivity(), accountToken, Integer.parseInt(userId), pageNumber, 15, Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myclient_followupwith_reminders;
    }

    @Override
    public void initView(View inflate) {
        recyclerView = inflate.findViewById(R.id.myClientRecyclerView);
        emptyImage = inflate.findViewById(R.id.emptyImage);
        emptyText = inflate.findViewById(R.id.emptyText);
        addButton = inflate.findViewById(R.id.addButton);

    }

    @Override
    public UserRemindPresenter createPresenter() {
        return new UserRemindPresenter();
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
        salerUser = (ClientBean.DataBean.SalerUserListBean) intent1.getSerializableExtra("SalerUserListBean");

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that ClickUtils reports as too fast, so one tap opens one add screen.
                if (ClickUtils.isFastClick())
                    return;
                Intent intent2 = new Intent(getActivity(), AddReminderRecordActivity.class);
                // The add screen receives the client's id, name and star rating; the star is
                // turned into a string by concatenation.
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
                // The work is posted 500 ms later through a Handler on the calling thread's
                // Looper, so the refresh spinner shows briefly.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //1、更新服务器数据
                        pageNumber = 1;
                        getPresenter().loadUserRemind(getActivity(), accountToken, Integer.parseInt(userId), pageNumber, 15, Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");
                        // The spinner is stopped right after the request is issued, without
                        // waiting for showUserRemindList.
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
                        if(records.size() == total){
                            ToastUtils.show("暂时没有数据了");
                            recyclerView.loadMoreComplete();
                            recyclerView.setLoadingMoreEnabled(false);
                        }else {
                            // Incrementing before the request means the response arrives with
                            // pageNumber above 1, so it is appended rather than replacing the
                            // list.
                            pageNumber++;
                            recyclerView.loadMoreComplete();
                            getPresenter().loadUserRemind(getActivity(), accountToken, Integer.parseInt(userId), pageNumber, 15, Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");
                        }

                    }
                }, 500);
            }
        });
    }

    /**
     * With code 201 on the first page it switches to the empty image and text; with code 200 on
     * the first page it sets up the list and a fresh adapter. Each 200 response then reinstalls
     * the item listeners and replaces records (page 1) or extends them (later pages).
     */
    @Override
    public void showUserRemindList(FindUserRemindListBean findUserRemindListBean) {
        if (pageNumber == 1) {
            if (findUserRemindListBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);

            } else if (findUserRemindListBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                total = findUserRemindListBean.getData().getTotal();
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setRefreshProgressStyle(25);
                recyclerView.setLoadingMoreProgressStyle(18);
                // A new adapter over the same records list is created on each first-page 200
                // response, which rebinds the RecyclerView.
                adapter = new MyClienFollowRecordsdapter(getContext(), records);
                recyclerView.setAdapter(adapter);
            }
        }
        if (findUserRemindListBean.getCode() == 200 && findUserRemindListBean != null) {

            //(1)拿到Token
            SharedPreferences sp2 = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            String accountToken = sp2.getString("accountToken", "");
            //(2)用户编号
            SharedPreferences sp = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
            String userId = sp.getString("userId", "");
            adapter.setOnclick(new MyClienFollowRecordsdapter.ONclick() {
                @Override
                public void onclick(int position) {
                    if (ClickUtils.isFastClick())
                        return;
                    Intent intent1 = new Intent(getActivity(), QuaryReminderRecordActivityActivity.class);
                    // The detail screen receives the record id as a string.
                    intent1.putExtra("id", records.get(position).getId()+"");
                    startActivity(intent1);
                }
            });
            adapter.setOnclick2(new MyClienFollowRecordsdapter.ONclick2() {
                @Override
                public void onclick2(int position) {
                    if (ClickUtils.isFastClick())
                        return;
                    // Sends the id of the record at the tapped position; the result comes back
                    // through showTongMessage.
                    getPresenter().deleteUserRemind(getActivity(), accountToken, Integer.parseInt(userId), records.get(position).getId(), packageInfo.versionName, "android");
                }
            });

            if (pageNumber == 1) {
                // Clearing first on page 1 makes a refresh or reload replace the old rows instead
                // of duplicating them.
                records.clear();
                records.addAll(findUserRemindListBean.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                records.addAll(findUserRemindListBean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives the delete result: the server message is always toasted, and on code 200 paging is
     * reset and the first page is reloaded, which clears and refills records.
     */
    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {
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
            getPresenter().loadUserRemind(getActivity(), accountToken, Integer.parseInt(userId), pageNumber, 15, Integer.parseInt(salerUser.getUserId()), packageInfo.versionName, "android");
        }
    }
}
