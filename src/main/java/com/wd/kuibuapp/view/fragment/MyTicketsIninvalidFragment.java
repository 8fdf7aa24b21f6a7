/*
 * Lists the stored user's tickets in the invalid state, or shows an empty image and text when none
 * come back. initData binds InvalidTicketAdapter to the tickets field and then asks
 * TicketPresenter for that state. showTicket replaces the contents of that same list and notifies
 * the adapter.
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
import com.wd.kuibuapp.modle.bean.SelTicketBean;

import app.callback.TicketView;
import app.presenter.TicketPresenter;
import app.ui.adapter.InvalidTicketAdapter;

import java.util.ArrayList;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

/**
 * 已失效 tab of MyTicketsActivity: tickets that can no longer be used (status "invalid").
 */
public class MyTicketsIninvalidFragment extends BaseFragment<TicketPresenter> implements TicketView {

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * This list is handed to the adapter once; showTicket clears and refills it, so the adapter
     * keeps seeing the same list.
     */
    public List<SelTicketBean.DataBean.ListBean> tickets = new ArrayList<>();
    public InvalidTicketAdapter adapter;
    public PackageInfo packageInfo = null;

    @Override
    public TicketPresenter createPresenter() {
        return new TicketPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_tickets;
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
        adapter = new InvalidTicketAdapter(getActivity(), tickets);
        recyclerView.setAdapter(adapter);
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // "invalid" is the status filter for this tab. userId must hold a decimal integer or
        // Integer.parseInt throws NumberFormatException, and packageInfo must already be set by
        // the lookup above.
        getPresenter().loadTickets(getActivity(), accountToken, 1, 15, "invalid", Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public void showTicket(SelTicketBean selTicketBean) {
        // An error code, missing data or an empty list shows the empty state. Earlier rows stay in
        // tickets and are only hidden. getList() is assumed non-null whenever data is present.
        if (selTicketBean.getCode() == 200 && selTicketBean.getData() != null && selTicketBean.getData().getList().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            tickets.clear();
            tickets.addAll(selTicketBean.getData().getList());
            // notifyDataSetChanged rebinds every row, because the whole list was replaced.
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
