// Stand-in for GeeTest OneLogin com.geetest.onelogin.view.GTVideoView.
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class GTVideoView extends VideoView {
    public GTVideoView(Context context) {
        super(context);
    }

    public GTVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
