// Stand-in for GeeTest OneLogin com.geetest.onelogin.view.GTContainerWithLifecycle.
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GTContainerWithLifecycle extends FrameLayout {
    public GTContainerWithLifecycle(Context context) {
        super(context);
    }

    public GTContainerWithLifecycle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
