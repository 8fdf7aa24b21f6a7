// Stand-in for JPush (cn.jiguang.sdk:jpush): not the library; there is no push service here.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /**
     * Starts no push service, unlike JPush.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Empty: no push service has registered this device. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
