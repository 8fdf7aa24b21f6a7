/*
 * Shows the user's in-use gift cards in a pull-to-refresh list and opens a centered popup when a
 * card is tapped. initData loads page 1 with the stored token and user id, binds GiftCardAdapter
 * to dataList and installs InUseLoadListener, whose tasks change this fragment's public paging
 * fields directly. Each response comes back through showGiftCardByUserId. On page 1 it switches
 * between the list and the empty state and replaces the items; on later pages it appends them, and
 * it updates total each time. initView must run first, because initData relies on the views and
 * popup it assigns.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.callback.ClientCallback;
import app.presenter.GiftCardListPresenter;
import app.ui.adapter.GiftCardAdapter;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MygiftcardisinuseFragment extends BaseFragment<GiftCardListPresenter> implements ClientCallback {

    /**
     * Page counter shared with the load tasks. It is reset to 1 on refresh and incremented on
     * load-more; 1 selects replace, and anything else selects append.
     */
    public int pageIndex = 1;
    public XRecyclerView recyclerView;
    public GiftCardAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is always changed in place and never replaced.
     */
    public List<SelGiftCardByUserIdBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Total from the most recent code-200 response; equality with dataList.size() stops load-more.
     */
    public int total;
    public PopupWindow popupWindow;
    public View popupView;
    public TextView closeButton;
    public TextView cancelButton;
    /**
     * Set in initData; its versionName is sent with every request made here or by the tasks.
     */
    public PackageInfo packageInfo = null;
    public ImageView emptyImage;
    public TextView emptyText;

    @Override
    public GiftCardListPresenter createPresenter() {
        return new GiftCardListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xrecyclerviewintheformo;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView_FX_Fragment);
        emptyImage = view.findViewById(R.id.empty_icon_image4);
        emptyText = view.findViewById(R.id.empty_icon_text5);

        // Built once and shown again on every card tap. Its two buttons are found inside
        // popupView.
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_layout, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        closeButton = popupView.findViewById(R.id.close_button_Developer);
        cancelButton = popupView.findViewById(R.id.cancel_button_forbidden);
    }

    @Override
    public void initData() {
        PackageManager packageManager = getActivity().getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The token and user id read here are captured by InUseLoadListener, so later page
        // requests reuse these exact strings.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("accountToken", "");
        SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sharedPreferences2.getString("userId", "");
        // Page-1 request. The fixed arguments are repeated in both in-use tasks, with 2 where the
        // cancelled screen passes 3.
        getPresenter().loadGiftCards(getActivity(), token, Integer.parseInt(userId), pageIndex, 15, 2, packageInfo.versionName, "android");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);

        adapter = new GiftCardAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);


        adapter.setListener(new GiftCardAdapter.OnCardClickListener() {
            @Override
            public void onCardClick(int position) {
                // Dims the activity window to 0.7 while the popup is open. The dismiss listener
                // brings it back to 1 on any close.
                popupWindow.setFocusable(true);
                setBackgroundAlpha(0.7f);
                popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(1f);
                    }
                });
                // Reassigned on every tap, so only the newest listener is attached; position is
                // ignored.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            return; // 如果按钮处于点击锁定状态，则直接返回
                        }
                        popupWindow.dismiss();
                    }
                });
            }
        });
        // Attached once. Dismissing from here also fires the alpha restore set during the tap.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return; // 如果按钮处于点击锁定状态，则直接返回
                }

                popupWindow.dismiss();
            }
        });

        recyclerView.setLoadingListener(new InUseLoadListener(
                this,
                token,
                userId
        ));
    }

    /**
     * Applies alpha to the entire activity window through its layout params, so the whole screen
     * dims.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * Required by ClientCallback and left empty for this screen.
     */
    @Override
    public void showClient(ClientBean clientBean) {

    }

    @Override
    public void showTongMessage(TongMessageBean tongMessageBean) {

    }

    @Override
    public void showGiftCardByUserId(SelGiftCardByUserIdBean bean) {
        // Visibility is decided only on page 1: 201 shows the empty image and text, and 200 shows
        // the list. Other codes change nothing.
        if (pageIndex == 1) {
            if (bean.getCode() == 201) {
                // 查询不到数据，隐藏 recyclerView 并显示文本
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (bean.getCode() == 200) {
                // 查询到数据，显示 recyclerView 并隐藏文本
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }
        // Data changes only on code 200. For example, 15 held plus a page-2 response of 15 gives
        // 30 items, with total taken from that response.
        if (bean.getCode() == 200 && bean != null) {
            total = bean.getData().getTotal();
            if (pageIndex == 1) {
                // Clearing before adding means a refresh replaces page 1 instead of duplicating
                // it.
                dataList.clear();
                dataList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            } else {
                dataList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showTongMessageResult(TongMessageBean loginBean) {

    }

}
