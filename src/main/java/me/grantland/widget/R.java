package me.grantland.widget;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int minTextSize = 0x7f04023c;
        public static final int precision = 0x7f040297;
        public static final int sizeToFit = 0x7f040300;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] AutofitTextView = {
                0x7f04023c, 0x7f040297, 0x7f040300
        };
        public static final int AutofitTextView_minTextSize = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;
    }
}
