// Stand-in for HMS ML Kit bank-card plugin com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult.
package com.huawei.hms.mlplugin.card.bcr;

import android.graphics.Bitmap;

public class MLBcrCaptureResult {
    private final String number;
    private final String expire;
    private final Bitmap originalBitmap;

    public MLBcrCaptureResult(String number, String expire, Bitmap originalBitmap) {
        this.number = number;
        this.expire = expire;
        this.originalBitmap = originalBitmap;
    }

    public String getNumber() {
        return number;
    }

    public String getExpire() {
        return expire;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }
}
