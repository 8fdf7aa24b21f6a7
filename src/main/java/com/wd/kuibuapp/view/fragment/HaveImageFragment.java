/*
 * Loads the comment list tab that passes 0 as its filter value to the presenter's loadData, for
 * the pid taken from the hosting activity's intent, and renders the reply. success shows the
 * RecyclerView and hides the placeholder image and text when the comment list is non-empty, and
 * does the reverse for null data or an empty list. The request is skipped without a stored token
 * or a pid; success2 and erroe do nothing.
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

//有图
public class HaveImageFragment extends BaseFragment<MyEvalutePresenter> implements MyEvaluateContract.IMainView {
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
        // Reuses fragment_hao_ping, so this tab depends on that layout keeping the three ids bound
        // in initView.
        return R.layout.fragment_hao_ping;
    }

    @Override
    public MyEvalutePresenter createPresenter() {
        return new MyEvalutePresenter();
    }

    @Override
    protected void initData() {
        // getIntent is the hosting activity's, so the pid comes from whatever started that
        // activity.
        int intExtra = getActivity().getIntent().getIntExtra("pid", -1);
        String accountToken = getActivity().getSharedPreferences("accountTokenverification", Context.MODE_PRIVATE).getString("accountToken", "");
        String userId = getActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        if (!accountToken.equals("")&&intExtra!=-1){
            // The fourth argument 0 names this tab's comment filter, which the API lacks (the list
            // is unfiltered); the sibling tabs pass 1 and -1 to the same loadData call, so results
            // come back through success.
            getPresenter().loadData(getContext(),accountToken,intExtra,0,userId,"product");
        }
    }

    @Override
    public void success(EvaluateBean evaluateBean) {
        // The else-if below is this test negated, so exactly one of the two branches runs for any
        // reply that gets this far.
        if (evaluateBean.getData() != null && evaluateBean.getData().getCommentInfo().getCommentList().size() != 0) {
            evaluatefragment_recycleview.setVisibility(View.VISIBLE);
            nodata_image.setVisibility(View.GONE);
            nodata_text.setVisibility(View.GONE);
            // The adapter is built from the bean's comment list, and a new one replaces any
            // earlier adapter on each reply.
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
    public void success2(EvaluateBean evaluateBean) {

    }

    @Override
    public void erroe() {

    }
}
