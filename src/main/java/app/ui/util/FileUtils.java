/*
 * Compresses an image for upload: a bounds-only decode picks a power-of-two sample size, the real
 * decode follows, and the result is written as JPEG to a timestamped cache file whose path is
 * returned.
 */
package app.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.wd.kuibuapp.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前处理图片：去掉 file:// 前缀，把图片压成 JPEG（长边不超过 1280 像素，质量 80）写到缓存目录，返回新文件的路径；
 * 解不出图片时原样返回路径。
 */
public class FileUtils {

    private static final int MAX_SIDE = 1280;

    public static String compressImage(String filePath) {
        String path = filePath.startsWith("file://") ? filePath.substring("file://".length()) : filePath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For 4000×3000 the longer side is 4000 over 1, 2000 over 2 and 1000 over 4, so the sample
        // size is 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(MyApplication.getContext().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Recycled whether the write succeeds or fails, since only the written file is used
            // afterwards.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
