// Stand-in for ARouter (com.alibaba:arouter-api 1.5.2): not the library, a small replacement.
// The served arouter-api finds its route classes by scanning the APK's dex files and calls
// android.support classes, so under Robolectric it reaches no route. This one loads the app's
// route group (com.alibaba.android.arouter.routes.ARouter$$Group$$app) and starts the routes.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    static final String TAG = "ARouter";
    private static final String GROUP_CLASS = "com.alibaba.android.arouter.routes.ARouter$$Group$$app";

    private static final ARouter INSTANCE = new ARouter();
    /** path (as the group writes the key) → route */
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static Context context;

    private ARouter() {
    }

    /**
     * Keeps the application Context and loads the app's route group into the path map.
     */
    public static synchronized void init(Application application) {
        context = application;
        routes.clear();
        try {
            IRouteGroup group = (IRouteGroup) Class.forName(GROUP_CLASS).getConstructor().newInstance();
            group.loadInto(routes);
        } catch (Exception e) {
            Log.e(TAG, "route group " + GROUP_CLASS + " could not be loaded", e);
        }
    }

    /**
     * Returns the instance even before init, unlike ARouter, which throws InitException until init
     * has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * The app declares no @Autowired field, so there is nothing to inject.
     */
    public void inject(Object thiz) {
    }

    /**
     * Any path, even an empty one, gives a Postcard here; ARouter throws HandlerException for an
     * empty path.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The route for a path, or null (used by Postcard). */
    public static RouteMeta findRoute(String path) {
        return routes.get(path);
    }

    /** The Context given to init (used by Postcard when navigation() gets none). */
    public static Context getContext() {
        return context;
    }
}
