/*
 * Reads and writes boolean flags in one private preferences file named by NAME, opening it through
 * the given context on each call.
 */
package modules.app.core.common.util;

import android.content.Context;

/**
 * SharedPreferences 读写（文件名 config）。
 */
public class SpUtils {

    private static final String NAME = "config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but a getBoolean in the same process sees the
        // new value at once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
