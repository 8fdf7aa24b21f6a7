// Stand-in for Huawei HMS ML card-BCR plugin (com.huawei.hms:ml-computer-card-bcr-plugin): not the library.
package com.huawei.hms.mlplugin.card.bcr;

import android.graphics.Bitmap;

public class MLBcrCapture {
    /** The outcome of a card scan. */
    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onDenied();

        void onFailure(int retCode, Bitmap bitmap);
    }
}
