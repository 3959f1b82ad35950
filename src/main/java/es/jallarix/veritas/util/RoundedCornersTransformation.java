/*
 * Glide bitmap transformation that rounds the top corners of an image and leaves the bottom
 * square. It paints the source through a shader onto a transparent bitmap of the same size,
 * clipped to a rounded rectangle inset by the margin. Radius, margin and corner type also feed the
 * disk cache key, equals and hashCode, so Glide treats two instances with the same three values as
 * one transformation.
 */
package es.jallarix.veritas.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        /**
         * TOP rounds both top corners; TOP_LEFT and TOP_RIGHT each round only the corner they
         * name.
         */
        TOP, TOP_LEFT, TOP_RIGHT
    }

    private static final String ID = "es.jallarix.veritas.util.RoundedCornersTransformation";

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed so that the area outside the rounded path, including the margin band,
        // stays transparent.
        bitmap.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with an untranslated shader paints each point of the path with the source pixel at
        // the same coordinates.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        float r = radius;
        // The radii array holds x,y pairs clockwise from the top-left: TOP_RIGHT zeroes the
        // top-left pair, TOP_LEFT zeroes the top-right pair, and the bottom two pairs are always
        // 0.
        float tl = cornerType == CornerType.TOP_RIGHT ? 0 : r;
        float tr = cornerType == CornerType.TOP_LEFT ? 0 : r;
        Path path = new Path();
        // With a 100x80 image and a margin of 4, the shape spans (4,4) to (96,76), which leaves a
        // 4-pixel transparent border.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin),
                new float[]{tl, tl, tr, tr, 0, 0, 0, 0}, Path.Direction.CW);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every field that changes the output is in the key, so each combination is cached
        // separately.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Matches equals, because equal instances share all three values; for example, radius 8,
        // margin 4 and TOP_LEFT add 80000 + 400 + 1 to the ID's hash.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }
}
