// Stand-in for HMS ML Kit bank-card plugin com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureConfig {
    public static final int ORIENTATION_AUTO = 0;
    public static final int ORIENTATION_LANDSCAPE = 1;
    public static final int ORIENTATION_PORTRAIT = 2;

    private final int orientation;

    private MLBcrCaptureConfig(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public static class Factory {
        private int orientation = ORIENTATION_AUTO;

        public Factory setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public MLBcrCaptureConfig create() {
            return new MLBcrCaptureConfig(orientation);
        }
    }
}
