// Stand-in for JCore (cn.jiguang.sdk:jcore): not the library; does nothing.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
    }
}
