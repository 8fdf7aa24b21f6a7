/*
 * Shows one editable entry per learner in a RecyclerView and returns the edited list to the
 * caller. The "static" extra picks the source: "待填写" creates "size" blank entries, and any other
 * value loads the serializable "list" extra. The learners list is shared by the adapter, the
 * submit check and the result. Submit checks entries in order and returns result code 222 only
 * when every entry passes.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;
import com.wd.kuibuapp.modle.bean.LearerinformationBean;

import app.ui.adapter.LearnerInfoAdapter;
import app.core.mvp.utils.common.IdCardUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LearnerinformationActivity extends AppCompatActivity {

    public RecyclerView rv;
    public ImageView back;
    public Button btn;
    /**
     * The adapter gets this same list instance, and the submit check and the returned result both
     * read it, so it must not be replaced by a new list after the adapter is set.
     */
    public List<LearerinformationBean> learners = new ArrayList<>();

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that the exit animation pairs with the entrance animation
        // set in onCreate.
        overridePendingTransition(R.anim.activity_half_pause,R.anim.activity_half_finish);
    }

    /**
     * Must run after setContentView, because findViewById only finds views in the inflated layout.
     * The white status bar with the light flag draws the status bar icons dark.
     */
    public final void initViews() {
        back = findViewById(R.id.iv_back);
        TextView tv_text = findViewById(R.id.tv_text);
        rv = findViewById(R.id.recyclerView);
        btn = findViewById(R.id.btn_submit);
        LinearLayout layout = findViewById(R.id.ll);
        //设置状态栏颜色
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_from_bottom,R.anim.activity_half_pause);
        setContentView(R.layout.activity_learnerinformation);
        initViews();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String name = getIntent().getStringExtra("static");
        // For example, "待填写" with size 3 adds three beans with empty strings, which fail the first
        // name check until they are filled in; a missing size gives 0 entries.
        if (name.equals("待填写")) {
            learners.clear();
            int size = getIntent().getIntExtra("size", 0);
            for (int i = 0; i < size; i++) {
                learners.add(new LearerinformationBean("", "", "", ""));
            }
        }else {
            learners.clear();
            // Raw cast: addAll only type-checks at runtime, so the extra's elements must be
            // LearerinformationBean for the adapter and the checks below.
            List list  = (List) getIntent().getSerializableExtra("list");
            learners.addAll(list);
        }
        rv.setAdapter(new LearnerInfoAdapter(LearnerinformationActivity.this, learners));
        rv.setLayoutManager(new LinearLayoutManager(this));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // m counts entries that passed every check. The first failing field shows a toast
                // with a 1-based learner number and breaks. For example, with 3 learners where
                // learner 2 has no ID number, m ends at 1, "学员2" is reported and no result is
                // sent.
                int m = 0;
                for (int i = 0; i < learners.size(); i++) {
                    if (learners.get(i).getName().equals("")) {
                        ToastUtils.show("请输入学员"+(i+1)+"姓名");
                        break;
                    }else if (learners.get(i).getIdCardInfo().equals("")) {
                        ToastUtils.show("请输入学员"+(i+1)+"证件号");
                        break;
                    }else if (!IdCardUtils.isIdCard(learners.get(i).getIdCardInfo())){
                        ToastUtils.show("学员"+(i+1)+ "证件号错误请检查后重新输入");
                        break;
                    }else if (learners.get(i).getContacts().equals("")) {
                        ToastUtils.show("请输入学员"+(i+1)+"联系人姓名");
                        break;
                    }else if (learners.get(i).getPhone().equals("")) {
                        ToastUtils.show("请输入学员"+(i+1)+"手机号");
                        break;
                    }else if (!PhoneUtils.isPhoneNumber(learners.get(i).getPhone())) {
                        ToastUtils.show("学员"+(i+1)+"手机号错误请检查后重新输入");
                        break;
                    }else {
                        m++;
                    }
                }
                // Equal only when the loop ran to the end without a break; an empty list gives 0
                // == 0 and returns an empty list.
                if (m == learners.size()) {
                    Intent intent = new Intent();
                    // The cast to Serializable holds because learners is an ArrayList; the caller
                    // reads the list under the same "list" key with code 222.
                    intent.putExtra("list",(Serializable) learners);
                    setResult(222,intent);
                    finish();
                }

            }
        });

    }
    @Override
    public void onPause() {
        // The page name must match the one in onResume so analytics pairs the start and end of the
        // visit.
        JAnalyticsInterface.onPageEnd(this, "学员认证信息");
        super.onPause();
    }
    @Override
    public void onResume() {
        JAnalyticsInterface.onPageStart(this,"学员认证信息");
        super.onResume();
    }
}
