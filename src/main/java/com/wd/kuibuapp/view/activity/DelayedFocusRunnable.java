/*
 * Reads the InputMethodManager from the listener's activity and asks it to show the keyboard for
 * the field that CardActivationActivity.getUserNameEdit returns.
 */
package com.wd.kuibuapp.view.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted by FocusClickListener 300 ms after the user-name field took focus: opens the soft
 * keyboard on it.
 */
public class DelayedFocusRunnable implements Runnable {

    public final FocusClickListener listener;

    public DelayedFocusRunnable(FocusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra show options; the field already holds focus
        // by the time this runs.
        imm.showSoftInput(CardActivationActivity.getUserNameEdit(listener.activity), 0);
    }
}
