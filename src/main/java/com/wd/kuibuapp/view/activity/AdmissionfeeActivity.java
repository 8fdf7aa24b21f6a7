/*
 * Shows the ticket product list as a paged list with pull-to-refresh and load-more. initData
 * requests page 1 through ShoppingListPresenter. Each refresh or load-more gesture posts a delayed
 * task that sets pageNum and issues the next request. The presenter answers through
 * showClassifiedGoods, which reads pageNum to decide whether to replace or append the shared
 * ticketList. When no more items remain, load-more is switched off until the next refresh. A
 * response code of 1000 wipes the stored login values and restarts at LoginActivity.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.QuaryAllShoppingBean;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;

import app.callback.ShoppingView;
import app.presenter.ShoppingListPresenter;
import app.ui.adapter.ClassifiedGoodsAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/admissionfeeactivity")
public class AdmissionfeeActivity extends BaseActivity<ShoppingListPresenter> implements ShoppingView {
    public XRecyclerView recyclerView;
    public ImageView emptyImageView;
    public TextView emptyTextView;
    /**
     * Shared by the first load, refresh and load-more; showClassifiedGoods reads it to pick
     * between replacing the list (1) and appending (anything else).
     */
    public int pageNum = 1;
    public List<QuarySeparatelyClassifiedGoodsBean.DataBean.SortListProductBean.ProductPageInfoBean.ListBean> ticketList = new ArrayList<>();//门票系统列表
    public ClassifiedGoodsAdapter adapter;  //门票系统适配器
    /**
     * Updated from every 200 response; LoadMoreTask compares it with ticketList.size() to detect
     * the end.
     */
    public int totalCount;//门票系统列表总数
    public PackageInfo packageInfo = null;
    public ImageView backButton;

    @Override
    public void initData() {
        //获取版本号
        PackageManager manager = this.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //获取token值
        SharedPreferences sf = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        // An absent token or id is sent as an empty string; the request is still made.
        String accountToken = sf.getString("accountToken", "");

        //获取用户id
        SharedPreferences sf1 = getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = sf1.getString("userId", "");

        getPresenter().loadClassifiedGoods(AdmissionfeeActivity.this, "LSH_TICKET", accountToken, userId, pageNum, 15, packageInfo.versionName, "android");
        //设置列表的样式
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //初始化下拉箭头的样式
        recyclerView.setRefreshProgressStyle(25);
        //初始化上拉箭头的样式
        recyclerView.setLoadingMoreProgressStyle(18);
        // The adapter is given ticketList itself, so the later clear/addAll calls followed by
        // notifyDataSetChanged are what update the list on screen.
        adapter = new ClassifiedGoodsAdapter(this, ticketList);
        recyclerView.setAdapter(adapter);
        // The token and user id are read once here and captured by the listener, so refresh and
        // load-more reuse these values instead of reading preferences again.
        recyclerView.setLoadingListener(new LoadingListener(this, accountToken, userId));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //自定义内部类LoadingListener并通过构造函数赋值
    public class LoadingListener implements XRecyclerView.LoadingListener {
        /**
         * Fields are handed to RefreshTask and LoadMoreTask, which read them when they run.
         */
        public final AdmissionfeeActivity activity;
        public final String accountToken;
        public final String userId;

        public LoadingListener(AdmissionfeeActivity activity, String accountToken, String userId) {
            this.activity = activity;
            this.accountToken = accountToken;
            this.userId = userId;
        }

        @Override
        public void onRefresh() {
            // The Handler is bound to the looper of the thread that creates it, and RefreshTask
            // runs 500 ms later on that looper.
            new Handler().postDelayed(new RefreshTask(this), 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new LoadMoreTask(this), 500);
        }
    }

    public class RefreshTask implements Runnable {//下拉刷新执行器
        public final LoadingListener loadingListener;

        public RefreshTask(LoadingListener loadingListener) {
            this.loadingListener = loadingListener;
        }

        @Override
        public void run() {
            // Resetting to 1 before the request makes the response replace ticketList and re-run
            // the empty-state check.
            pageNum = 1;
            getPresenter().loadClassifiedGoods(loadingListener.activity, "LSH_TICKET", loadingListener.accountToken, loadingListener.userId, pageNum, 15, packageInfo.versionName, "android");
            // The refresh indicator is stopped as soon as the request is issued, not when its
            // response arrives.
            recyclerView.refreshComplete();
            // Re-enables load-more, which LoadMoreTask switches off once every item has been
            // loaded.
            recyclerView.setLoadingMoreEnabled(true);
        }
    }

    public class LoadMoreTask implements Runnable {//上拉加载更多的执行器
        public final LoadingListener loadingListener;

        public LoadMoreTask(LoadingListener loadingListener) {
            this.loadingListener = loadingListener;
        }

        @Override
        public void run() {
            // The end is reached when the loaded count equals the server total. For example, with
            // totalCount 40 and 40 items shown, a toast appears and load-more is disabled.
            if (ticketList.size() == totalCount) {
                ToastUtils.show("暂时没有数据了");
                recyclerView.loadMoreComplete();
                recyclerView.setLoadingMoreEnabled(false);
            } else {
                // Derive the next page from the items loaded so far, so the response is appended as
                // the next page. For example, after pages 1 and 2 (30 items) with a total of 40,
                // page 3 is requested.
                pageNum = ticketList.size() / 15 + 1;
                recyclerView.loadMoreComplete();
                getPresenter().loadClassifiedGoods(loadingListener.activity, "LSH_TICKET", loadingListener.accountToken, loadingListener.userId, pageNum, 15, packageInfo.versionName, "android");
            }
        }
    }

    @Override
    public int getLayoutId() {
        overridePendingTransition(2130772005, 2130772016);
        return 2131427365;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerview_admissionfee);
        emptyImageView = findViewById(R.id.iv_empty);
        emptyTextView = findViewById(R.id.tv_empty);
        backButton = findViewById(R.id.b_lty);
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void showAllShopping(QuaryAllShoppingBean quaryAllShoppingBean) {

    }

    @Override
    public void showClassifiedGoods(QuarySeparatelyClassifiedGoodsBean quarySeparatelyClassifiedGoodsBean) {
        // The empty state is decided only for the first page: 201 hides the list and shows the
        // empty image and text, 200 does the reverse, and any other code leaves visibility as it
        // was.
        if (pageNum == 1) {
            if (quarySeparatelyClassifiedGoodsBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImageView.setVisibility(View.VISIBLE);
                emptyTextView.setVisibility(View.VISIBLE);
            } else if (quarySeparatelyClassifiedGoodsBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImageView.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.GONE);
            }
        }
        if (quarySeparatelyClassifiedGoodsBean.getCode() == 200) {
            if (quarySeparatelyClassifiedGoodsBean != null) {
                // The total and the items are both taken from the first entry of
                // getSortListProduct().
                totalCount = quarySeparatelyClassifiedGoodsBean.getData().getSortListProduct().get(0).getProductPageInfo().getTotal();
                if (pageNum == 1) {
                    ticketList.clear();
                    ticketList.addAll(quarySeparatelyClassifiedGoodsBean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    ticketList.addAll(quarySeparatelyClassifiedGoodsBean.getData().getSortListProduct().get(0).getProductPageInfo().getList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The listener is set again on every response; it looks up ticketList when tapped, so a
        // position maps to whatever the list holds at that moment.
        adapter.setListener(new ClassifiedGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps that ClickUtils.isFastClick reports as too fast are ignored, so one tap
                // does not open the detail page twice.
                if (ClickUtils.isFastClick())
                    return;
                Intent intent = new Intent(AdmissionfeeActivity.this, TicketsDetailsActivity.class);
                intent.putExtra("productId", ticketList.get(position).getId());
                startActivity(intent);
            }
        });
        // Code 1000 clears the token, openId, unionId and userId, sets isscare to "0" and clears
        // the success flag. NEW_TASK together with CLEAR_TASK then starts LoginActivity in a fresh
        // task with the old activities removed.
        if (quarySeparatelyClassifiedGoodsBean.getCode() == 1000) {
            SharedPreferences sf = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sf.edit().putString("accountToken", "").commit();
            SharedPreferences sf1 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sf1.edit().putString("openId", "").commit();
            SharedPreferences sf2 = getSharedPreferences("ID", Context.MODE_PRIVATE);
            sf2.edit().putString("unionId", "").commit();
            SharedPreferences sf3 = getSharedPreferences("userId", Context.MODE_PRIVATE);
            sf3.edit().putString("userId", "").commit();
            SharedPreferences sf4 = getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
            sf4.edit().putString("isscare", "0").commit();
            //保存是否极光登录
            SharedPreferences sf5 = getSharedPreferences("jigunaglogin", Context.MODE_PRIVATE);
            sf5.edit().putString("success", "").commit();

            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public ShoppingListPresenter createPresenter() {
        return new ShoppingListPresenter();
    }

    @Override
    public void onResume() {
        //极光统计
        JAnalyticsInterface.onPageStart(this, "门票系统页面");
        super.onResume();
    }

    @Override
    public void onPause() {
        //极光统计
        JAnalyticsInterface.onPageEnd(this, "门票系统页面");
        super.onPause();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition is called right after super.finish so it applies to this
        // activity closing.
        overridePendingTransition(2130772016, 2130772017);
    }
}
