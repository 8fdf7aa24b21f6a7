// Stand-in for SwitchKeyboard (com.github.FlyJingFish:SwitchKeyboard): not the library, a small replacement.
// Switches between the soft keyboard and menus shown in a container below the input: a toggle
// button hides the keyboard and shows its menu (or, when that menu is up, shows the keyboard
// again); touching the input or hideMenuAndKeyboard() closes the menus.
package com.flyjingfish.switchkeyboardlib;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseSwitchKeyboardUtil {
    protected final Activity activity;
    private EditText etContent;
    private View audioBtn;
    private View audioTouchView;
    private View menuViewContainer;
    private MenuModeView[] menuModeViews = new MenuModeView[0];
    private OnKeyboardMenuListener onKeyboardMenuListener;
    private View.OnTouchListener etContentOnTouchListener;
    /**
     * These three flags are only stored here: the menu keeps its own height and nothing animates.
     * The library sizes the menu to the keyboard height and animates the switch when they are on.
     */
    private boolean menuViewHeightEqualKeyboard;
    private boolean useSwitchAnim;
    private boolean useMenuUpAnim;

    public BaseSwitchKeyboardUtil(Activity activity) {
        this.activity = activity;
    }

    public void setMenuViewHeightEqualKeyboard(boolean equal) {
        menuViewHeightEqualKeyboard = equal;
    }

    public void setUseSwitchAnim(boolean useSwitchAnim) {
        this.useSwitchAnim = useSwitchAnim;
    }

    public void setUseMenuUpAnim(boolean useMenuUpAnim) {
        this.useMenuUpAnim = useMenuUpAnim;
    }

    /** Closes the keyboard when owner is destroyed. */
    public void attachLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY && etContent != null) {
                    inputMethodManager().hideSoftInputFromWindow(etContent.getWindowToken(), 0);
                }
            }
        });
    }

    public void setInputEditText(EditText editText) {
        etContent = editText;
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && isMenuShowing()) {
                    hideMenuViewContainer();
                    showKeyboard();
                }
                return etContentOnTouchListener != null && etContentOnTouchListener.onTouch(v, event);
            }
        });
    }

    public void setAudioBtn(View audioBtn) {
        this.audioBtn = audioBtn;
    }

    public void setAudioTouchVIew(View audioTouchView) {
        this.audioTouchView = audioTouchView;
    }

    public void setMenuViewContainer(View container) {
        menuViewContainer = container;
    }

    public void setToggleMenuViews(MenuModeView... views) {
        menuModeViews = views;
        for (final MenuModeView modeView : views) {
            modeView.toggleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMenuShowing() && modeView.menuView.getVisibility() == View.VISIBLE) {
                        hideMenuViewContainer();
                        showKeyboard();
                    } else {
                        showMenu(modeView);
                    }
                }
            });
        }
    }

    public void setOnKeyboardMenuListener(OnKeyboardMenuListener listener) {
        onKeyboardMenuListener = listener;
    }

    public void setEtContentOnTouchListener(View.OnTouchListener listener) {
        etContentOnTouchListener = listener;
    }

    public void hideMenuAndKeyboard() {
        hideKeyboard();
        hideMenuViewContainer();
    }

    /** Back closes an open menu; true when it did. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isMenuShowing()) {
            hideMenuViewContainer();
            return true;
        }
        return false;
    }

    private boolean isMenuShowing() {
        return menuViewContainer != null && menuViewContainer.getVisibility() == View.VISIBLE;
    }

    private void showMenu(MenuModeView modeView) {
        hideKeyboard();
        for (MenuModeView other : menuModeViews) {
            other.menuView.setVisibility(other == modeView ? View.VISIBLE : View.GONE);
        }
        if (menuViewContainer != null) {
            menuViewContainer.setVisibility(View.VISIBLE);
        }
        if (onKeyboardMenuListener != null) {
            onKeyboardMenuListener.onShowMenuLayout(modeView.menuView);
            onKeyboardMenuListener.onScrollToBottom();
        }
    }

    private void hideMenuViewContainer() {
        if (isMenuShowing()) {
            menuViewContainer.setVisibility(View.GONE);
            if (onKeyboardMenuListener != null) {
                onKeyboardMenuListener.onHideMenuViewContainer();
            }
        }
    }

    private void showKeyboard() {
        if (etContent != null) {
            etContent.requestFocus();
            inputMethodManager().showSoftInput(etContent, InputMethodManager.SHOW_IMPLICIT);
            if (onKeyboardMenuListener != null) {
                onKeyboardMenuListener.onCallShowKeyboard();
            }
        }
    }

    private void hideKeyboard() {
        if (etContent != null) {
            inputMethodManager().hideSoftInputFromWindow(etContent.getWindowToken(), 0);
            if (onKeyboardMenuListener != null) {
                onKeyboardMenuListener.onCallHideKeyboard();
            }
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public interface OnKeyboardMenuListener {
        void onScrollToBottom();

        void onCallShowKeyboard();

        void onCallHideKeyboard();

        /**
         * This stub never calls onKeyboardHide or onKeyboardShow because it does not measure the
         * keyboard; the library calls them when the keyboard closes or opens.
         */
        void onKeyboardHide(int oldKeyboardHeight);

        void onKeyboardShow(int keyboardHeight);

        void onShowMenuLayout(View view);

        void onHideMenuViewContainer();
    }
}
