/*
 * Shows a static page with a white status bar and dark status-bar icons. The back button closes
 * it, and custom transitions run on opening and closing.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.wd.kuibuapp.R;

public class LawActivity extends AppCompatActivity {

    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加Activity切换动画
        overridePendingTransition(2130772005, 2130772016);
        setContentView(2131427413);
        initView();
        // The back button finishes immediately, with no fast-click guard.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void initView() {
        backButton = findViewById(2131230919);
        Window window = getWindow();
        // 设置状态栏颜色为白色
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 设置状态栏字体颜色为黑色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The exit transition is applied after the activity finishes.
     */
    @Override
    public void finish() {
        super.finish();
        // 添加Activity切换动画
        overridePendingTransition(2130772016, 2130772017);
    }
}
