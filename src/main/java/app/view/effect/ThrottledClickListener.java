/*
 * Wraps View clicks so that a subclass receives onThrottledClick only when more than
 * intervalMillis has passed since the last accepted click.
 */
package app.view.effect;

import android.view.View;

/**
 * 点击事件防抖
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public int intervalMillis = 1000;
    public long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long nowTime = System.currentTimeMillis();
        // Strictly greater than: with the 1000 ms default, a click exactly 1000 ms after the last
        // accepted one is dropped, while one at 1001 ms passes. Dropped clicks leave lastClickTime
        // unchanged.
        if (nowTime - lastClickTime > intervalMillis) {
            lastClickTime = nowTime;
            onThrottledClick(view);
        }
    }

    public abstract void onThrottledClick(View view);

}
