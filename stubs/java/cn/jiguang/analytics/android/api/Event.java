// Stand-in for JAnalytics (cn.jiguang.sdk:janalytics): not the library; an analytics event.
package cn.jiguang.analytics.android.api;

public abstract class Event {
}
