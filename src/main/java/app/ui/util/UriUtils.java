/*
 * getImageUri builds on getPath, and every path getPath can't resolve, from a null cursor or an
 * empty result, ends up as the caller's original Uri.
 */
package app.ui.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 相册返回的 Uri 转成文件：getPath 返回文件路径（file 类型直接取路径，content 类型查 MediaStore 的 DATA 列，查不到为 null），
 * getImageUri 返回指向该文件的 file:// Uri（查不到路径时返回原 Uri）。
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Only the first row is read; a missing DATA column makes getColumnIndexOrThrow throw
        // instead of returning null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // The cursor is closed on both the empty and the found branch.
            cursor.close();
        }
        return path;
    }

    public static Uri getImageUri(Context context, Uri uri) {
        String path = getPath(context, uri);
        return path == null ? uri : Uri.fromFile(new File(path));
    }
}
