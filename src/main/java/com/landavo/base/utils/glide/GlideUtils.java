package com.landavo.base.utils.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

/**
 * Glide request managers for a context or a view, as ImageLoader gives them.
 */
public class GlideUtils {

    private GlideUtils() {
    }

    public static RequestManager with(Context context) {
        return ImageLoader.with(context);
    }

    public static RequestManager with(View view) {
        return ImageLoader.with(view);
    }
}
