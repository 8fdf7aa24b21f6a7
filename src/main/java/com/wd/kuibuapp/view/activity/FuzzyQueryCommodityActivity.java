/*
 * Searches products by keyword and shows the matches in a two-column grid that can be pulled to
 * refresh and loads more as the user scrolls, with an empty-state image and text for a first page
 * that has no results. The search button, the refresh task and the load-more task all call the
 * presenter with the same arguments: the page, a page size of 15, the keyword, the stored token
 * and user id, the app version and the platform. Replies arrive in showCommodities. The fields
 * page, totalCount, keyword and list hold the shared state. The page value decides whether a reply
 * replaces the list or is appended to it, and list backs both the adapter and item clicks. A reply
 * code of 1000 clears the stored login values and restarts the task at the login screen. Touch
 * dispatch hides the keyboard when the user taps outside the focused edit text.
 */
package com.wd.kuibuapp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;

import app.callback.CommodityQueryView;
import app.presenter.FuzzyQueryPresenter;
import app.ui.adapter.FuzzyQueryProductAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模糊商品搜索
 */
@Route(path = "/app/fuzzyquerycommodityactivity")
public class FuzzyQueryCommodityActivity extends BaseActivity<FuzzyQueryPresenter> implements CommodityQueryView {

    public ImageView backButton;
    public XRecyclerView recyclerView;
    public FuzzyQueryProductAdapter adapter;
    public ImageView emptyImage;
    public TextView emptyText;
    public EditText searchEditText;
    public TextView searchButton;
    /**
     * Set from the edit text on every search-button tap, even when the text is empty. Refresh and
     * load-more reuse it, so it stays null until the first tap.
     */
    public String keyword;

    @Override
    public FuzzyQueryPresenter createPresenter() {
        return new FuzzyQueryPresenter();
    }

    /**
     * One-based page index. It is reset to 1 for a new search or a refresh and increased by
     * load-more. showCommodities reads it to choose between replacing and appending.
     */
    public int page = 1;
    /**
     * Total number of matches reported by the last successful reply. Load-more compares it with
     * list.size() to decide when to stop.
     */
    public int totalCount;
    /**
     * The same list instance is handed to the adapter, so clear/addAll followed by
     * notifyDataSetChanged is what updates the grid.
     */
    public List<FuzzyQueryCommdityBean.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();
    /**
     * Filled in initData. Its versionName is sent with every query.
     */
    public PackageInfo packageInfo = null;

    @Override
    public int getLayoutId() {
        // The enter transition is applied as a side effect, so it runs whenever this method is
        // called.
        overridePendingTransition(2130772005, 2130772016);
        return 2131427397;
    }

    @Override
    public void initView() {
        searchEditText = findViewById(2131231300);
        searchButton = findViewById(2131232398);
        recyclerView = findViewById(2131231383);
        emptyImage = findViewById(2131231900);
        emptyText = findViewById(2131231901);
        backButton = findViewById(2131230919);
        Window window = getWindow();
        // 设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));

        // 设置状态栏字体颜色为黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {
        PackageManager manager = this.getPackageManager();
        try {
            // If this throws, the trace is printed and packageInfo keeps its null value.
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 扩大点击区域
        ViewUtils.expandTouchArea(searchButton, 50);
        // 返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });
        // The token and user id are read once here and captured by the search listener and by
        // RefreshListener. Values written to these preferences later are not seen by this screen.
        // A missing key yields an empty string.
        SharedPreferences preferencess = getSharedPreferences("accountTokenverification", Activity.MODE_PRIVATE);
        final String access_token = preferencess.getString("accountToken", "");
        SharedPreferences preferencesUserId = getSharedPreferences("userId", Activity.MODE_PRIVATE);
        final String userId = preferencesUserId.getString("userId", "");
        // 设置禁止输入空格
        disableSpaceInput(searchEditText);
        // 此时搜索的状态处理
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                keyword = searchEditText.getText().toString();
                // Only non-empty text starts a new search. The list is cleared and page is reset
                // to 1 before the request, so the reply is handled as a first page. Empty text
                // only shows a toast.
                if (!keyword.equals("")) {
                    list.clear();
                    page = 1;
                    // 再次开启加载更多
                    recyclerView.setLoadingMoreEnabled(true);
                    getPresenter().loadFuzzyQuery(FuzzyQueryCommodityActivity.this, page, 15, keyword,
                            access_token, userId,
                            packageInfo.versionName, "android");
                } else {
                    ToastUtils.show("输入的内容是空的");
                }
            }
        });
        // 设置PullRefreshView参数
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLoadingMoreProgressStyle(18);
        // The adapter receives the shared list, which showCommodities later fills.
        adapter = new FuzzyQueryProductAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // The listener carries the credentials read above, because it lives outside the click
        // handler that captured them.
        recyclerView.setLoadingListener(new RefreshListener(access_token, userId));
    }

    // 自定义刷新监听器
    private class RefreshListener implements XRecyclerView.LoadingListener {
        private final String access_token;
        private final String userId;

        public RefreshListener(String access_token, String userId) {
            this.access_token = access_token;
            this.userId = userId;
        }

        @Override
        public void onRefresh() {
            // 下拉刷新时重新加载第一页
            new Handler().postDelayed(new RefreshTask(), 500);
        }

        @Override
        public void onLoadMore() {
            new Handler().postDelayed(new LoadMoreTask(), 500);
        }

        // 刷新任务
        private class RefreshTask implements Runnable {
            @Override
            public void run() {
                // Refresh resets page to 1 without clearing the list, so the old items stay
                // visible until the reply replaces them. refreshComplete is called right after the
                // request is issued, not when the reply arrives.
                page = 1;
                getPresenter().loadFuzzyQuery(FuzzyQueryCommodityActivity.this, page, 15,
                        keyword, access_token, userId,
                        packageInfo.versionName, "android");
                // 刷新完成
                recyclerView.refreshComplete();
                // 再次开启加载更多
                recyclerView.setLoadingMoreEnabled(true);
            }
        }

        // 加载更多任务
        private class LoadMoreTask implements Runnable {
            @Override
            public void run() {
                // Loading stops once the list size equals the server total. With a total of 32,
                // pages 1 and 2 give 30 items and page 3 adds 2, making 32. The next load-more
                // then only shows the toast.
                if (list.size() == totalCount) {
                    ToastUtils.show("暂时没有数据了");
                    // 结束加载更多状态
                    recyclerView.loadMoreComplete();
                } else {
                    // The page is advanced before the request, and the loading indicator is ended
                    // immediately instead of when the reply arrives.
                    page++;
                    // 加载更多完成
                    recyclerView.loadMoreComplete();
                    getPresenter().loadFuzzyQuery(FuzzyQueryCommodityActivity.this, page, 15, keyword, access_token, userId,
                            packageInfo.versionName, "android");
                }
            }
        }
    }

    /**
     * Installs a single filter, which replaces any filters already set on the field. An inserted
     * chunk that is exactly one space is turned into an empty string. Returning null keeps any
     * other input unchanged, so a pasted string that contains spaces still goes through.
     */
    public static void disableSpaceInput(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // 如果输入的是空格字符，则返回一个空串
                if (source.equals(" ")) {
                    return "";
                }
                // 其他情况下不做处理
                return null;
            }
        }});
    }

    @Override
    public void onResume() {
        // Analytics page-start call, paired with the page-end call in onPause under the same page
        // name.
        JAnalyticsInterface.onPageStart(this, "商品搜索");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "商品搜索");
        super.onPause();
    }

    // 展示搜索结果，无结果时显示空页面
    @Override
    public void showCommodities(FuzzyQueryCommdityBean fuzzyQueryCommdityBean) {
        // The empty state is decided only for a first page. Code 201 hides the grid and shows the
        // empty image and text, and code 200 does the reverse. Any other code leaves visibility as
        // it was.
        if (page == 1) {
            if (fuzzyQueryCommdityBean.getCode() == 201) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (fuzzyQueryCommdityBean.getCode() == 200) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
            }
        }

        if (fuzzyQueryCommdityBean.getCode() == 200 && fuzzyQueryCommdityBean != null) {
            // totalCount is refreshed from every successful reply. A first page replaces the list
            // contents and a later page appends to them.
            totalCount = fuzzyQueryCommdityBean.getData().getPageInfo().getTotal();
            if (page == 1) {
                list.clear();
                list.addAll(fuzzyQueryCommdityBean.getData().getPageInfo().getList());
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(fuzzyQueryCommdityBean.getData().getPageInfo().getList());
                // 刷新
                adapter.notifyDataSetChanged();
            }
        }
        // A new listener is set on every reply. It reads list at click time, so a position maps to
        // whatever the list holds then.
        adapter.setListener(new FuzzyQueryProductAdapter.ProductItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // 在这里执行跳转逻辑
                // 传递商品的ID给ProductDetailsActivity
                Intent intent = new Intent(FuzzyQueryCommodityActivity.this, ProductDetailsActivity.class);
                intent.putExtra("productId", list.get(position).getId());
                startActivity(intent);
            }
        });
        // Code 1000 blanks the stored token, openId, unionId, userId and login flag, and sets
        // isscare to "0". Each commit writes synchronously before the login screen is started.
        if (fuzzyQueryCommdityBean.getCode() == 1000) {
            // 清空登录的token
            SharedPreferences preferencess = getSharedPreferences("accountTokenverification", Activity.MODE_PRIVATE);
            Editor editor = preferencess.edit();
            editor.putString("accountToken", "");
            editor.commit();
            //清空openId
            SharedPreferences preferencessopenId = getSharedPreferences("ID", Activity.MODE_PRIVATE);
            Editor editoropenId = preferencessopenId.edit();
            editoropenId.putString("openId", "");
            editoropenId.commit();
            //清空unionId
            SharedPreferences preferencessunionId = getSharedPreferences("ID", Activity.MODE_PRIVATE);
            Editor editorunionId = preferencessunionId.edit();
            editorunionId.putString("unionId", "");
            editorunionId.commit();
            //清空userId
            SharedPreferences preferencessuserId = getSharedPreferences("userId", Activity.MODE_PRIVATE);
            Editor editoruserId = preferencessuserId.edit();
            editoruserId.putString("userId", "");
            editoruserId.commit();
            //重置isscare
            SharedPreferences preferencessisscare = getSharedPreferences("accountTokenverification", Activity.MODE_PRIVATE);
            Editor editorisscare = preferencessisscare.edit();
            editorisscare.putString("isscare", "0");
            editorisscare.commit();
            //清空极光登录状态
            SharedPreferences preferenceJG = getSharedPreferences("jigunaglogin", Activity.MODE_PRIVATE);
            Editor editorJG = preferenceJG.edit();
            editorJG.putString("success", "");
            editorJG.commit();
            Intent intent = new Intent(FuzzyQueryCommodityActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its task,
            // which leaves the login screen as the only one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    // 处理编辑框单击区域外隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, the keyboard is hidden and focus is cleared when the focused view is an
        // EditText and the touch falls outside it. The event is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The manager fetched here only guards the call. KeyboardUtil looks up its own
                // instance from the view's context.
                if (inputMethodManager != null) {
                    KeyboardUtil.hideKeyboard(v);
                    if (searchEditText != null) {
                        searchEditText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public static class KeyboardUtil {
        public static void hideKeyboard(View v) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Besides answering, this assigns the focused EditText to searchEditText. The bounds test is
     * strict, so with left = 20 and width = 300 only x from just above 20 to just below 320 counts
     * as inside, and a tap on the edge pixel hides the keyboard.
     */
    public boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            searchEditText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                //点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // The exit transition is set after super.finish() so it replaces the default close
        // animation.
        super.finish();
        // 添加Activity切换动画
        overridePendingTransition(2130772016, 2130772017);
    }
}
