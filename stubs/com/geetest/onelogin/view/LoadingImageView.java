// Stand-in for GeeTest OneLogin com.geetest.onelogin.view.LoadingImageView.
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LoadingImageView extends ImageView {
    public LoadingImageView(Context context) {
        super(context);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
