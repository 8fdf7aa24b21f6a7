/*
 * Relays an incoming link without showing a layout: it goes to the welcome screen when no user id
 * is stored, to the main screen otherwise, and then closes itself.
 */
package com.wd.kuibuapp.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchemeFilterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //   SchemeFilterActivity只是一个中转器,不需要设置布局
        getIntent().getData();
        SharedPreferences mRefs = getSharedPreferences("userId", MODE_PRIVATE);
        String userId = mRefs.getString("userId", "");
        // The default empty string stands for no stored user id.
        if (userId.equals("")) {
            ARouter.getInstance().build("/app/welcomeactivity").withTransition(2130772005, 2130772016).navigation();
        } else {
            ARouter.getInstance().build("/app/mainactivity").withTransition(2130772005, 2130772016).navigation();
        }
        // Closing right after navigating keeps this layoutless relay out of the back stack.
        finish();
    }
}
