/*
 * Hosts a barcode scanner view with a custom back icon and leaves the scanning to the barcode
 * library's CaptureManager. onCreate builds the manager from the launching intent and saved state,
 * then starts decoding. The resume, pause, destroy, state-save and permission callbacks are each
 * forwarded to the manager so that scanning follows the activity's lifecycle.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.wd.kuibuapp.R;

import app.ui.util.ViewUtils;

public class CustomCaptureActivity extends AppCompatActivity {
    public ImageView backView;
    public DecoratedBarcodeView barcodeView;
    public CaptureManager captureManager;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772016, 2130772017);
    }

    /**
     * Must run after setContentView, because the lookups search that layout. It also makes the
     * status bar white with dark icons.
     */
    public final void initViews() {
        backView = findViewById(R.id.backView);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.barcode_scanner);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(R.color.white));
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //去掉activity默认切换效果
        overridePendingTransition(2130772005, 2130772016);
        super.onCreate(savedInstanceState);

        setContentView(2131427384);
        initViews();
        ViewUtils.expandTouchArea(backView, 50);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Built only after initViews, because it needs the barcode view from the layout.
        // initializeFromIntent applies the options carried by the launching intent and saved state
        // before decode starts scanning.
        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded so the manager can react to the answer to the camera permission request it
        // makes.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets first chance at each key press. Only keys it does not consume
        // reach the default handling, such as back.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

}
