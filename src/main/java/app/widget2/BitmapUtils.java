/*
 * Static helpers that prepare images and text for a widget: they pick album art from media
 * metadata and crop it to a square or a circle, draw a drawable as a circle, build a pill-shaped
 * path and size text to fit a box. No state is shared between calls. On out-of-range or failing
 * input, several methods return the input bitmap itself, so callers must not assume they get a new
 * bitmap. centerCropBitmap works out a crop rectangle and hands it to cropBitmap.
 */
package app.widget2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.support.v4.media.MediaMetadataCompat;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.drameno.musicwidgetandroid12.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

public final class BitmapUtils {
    /**
     * Returns a text size in pixels. The search range is 8 to 75 density-independent units, so at
     * density 2 it runs from 16 to 150 px.
     */
    public static final float fitTextSize(Context context, int boxWidth, int boxHeight, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        float density = resources.getDisplayMetrics().density;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // A width under 1 px skips the layout entirely and returns a fixed 10, which is not scaled
        // by density.
        if (boxWidth < 1) {
            return 10.0f;
        }
        float maxSize = 75 * density;
        float minSize = 8 * density;
        // Binary search for the text size whose wrapped layout fits the box height
        while (maxSize - minSize > 0.1f) {
            float guess = (maxSize + minSize) / 2;
            paint.setTextSize(guess);
            // A layout at least as tall as the box lowers the upper bound, otherwise the guess
            // raises the lower bound. At density 1 the 67 px range needs ten halvings to drop
            // below 0.1 px.
            if (StaticLayout.Builder.obtain(text, 0, text.length(), paint, boxWidth).build().getHeight() >= boxHeight) {
                maxSize = guess;
            } else {
                minSize = guess;
            }
        }
        // The paint still holds the last guess, which lies inside the final bounds.
        return paint.getTextSize();
    }

    /**
     * Builds a pill over the middle 60% of the width and the full height, with radii of half the
     * height so both ends are semicircles. For example, 100 by 40 gives left 20, right 80, radius
     * 20. Top is 0 rather than the rect's top, so the path is in local coordinates.
     */
    public static final Path createRoundedRectPath(RectF rectF) {
        RectF rect = new RectF((float) (rectF.width() * 0.2d), 0.0f, (float) (rectF.width() * 0.8d), rectF.height());
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRoundRect(rect, rect.height() / 2, rect.height() / 2, Path.Direction.CCW);
        return path;
    }

    public static final Bitmap drawableToCircleBitmap(Drawable d, int size) {
        // Sizes of zero or below fall back to 25 px.
        int squareSize = size > 0 ? size : 25;
        Bitmap bitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds, and they stay set after this method
        // returns.
        d.setBounds(0, 0, squareSize, squareSize);
        d.draw(canvas);
        Bitmap outputBitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888);
        Canvas outputCanvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        // The CLAMP shader maps the first bitmap pixel for pixel onto the output. Filling the
        // circle path with it copies only the pixels inside the circle and leaves the corners
        // transparent.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();
        float radius = squareSize / 2;
        path.addCircle(radius, radius, radius, Path.Direction.CW);
        outputCanvas.drawPath(path, paint);
        return outputBitmap;
    }

    public static final Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        // Out-of-bounds requests leave the bitmap uncropped
        if (!(x >= 0 && y >= 0 && width >= 1 && height >= 1 && y + height <= bitmap.getHeight() && x + width <= bitmap.getWidth())) {
            // Returns the same instance, not a copy.
            return bitmap;
        }
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
        Intrinsics.checkNotNullExpressionValue(croppedBitmap, "createBitmap(bitmap, x, y, width, height)");
        return croppedBitmap;
    }

    public static final Bitmap centerCropBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        double newWidth = dstWidth;
        double newHeight = dstHeight;
        int newWidthInt = 0;
        int newHeightInt = 0;
        int x = 0;
        int y = 0;
        // A target wider than the source keeps the full source width and trims height. Otherwise
        // the full height is kept and width is trimmed. Either way the crop is centered.
        if (newWidth / newHeight > ((double) bitmap.getWidth()) / bitmap.getHeight()) {
            double newToNativeRatio = newWidth / newHeight;
            // Example: a 500 by 1000 source with a 200 by 100 target gives nativeHeight 250 and
            // yOffset 375, so the crop is (0, 375, 500, 250).
            double nativeHeight = bitmap.getWidth() / newToNativeRatio;
            double yOffset = (bitmap.getHeight() - nativeHeight) / 2;
            newWidthInt = bitmap.getWidth();
            newHeightInt = (int) nativeHeight;
            y = (int) yOffset;
        } else {
            double newToNativeRatio2 = newHeight / newWidth;
            // Example: a 1000 by 500 source with a 100 by 100 target gives nativeWidth 500 and
            // xOffset 250, so the crop is (250, 0, 500, 500).
            double nativeWidth = bitmap.getHeight() / newToNativeRatio2;
            double xOffset = (bitmap.getWidth() - nativeWidth) / 2;
            newWidthInt = (int) nativeWidth;
            newHeightInt = bitmap.getHeight();
            x = (int) xOffset;
        }
        return cropBitmap(bitmap, x, y, newWidthInt, newHeightInt);
    }

    public static final String truncateText(String title, int maxLength) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Shorter strings pass through unchanged. A string exactly maxLength long keeps all its
        // characters. A negative maxLength makes substring throw.
        if (title.length() < maxLength) {
            return title;
        }
        String truncated = title.substring(0, maxLength);
        Intrinsics.checkNotNullExpressionValue(truncated, "this as java.lang.String…ing(startIndex, endIndex)");
        return truncated;
    }

    public static final Bitmap getAlbumArt(Context context, MediaMetadataCompat mediaMetadata, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Tries the album-art key first, then the general art key, then the bundled default image.
        Bitmap albumArtBitmap = mediaMetadata.getBitmap("android.media.metadata.ALBUM_ART");
        if (albumArtBitmap == null) {
            albumArtBitmap = mediaMetadata.getBitmap("android.media.metadata.ART");
        }
        if (albumArtBitmap == null) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.default_art_square_widget);
            // Throws if the default resource cannot be loaded. The drawable is then rendered at
            // its intrinsic size.
            Intrinsics.checkNotNull(drawable);
            albumArtBitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
        }
        // Art from these packages keeps its shape; every other package goes through the square
        // crop below.
        boolean isSquare = Intrinsics.areEqual(packageName, "com.spotify.music") || Intrinsics.areEqual(packageName, "com.apple.android.music") || Intrinsics.areEqual(packageName, "deezer.android.app") || Intrinsics.areEqual(packageName, "com.aspiro.tidal") || Intrinsics.areEqual(packageName, "com.amazon.mp3") || Intrinsics.areEqual(packageName, "com.spotify.lite") || Intrinsics.areEqual(packageName, "com.audible.application");
        if (!isSquare) {
            // Center-crop art from other players to a square
            try {
                Intrinsics.checkNotNullParameter(albumArtBitmap, "bitmap");
                int min = Math.min(albumArtBitmap.getWidth(), albumArtBitmap.getHeight());
                // Scales and center-crops to a square with side min(width, height), so 1200 by 800
                // becomes 800 by 800. Option 0 leaves the source unrecycled. Any exception is
                // swallowed and the art is returned unchanged.
                albumArtBitmap = ThumbnailUtils.extractThumbnail(albumArtBitmap, min, min, 0);
            } catch (Exception ignored) {
            }
        }
        Intrinsics.checkNotNullExpressionValue(albumArtBitmap, "processedBitmap");
        return albumArtBitmap;
    }

    public static final Bitmap circleCropBitmap(Bitmap bitmap, int squareSize) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        try {
            Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(roundedBitmap, "createBitmap(\n          …g.ARGB_8888\n            )");
            Canvas canvas = new Canvas(roundedBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            paint.setAntiAlias(true);
            // Clears the canvas to fully transparent so pixels outside the circle stay empty.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            // The circle is centered with a radius of half the width. On a 200 by 100 source the
            // radius is 100, which reaches past the top and bottom edges.
            canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
            // SRC_IN keeps the bitmap's pixels only where the circle was drawn, so the circle acts
            // as a mask.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            // Scaling with filtering happens after masking, so the output is squareSize on both
            // sides whatever the input shape.
            Bitmap roundedSquare = Bitmap.createScaledBitmap(roundedBitmap, squareSize, squareSize, true);
            Intrinsics.checkNotNullExpressionValue(roundedSquare, "createScaledBitmap(outpu…reSize, squareSize, true)");
            return roundedSquare;
        } catch (Exception ignored) {
            // On any exception the same steps run once more. If that also fails, the input bitmap
            // is returned unmasked and unscaled.
            try {
                Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(roundedBitmap, "createBitmap(\n          …onfig.ARGB_8888\n        )");
                Canvas canvas = new Canvas(roundedBitmap);
                Paint paint = new Paint();
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(-12434878);
                canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(bitmap, rect, rect, paint);
                Bitmap roundedSquare = Bitmap.createScaledBitmap(roundedBitmap, squareSize, squareSize, true);
                Intrinsics.checkNotNullExpressionValue(roundedSquare, "createScaledBitmap(outpu…reSize, squareSize, true)");
                return roundedSquare;
            } catch (Exception ignored2) {
                return bitmap;
            }
        }
    }
}
