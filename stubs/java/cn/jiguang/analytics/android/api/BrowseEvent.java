// Stand-in for JAnalytics (cn.jiguang.sdk:janalytics): not the library; keeps what it is given.
package cn.jiguang.analytics.android.api;

public class BrowseEvent extends Event {
    private final String browseId;
    private final String browseName;
    private final String browseType;
    private final float browseDuration;

    public BrowseEvent(String browseId, String browseName, String browseType, float browseDuration) {
        this.browseId = browseId;
        this.browseName = browseName;
        this.browseType = browseType;
        this.browseDuration = browseDuration;
    }
}
