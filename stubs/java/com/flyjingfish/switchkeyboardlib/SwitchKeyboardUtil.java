// Stand-in for SwitchKeyboard (com.github.FlyJingFish:SwitchKeyboard): not the library, a small replacement.
package com.flyjingfish.switchkeyboardlib;

import android.app.Activity;

public class SwitchKeyboardUtil extends BaseSwitchKeyboardUtil {
    public SwitchKeyboardUtil(Activity activity) {
        super(activity);
    }
}
