// Stand-in for PictureSelector 2.x (com.luck.picture.lib.permissions): not the library, a small replacement.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Answers each asked permission with whether the Activity already holds it; no system dialog is
 * shown.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String permission : permissions) {
            results.add(new Permission(permission,
                    ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED));
        }
        return Observable.fromIterable(results);
    }
}
