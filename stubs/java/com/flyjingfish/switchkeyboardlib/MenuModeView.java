// Stand-in for SwitchKeyboard (com.github.FlyJingFish:SwitchKeyboard): not the library, a small replacement.
package com.flyjingfish.switchkeyboardlib;

import android.view.View;

/** A button and the menu it toggles in place of the keyboard. */
public class MenuModeView {
    final View toggleBtn;
    final View menuView;

    public MenuModeView(View toggleBtn, View menuView) {
        this.toggleBtn = toggleBtn;
        this.menuView = menuView;
    }
}
