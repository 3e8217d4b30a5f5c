/*
 * Paints widget layers onto a Canvas as rounded rectangles anchored at (0,0). One layer is a
 * translucent background fill taken from a ColorScheme. The other is an artwork bitmap that is
 * center-cropped, blurred, scaled to the exact size and used as a clamped shader. Dark mode raises
 * the background opacity factor and turns the artwork grayscale. Each call builds its own Path and
 * Paint, so calls share nothing.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import checks.ParamChecks;
import graphics.ArtBitmaps;
import theme.ColorScheme;

public final class WidgetDrawing {
    public static void drawBackground(Context context, Canvas canvas, ColorScheme widgetColor, float widthPx, float heightPx, float cornerRadius, boolean isDarkModeActivated) {
        ParamChecks.checkNotNullParameter(context, "context");
        ParamChecks.checkNotNullParameter(widgetColor, "widgetColor");
        float alpha = isDarkModeActivated ? 0.7f : 0.65f;
        int backgroundColor = widgetColor.backgroundColor;
        // Only the alpha channel changes: an opaque background (alpha 255) becomes 0.7 × 255 =
        // 178.5 in dark mode or 0.65 × 255 = 165.75 otherwise before roundToInt. Red, green and
        // blue are copied unchanged.
        int adjustedColor = Color.argb(ArtBitmaps.roundToInt((alpha * ((float) Color.alpha(backgroundColor)))), Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor));
        Path backgroundPath = new Path();
        backgroundPath.addRoundRect(0.0f, 0.0f, widthPx, heightPx, cornerRadius, cornerRadius, Path.Direction.CW);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(adjustedColor);
        backgroundPaint.setAntiAlias(true);
        canvas.drawPath(backgroundPath, backgroundPaint);
    }

    public static void drawArtwork(Context context, Canvas canvas, Bitmap art, int widthPx, int heightPx, float cornerRadius, int blurRadius, boolean isDarkModeActivated) {
        ParamChecks.checkNotNullParameter(context, "context");
        ParamChecks.checkNotNullParameter(art, "art");
        // Integer division halves the blur radius, so blurRadius 25 gives 12 and blurRadius 1
        // gives 0.
        int intensity = blurRadius / 2;
        Bitmap bitmap = BitmapUtils2.blurBitmap(BitmapUtils.centerCropBitmap(art, widthPx, heightPx), intensity);
        Paint paint = new Paint();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // Scaling to exactly widthPx by heightPx lines the bitmap up with the rounded rect drawn
        // from (0,0); CLAMP extends edge pixels over any area outside the bitmap.
        paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(bitmap, widthPx, heightPx, true), tileMode, tileMode));
        paint.setAntiAlias(true);
        if (isDarkModeActivated) {
            // Render the artwork in grayscale
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.0f);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        Path path = new Path();
        path.addRoundRect(0.0f, 0.0f, widthPx, heightPx, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public static void drawArtworkDefault(Context context, Canvas canvas, Bitmap artworkBmp, int widthPx, int heightPx, float cornerRadius, int blurRadius) {
        // Always draws in colour, because dark mode is passed as false.
        drawArtwork(context, canvas, artworkBmp, widthPx, heightPx, cornerRadius, blurRadius, false);
    }
}
