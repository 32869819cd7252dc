/*
 * Implements a Glide bitmap transformation. transform crops to a circle through Glide's
 * TransformationUtils and strokes a ring over the cropped bitmap. updateDiskCacheKey, equals and
 * hashCode each combine the class name, width and color, so Glide caches and reuses results
 * separately for each setting.
 */
package com.landavo.base.utils.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and draws a ring of the given width (in pixels) and color along its
 * edge, inside the circle.
 */
public class BorderTransformation extends BitmapTransformation {
    private static final Charset CHARSET = Charset.forName("UTF-8");

    private final float borderWidth;
    private final int borderColor;

    public BorderTransformation(float borderWidth, @ColorInt int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A width of zero or less skips the ring and returns the plain crop.
        if (borderWidth <= 0) {
            return circle;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        // The stroke is centered on the radius, so pulling the radius in by half the width keeps
        // the ring inside the image: for size 100 and width 10 the radius is 45 and the ring spans
        // 40 to 50.
        float radius = (size - borderWidth) / 2f;
        new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius, paint);
        return circle;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
        // Eight bytes: four for the float width, then four for the int color.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }

    @Override
    public boolean equals(Object o) {
        // Comparing exact classes keeps subclasses with equal values apart, in line with the class
        // name in the cache key and hash.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        BorderTransformation other = (BorderTransformation) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return (getClass().getName().hashCode() * 31 + Float.floatToIntBits(borderWidth)) * 31 + borderColor;
    }
}
