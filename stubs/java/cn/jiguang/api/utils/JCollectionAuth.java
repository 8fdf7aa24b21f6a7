// Stand-in for JCore (cn.jiguang.sdk:jcore): not the library; does nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    /**
     * Ignored here; JCore gates its data collection on it.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
