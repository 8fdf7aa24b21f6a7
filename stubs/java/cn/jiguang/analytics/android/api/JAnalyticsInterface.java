// Stand-in for JAnalytics (cn.jiguang.sdk:janalytics): not the library; reports nothing.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void initCrashHandler(Context context) {
    }

    public static void stopCrashHandler(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    /**
     * Drops the event; JAnalytics records it for reporting.
     */
    public static void onEvent(Context context, Event event) {
    }
}
