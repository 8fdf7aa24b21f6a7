/*
 * Confirmation screen with no data of its own. The back arrow and the submit button share one
 * listener that finishes the activity, returning to the screen beneath it.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.wd.kuibuapp.R;

/**
 * 续期成功: shown after a client's service card has been renewed.
 */
public class OverActivity extends AppCompatActivity {

    public ImageView backButton;
    public Button finishButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over);
        backButton = findViewById(R.id.iv_back);
        finishButton = findViewById(R.id.bt_submit);
        // One listener instance serves both views, so both buttons always behave the same.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        backButton.setOnClickListener(close);
        finishButton.setOnClickListener(close);
    }
}
