/*
 * Encodes the bitmap to PNG in memory, optionally recycles the source, and returns the bytes.
 */
package app.ui.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 把分享缩略图转成微信 WXMediaMessage.thumbData 用的字节数组（PNG），needRecycle 为 true 时回收原图。
 */
public class BitmapUtils {

    public static byte[] toByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
