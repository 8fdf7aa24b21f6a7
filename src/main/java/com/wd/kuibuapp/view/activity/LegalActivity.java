/*
 * Shows a menu of legal documents, with a back button and three rows. Two rows open
 * AgreementActivity with different "index" extras, and the third opens LawActivity. Each row
 * ignores fast repeated taps. Analytics page-start and page-end calls bracket the visible period
 * in onResume and onPause.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.wd.kuibuapp.R;

import app.ui.util.ClickUtils;

public class LegalActivity extends AppCompatActivity {

    public ImageView backButton;
    public RelativeLayout userAgreementRow;
    public RelativeLayout privacyRow;
    public RelativeLayout lawRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity切换动画
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427416);
        initView();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        userAgreementRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(LegalActivity.this, AgreementActivity.class);
                // The index is passed as the string "4"; the privacy row passes "2" under the same
                // key.
                intent.putExtra("index", "4");
                startActivity(intent);
            }
        });
        privacyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(LegalActivity.this, AgreementActivity.class);
                intent.putExtra("index", "2");
                startActivity(intent);
            }
        });
        // 律师文件
        lawRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // This row opens LawActivity with no extras.
                Intent intent = new Intent(LegalActivity.this, LawActivity.class);
                startActivity(intent);
            }
        });
    }

    public final void initView() {
        backButton = findViewById(2131230919);
        userAgreementRow = findViewById(2131232791);
        privacyRow = findViewById(2131232651);
        lawRow = findViewById(2131232661);
        Window window = getWindow();
        // 设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 设置状态栏字体颜色为黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onResume() {
        // Paired with onPageEnd in onPause under the same page name.
        JAnalyticsInterface.onPageStart(this, "律师文件");
        super.onResume();
    }

    @Override
    public void onPause() {
        JAnalyticsInterface.onPageEnd(this, "律师文件");
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // 添加Activity切换动画
        overridePendingTransition(2130772016, 2130772017);
    }
}
