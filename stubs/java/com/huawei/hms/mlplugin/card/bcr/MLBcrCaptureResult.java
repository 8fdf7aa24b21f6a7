// Stand-in for Huawei HMS ML card-BCR plugin (com.huawei.hms:ml-computer-card-bcr-plugin): not the library.
package com.huawei.hms.mlplugin.card.bcr;

/** A scanned bank card. */
public class MLBcrCaptureResult {
    private final String number;

    public MLBcrCaptureResult(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
