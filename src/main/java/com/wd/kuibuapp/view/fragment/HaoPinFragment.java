/*
 * Loads a comment list for the pid in the hosting activity's intent through the presenter's
 * loadData2, which takes no filter value, and shows it in a RecyclerView or a placeholder image
 * and text. Unlike the tabs built on loadData, the rendering sits in success2, while success and
 * erroe are empty. No request is made without both a stored token and a pid.
 */
package com.wd.kuibuapp.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.contract.MyEvaluateContract;
import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.presenter.MyEvalutePresenter;
import com.wd.kuibuapp.view.adapter.MyEvaluuateAdapter;

public class HaoPinFragment extends BaseFragment<MyEvalutePresenter> implements MyEvaluateContract.IMainView {
    private RecyclerView evaluatefragment_recycleview;
    private ImageView nodata_image;
    private TextView nodata_text;

    @Override
    public void initView(View view) {
        evaluatefragment_recycleview = view.findViewById(R.id.evaluatefragment_recycleview);
        nodata_image = view.findViewById(R.id.nodata_image);
        nodata_text = view.findViewById(R.id.nodata_text);
    }

    @Override
    public int getLayoutId() {
        // This is its own layout, unlike the tabs that share fragment_hao_ping, so it too must
        // contain the three ids bound in initView.
        return R.layout.fragment_hao_pin;
    }

    @Override
    public MyEvalutePresenter createPresenter() {
        return new MyEvalutePresenter();
    }

    @Override
    protected void initData() {
        int intExtra = getActivity().getIntent().getIntExtra("pid", -1);
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // An empty token or the -1 default for a missing pid skips the request, leaving the views
        // as the layout set them.
        if (!accountToken.equals("")&&intExtra!=-1){
            getPresenter().loadData2(getContext(),accountToken,intExtra,userId,"product");
        }
    }

    @Override
    public void success(EvaluateBean evaluateBean) {

    }

    @Override
    public void success2(EvaluateBean evaluateBean) {
        // Null data or an empty list falls to the else-if, which is this test negated, so one
        // branch always runs.
        if (evaluateBean.getData() != null && evaluateBean.getData().getCommentInfo().getCommentList().size() != 0) {
            evaluatefragment_recycleview.setVisibility(View.VISIBLE);
            nodata_image.setVisibility(View.GONE);
            nodata_text.setVisibility(View.GONE);
            MyEvaluuateAdapter myEvaluuateAdapter = new MyEvaluuateAdapter(getContext(), evaluateBean.getData().getCommentInfo().getCommentList());
            evaluatefragment_recycleview.setAdapter(myEvaluuateAdapter);
            evaluatefragment_recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        } else if (evaluateBean.getData() == null || evaluateBean.getData().getCommentInfo().getCommentList().size() == 0) {
            evaluatefragment_recycleview.setVisibility(View.GONE);
            nodata_image.setVisibility(View.VISIBLE);
            nodata_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void erroe() {

    }
}
