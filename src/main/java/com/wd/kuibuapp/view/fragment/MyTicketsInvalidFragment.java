/*
 * Lists the signed-in user's tickets that are still usable, and shows an empty-state image and
 * text in place of the list when there are none. initView binds the three views, and initData
 * reads the app's version and attaches a TicketAdapter over the tickets list. onResume then asks
 * TicketPresenter for the first page, and the answer comes back through showTicket. onResume reads
 * packageInfo and showTicket uses the adapter, so initData has to run before either of them.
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
import app.ui.adapter.TicketAdapter;

import java.util.ArrayList;
import java.util.List;

import static android.content.Context.MODE_PRIVATE;

/**
 * 待使用 tab of MyTicketsActivity: tickets that can still be used (status "valid").
 */
public class MyTicketsInvalidFragment extends BaseFragment<TicketPresenter> implements TicketView {

    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * The adapter is given this same list, so showTicket clears and refills it in place; assigning
     * a new list would leave the adapter drawing the old rows.
     */
    public List<SelTicketBean.DataBean.ListBean> tickets = new ArrayList<>();
    public TicketAdapter adapter;
    /**
     * Stays null if the package lookup in initData throws; onResume reads its versionName for
     * every request.
     */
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
        adapter = new TicketAdapter(getActivity(), tickets);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so binding a ticket on the details screen shows here.
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "");
        // Only page 1 with 15 rows is asked for, and nothing here loads further pages, so a user
        // with 20 valid tickets sees the first 15. The stored user id has to be numeric text,
        // since Integer.parseInt throws on anything else, including the empty default.
        getPresenter().loadTickets(getActivity(), accountToken, 1, 15, "valid", Integer.parseInt(userId), packageInfo.versionName, "android");
    }

    @Override
    public void showTicket(SelTicketBean selTicketBean) {
        // A non-200 code, missing data or an empty list shows the empty state; the old rows stay
        // in tickets but are hidden. When data is present, getList() must not be null.
        if (selTicketBean.getCode() == 200 && selTicketBean.getData() != null && selTicketBean.getData().getList().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            tickets.clear();
            tickets.addAll(selTicketBean.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
