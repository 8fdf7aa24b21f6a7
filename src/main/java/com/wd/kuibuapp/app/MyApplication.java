/*
 * Stores the application Context in a static field during onCreate, before starting ARouter; c()
 * and getContext() return that same field.
 */
package com.wd.kuibuapp.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The application: keeps the application Context for the classes that have none at hand
 * (RetrofitManager's log file, InterpageOvershootActivity's lists) and starts the router.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate runs, both accessors return null.
        context = getApplicationContext();
        ARouter.init(this);
    }

    public static Context c() {
        return context;
    }

    public static Context getContext() {
        return context;
    }
}
