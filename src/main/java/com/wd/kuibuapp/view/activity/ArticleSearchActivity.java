/*
 * Searches articles by keyword and lists the matches; tapping one opens an article detail screen.
 * initData wires the back and search buttons, blocks typed spaces in the search box, and reads the
 * stored token and user id passed to getArticleByName. showArticleByName handles the reply: 201
 * shows the empty-state views, 200 fills the RecyclerView, and 1000 clears stored login data and
 * restarts at LoginActivity. dispatchTouchEvent and isTouchOutside together hide the keyboard when
 * a press lands outside the focused text field.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.FindArticleByNameBean;

import app.callback.ArticleCallback;
import app.presenter.SearchArticlePresenter;
import app.ui.adapter.ArticleSearchResultAdapter;
import app.ui.util.ClickUtils;
import app.ui.util.ToastUtils;
import app.ui.util.ViewUtils;

@Route(path = "/app/articlesearchactivity")
public class ArticleSearchActivity extends BaseActivity<SearchArticlePresenter> implements ArticleCallback {
    public RecyclerView resultList;
    public ImageView backButton;
    public EditText searchEdit;
    public TextView searchButton;
    public String keyword;

    public ImageView emptyImage;
    public TextView emptyText;

    public PackageInfo packageInfo=null;

    //点击输入框以外的区域时隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only presses are tested. A press outside the focused EditText hides the keyboard and
        // clears the search box focus, then the event goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)&&(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE) != null) {
                FuzzyQueryCommodityActivity.KeyboardUtil.hideKeyboard(v);
                if(searchEdit != null) {
                    searchEdit.clearFocus();
                }
            }

            return super.dispatchTouchEvent(ev);

        } else {

            // Other actions go straight to the window's views, falling back to onTouchEvent when
            // none consumes them.
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Exit animation applied after every finish.
        overridePendingTransition(R.anim.no_alpha, R.anim.finsh_alpha);
    }

    @Override
    public void initData() {

        PackageManager packageManager = getPackageManager();
        try {
//获取包的信息
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewUtils.expandTouchArea(searchButton, 50);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
            }
        });

        // Read once here. An empty userId means not logged in, and the search click checks for it
        // before parsing it as an int.
        SharedPreferences sharedPreferences = getSharedPreferences("accountTokenverification",MODE_PRIVATE);
        String token = sharedPreferences.getString("accountToken","");

        SharedPreferences userIdpreferences = getSharedPreferences("userId",MODE_PRIVATE);
        String userid =  userIdpreferences.getString("userId","");
        //限制输入空格
        disableSpaceInput(searchEdit);
        // Empty text is rejected with a toast. A non-empty keyword with no stored user id opens
        // LoginActivity instead of searching.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                keyword = searchEdit.getText().toString();  //获取搜索框内容
                if (!keyword.equals("")){
                    if (userid.equals("")) {
                        startActivity(new Intent(ArticleSearchActivity.this, LoginActivity.class));
                        return;
                    }
                    //发送网络请求
                    getPresenter().getArticleByName(ArticleSearchActivity.this,token,keyword,Integer.parseInt(userid),packageInfo.versionName,"android");
                }else {
                    ToastUtils.show("输入的内容是空的");
                }


            }
        });

    }

    @Override
    public int getLayoutId() {
        // Sets the enter animation as a side effect each time the layout id is requested.
        overridePendingTransition(R.anim.add_alpha, R.anim.no_alpha);//设置activity由隐藏到显示
        return R.layout.activity_search;
    }

    @Override
    public void initView() {



        searchEdit = findViewById(R.id.et_search_content);  //搜索框
        searchButton = findViewById(R.id.tv_search_search); //搜索按钮
        resultList = findViewById(R.id.rv_search_list);//列表

        emptyImage = findViewById(R.id.iv_search_empty);
        emptyText = findViewById(R.id.tv_search_empty);
        backButton=findViewById(R.id.article_back);
        Window window = getWindow();
        //设置状态栏
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // White status bar with the light-status-bar flag, so its icons are drawn dark.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onPause() {
        // Start and end use the same page name so the analytics library can pair them.
        JAnalyticsInterface.onPageEnd(this, "文章搜索");
        super.onPause();
    }

    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this, "文章搜索");
        super.onResume();
    }

    @Override
    public SearchArticlePresenter createPresenter() {
        return new SearchArticlePresenter();
    }



    @Override
    public void showArticleByName(FindArticleByNameBean findArticleByNameBean) {

        // 201 means no results: the list is hidden and the empty image and text are shown. Codes
        // other than 201, 200 and 1000 leave every view as it was.
        if (findArticleByNameBean.getCode()==201){
            resultList.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }else if (findArticleByNameBean.getCode()==200){
            resultList.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            // Each successful reply installs a new layout manager and adapter, replacing earlier
            // results rather than adding to them.
            resultList.setLayoutManager(new LinearLayoutManager(this));
            ArticleSearchResultAdapter resultAdapter = new ArticleSearchResultAdapter(ArticleSearchActivity.this,findArticleByNameBean.getData());
            resultList.setAdapter(resultAdapter);

            resultAdapter.setListener(new ArticleSearchResultAdapter.ArticleItemListener() {
                @Override
                public void onItemClick(int position) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }


                    // The position indexes the same data list given to the adapter. That item's
                    // articleId and imageUrl, plus index set to banner, go to the detail screen.
                    Intent intent = new Intent(ArticleSearchActivity.this,WenZhangXiangQingActivity.class);
                    //传值给文章详情
                    intent.putExtra("articleId",findArticleByNameBean.getData().get(position).getArticleId());
                    intent.putExtra("index","banner");
                    intent.putExtra("image",findArticleByNameBean.getData().get(position).getImageUrl());
                    startActivity(intent);
                }


            });


        }else if (findArticleByNameBean.getCode()==1000){
            // Code 1000 clears the stored token, openId, unionId, userId and login flag, and
            // resets isscare to 0. It then opens LoginActivity in a cleared task, so no earlier
            // screen remains on the back stack.
            SharedPreferences sharedPreferences3 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences3.edit().putString("accountToken", "").commit();

            SharedPreferences sharedPreferences = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences.edit().putString("openId", "").commit();

            SharedPreferences sharedPreferences2 = getSharedPreferences("ID", MODE_PRIVATE);
            sharedPreferences2.edit().putString("unionId", "").commit();

            SharedPreferences sharedPreferences6 = getSharedPreferences("userId", MODE_PRIVATE);
            sharedPreferences6.edit().putString("userId", "").commit();

            SharedPreferences sharedPreferences7 = getSharedPreferences("accountTokenverification", MODE_PRIVATE);
            sharedPreferences7.edit().putString("isscare", "0").commit();


            SharedPreferences sharedPreferences4 = getSharedPreferences("jigunaglogin", MODE_PRIVATE);
            sharedPreferences4.edit().putString("success", "").commit();

            Intent intent4 = new Intent(ArticleSearchActivity.this, LoginActivity.class);
            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent4);

        }
    }

    /**
     * 设置EditText禁止输入空格
     *
     * @param editText 需要限制的输入框
     */
    public static void disableSpaceInput(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Drops only an input chunk equal to exactly one space: typing a space returns ""
                // and nothing is inserted. Pasting a b passes, because that chunk is not a single
                // space. Returning null keeps the input unchanged.
                if (source.equals(" ")) return "";
                return null;
            }
        };
        // setFilters replaces the field's whole filter array, so any filters set before are
        // discarded.
        editText.setFilters(new InputFilter[]{filter});
    }
    /*
     * 判断触摸点是否落在当前聚焦的EditText之外
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        // Stays false when nothing has focus or the focused view is not an EditText.
        boolean isOutSide = false;
        if(view != null && (view instanceof EditText)) {
            //判断view是否是EidtText，然后进行判断我们的触摸点是否落在该view上
            searchEdit = ((EditText) view);     //聚焦的EditText
            int[] leftCoordinate = { 0, 0 };
            //获取输入框当前的location位置
            view.getLocationInWindow(leftCoordinate);
            int left = leftCoordinate[0];
            int top = leftCoordinate[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside, such as
            // x equal to 240 in the example above. The event coordinates are compared directly
            // with these window positions.
            if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                //返回false代表触摸的是该view本身
                isOutSide = false;
            }else {
                isOutSide = true;
            }
        }
        return isOutSide;
    }
}
