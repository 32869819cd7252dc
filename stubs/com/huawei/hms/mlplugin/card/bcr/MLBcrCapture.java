// Stand-in for HMS ML Kit bank-card plugin com.huawei.hms.mlplugin.card.bcr.MLBcrCapture (a camera scanner; reports cancelled).
package com.huawei.hms.mlplugin.card.bcr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/** The card scanner needs the vendor's camera service, which is absent: each capture ends as cancelled. */
public class MLBcrCapture {
    private final MLBcrCaptureConfig config;

    MLBcrCapture(MLBcrCaptureConfig config) {
        this.config = config;
    }

    public void captureFrame(Activity activity, final Callback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(callback::onCanceled);
    }

    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
