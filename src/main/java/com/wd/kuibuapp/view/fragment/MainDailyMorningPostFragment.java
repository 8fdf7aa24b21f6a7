/*
 * Shows one column's article list, chosen by the index argument, and starts
 * WenZhangXiangQingActivity with the tapped item when a row is clicked. The String constructor
 * stores index in the arguments bundle; initData reads it back along with the token, the user id
 * and the app's version name, then asks the presenter for the list. success shows the list when
 * the reply's code is 200 and wires row taps, and otherwise shows the placeholder image and text;
 * the error callbacks and success2 are empty.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.ZiXunFenZuContract;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.presenter.ZiXunFenZuPresenter;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;
import com.wd.kuibuapp.view.adapter.MianRecommendedArticlesAdapter;
import app.ui.util.ClickUtils;

import java.io.Serializable;

public class MainDailyMorningPostFragment extends BaseFragment<ZiXunFenZuPresenter> implements ZiXunFenZuContract.IMainView {
    private RecyclerView dailymorningpost_recyclerview;
    /**
     * Set only in initData, from the arguments bundle.
     */
    private String index;
    private ImageView nodata_image;
    private TextView nodata_text;

    /**
     * The framework recreates fragments through a public no-argument constructor; index then comes
     * back from the restored arguments bundle.
     */
    public MainDailyMorningPostFragment() {
    }

    public MainDailyMorningPostFragment(String index) {
        Bundle args = new Bundle();
        args.putString("index", index);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_morning_post;
    }

    @Override
    public void initView(View view) {
        dailymorningpost_recyclerview = view.findViewById(R.id.dailymorningpost_recyclerview);
        nodata_image = view.findViewById(R.id.nodata_image);
        nodata_text = view.findViewById(R.id.nodata_text);
    }

    @Override
    public ZiXunFenZuPresenter createPresenter() {
        return new ZiXunFenZuPresenter();
    }

    @Override
    protected void initData() {
        // initData needs an arguments bundle, which the String constructor supplies.
        index = getArguments().getString("index");
        SharedPreferences preferences = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE);
        String accountToken = preferences.getString("accountToken", "");
        SharedPreferences preferences1 = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE);
        String userId = preferences1.getString("userId", "");
        // index goes to the presenter unchanged as the column name; the first page of 15, as the
        // column tabs ask.
        String versionName = "";
        // If the package lookup throws, versionName stays the empty string and the request still
        // goes out.
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the user id is checked here; it must parse as an int, and an empty token is still
        // sent.
        if (!userId.equals("")) {
            getPresenter().loadData(getContext(), accountToken, index, Integer.parseInt(userId), 1, 15, versionName, "android");
        }

    }

    @Override
    public void erroe() {

    }

    @Override
    public void erroe2() {

    }

    @Override
    public void success(ZiXunFenZuBean ziXunFenZuBean) {
        // Any code other than 200 shows the placeholder, whatever the data holds.
        if (ziXunFenZuBean.getCode() == 200) {
            dailymorningpost_recyclerview.setVisibility(View.VISIBLE);
            nodata_image.setVisibility(View.GONE);
            nodata_text.setVisibility(View.GONE);
            if (ziXunFenZuBean.getData() != null) {
                MianRecommendedArticlesAdapter mianRecommendedArticlesAdapter = new MianRecommendedArticlesAdapter(getContext(), ziXunFenZuBean.getData().getColumns().getArticleDtos());
                dailymorningpost_recyclerview.setAdapter(mianRecommendedArticlesAdapter);
                dailymorningpost_recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
                // 点击条目打开文章详情
                mianRecommendedArticlesAdapter.setOnclick(new MianRecommendedArticlesAdapter.ONclick() {
                    @Override
                    public void onclick(int i) {
                        // Returns early when ClickUtils reports a repeated tap, so one quick
                        // double tap does not start the detail screen twice.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WenZhangXiangQingActivity.class);
                        // i indexes the same getArticleDtos list the adapter was built from, and
                        // the element is cast to Serializable so it can travel as an intent extra.
                        intent.putExtra("ziXunBean", (Serializable) ziXunFenZuBean.getData().getColumns().getArticleDtos().get(i));
                        // The detail screen gets the literal index value wenzhang here, not this
                        // fragment's index field.
                        intent.putExtra("index", "wenzhang");
                        startActivity(intent);
                    }
                });


            }

        } else {
            dailymorningpost_recyclerview.setVisibility(View.GONE);
            nodata_image.setVisibility(View.VISIBLE);
            nodata_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void success2(ZiXunFenZuBean ziXunFenZuBean) {

    }
}
