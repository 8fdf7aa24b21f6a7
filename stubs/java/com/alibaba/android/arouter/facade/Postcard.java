// Stand-in for ARouter (com.alibaba:arouter-api 1.5.2): not the library, a small replacement.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One navigation request: the path, the extras and the transition; navigation() starts the
 * route's Activity with the extras, or returns a new instance of a FRAGMENT route.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int enterAnim = -1;
    private int exitAnim = -1;

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        // A plain map lookup runs no interceptor, unlike ARouter, which passes activity routes
        // through its interceptor chain unless greenChannel() was called.
        RouteMeta meta = ARouter.findRoute(path);
        if (meta == null) {
            // An unknown path is only logged here, while ARouter may also hand it to a registered
            // DegradeService.
            Log.w("ARouter", "There is no route matched the path [" + path + "]");
            return null;
        }
        final Context current = context == null ? ARouter.getContext() : context;
        if (meta.getType() == RouteType.FRAGMENT) {
            try {
                Object instance = meta.getDestination().getConstructor().newInstance();
                if (instance instanceof androidx.fragment.app.Fragment) {
                    ((androidx.fragment.app.Fragment) instance).setArguments(extras);
                } else if (instance instanceof android.app.Fragment) {
                    ((android.app.Fragment) instance).setArguments(extras);
                }
                return instance;
            } catch (Exception e) {
                Log.e("ARouter", "fragment of [" + path + "] could not be created", e);
                return null;
            }
        }
        final Intent intent = new Intent(current, meta.getDestination());
        intent.putExtras(extras);
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                current.startActivity(intent);
                if (enterAnim != -1 && exitAnim != -1 && current instanceof Activity) {
                    ((Activity) current).overridePendingTransition(enterAnim, exitAnim);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
        return null;
    }
}
