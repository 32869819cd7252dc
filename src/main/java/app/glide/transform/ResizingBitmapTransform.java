/*
 * Base Glide bitmap transformation that validates the requested size, swaps SIZE_ORIGINAL for the
 * source bitmap's own dimension and hands the pixel work to subclasses through transformBitmap
 * with the shared bitmap pool. When the subclass returns the same bitmap the incoming resource is
 * reused; otherwise the result is wrapped in a pooled resource.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public abstract class ResizingBitmapTransform implements Transformation<Bitmap> {
    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int width, int height) {
        // Util.isValidDimensions accepts positive sizes or SIZE_ORIGINAL, so zero or any other
        // negative value reaches this exception.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: "
                    + height + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE (SIZE_ORIGINAL) keeps the source bitmap's dimension
        width = width == Integer.MIN_VALUE ? toTransform.getWidth() : width;
        height = height == Integer.MIN_VALUE ? toTransform.getHeight() : height;
        // Example: a 200 by SIZE_ORIGINAL request on a 640x480 bitmap reaches transformBitmap as
        // 200 by 480.
        Bitmap transformed = transformBitmap(context.getApplicationContext(), pool, toTransform, width, height);
        final Resource<Bitmap> result;
        // Reusing the original resource avoids wrapping the same bitmap twice, while a new bitmap
        // is wrapped so its release returns it to the pool.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, pool);
        }
        return result;
    }

    /**
     * Implementations write their configuring parameters here so differently set up transforms get
     * distinct disk cache entries.
     */
    @Override
    public abstract void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    protected abstract Bitmap transformBitmap(@NonNull Context context,
                                              @NonNull BitmapPool pool,
                                              @NonNull Bitmap toTransform,
                                              int resizeTargetWidth,
                                              int resizeTargetHeight);

    /**
     * Abstract equals and hashCode force every subclass to define equality for cache-key
     * comparison.
     */
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
