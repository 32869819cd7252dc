// Stand-in for GeeTest OneLogin com.geetest.onelogin.view.GTGifView.
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GTGifView extends ImageView {
    public GTGifView(Context context) {
        super(context);
    }

    public GTGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
