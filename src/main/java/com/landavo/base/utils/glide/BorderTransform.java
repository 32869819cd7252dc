package com.landavo.base.utils.glide;

import androidx.annotation.ColorInt;

/**
 * Circle crop with a colored ring, the same as BorderTransformation.
 */
public class BorderTransform extends BorderTransformation {

    public BorderTransform(float borderWidth, @ColorInt int borderColor) {
        super(borderWidth, borderColor);
    }
}
