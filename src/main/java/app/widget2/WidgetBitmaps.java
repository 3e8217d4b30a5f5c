/*
 * Renders music-widget images into ARGB bitmaps. The two full layouts draw the artwork through
 * WidgetDrawing, then optionally a gradient card with title and artist text, then optionally three
 * playback buttons, each later layer painted over the earlier ones. The compact variants forward
 * to those with the control flags fixed to false. Smaller helpers produce a circular crop of a
 * bitmap, a stroked ring icon, and a standalone text strip that reuses the same title drawing.
 * Sizes in dp or sp become pixels by multiplying by the one_dp or one_sp dimensions read from
 * resources.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;

import androidx.appcompat.widget.y_2;

import com.drameno.musicwidgetandroid12.R;

import kotlin.jvm.internal.Intrinsics;
import canvasutils.CanvasFactory;
import fontutils.FontLoader;
import drawableutils.DrawableBitmaps;

/**
 * Holds only static helpers with no shared state, so calls can come in any order; every method
 * works on its arguments and freshly created local objects.
 */
public final class WidgetBitmaps {
    /**
     * Fills a rounded rectangle covering the whole widget, but the shader's start color 0 is fully
     * transparent and CLAMP extends it upward, so only the bottom band shows color. Example:
     * baseHeight 300 px and density 2 give a gradient from y 164 to y 300.
     */
    public static final void drawGradientCard(Canvas canvas, int size, int baseHeight, float corner, float density, int playerColor) {
        Paint rectP = new Paint();
        rectP.setAntiAlias(true);
        rectP.setColor(playerColor);
        float f = baseHeight;
        // Fades from transparent into the player color over the bottom 68dp
        rectP.setShader(new LinearGradient(0.0f, f - (68 * density), 0.0f, f, 0, playerColor, Shader.TileMode.CLAMP));
        Path cardPath = new Path();
        cardPath.addRoundRect(0.0f, 0.0f, size, f, corner, corner, Path.Direction.CW);
        canvas.drawPath(cardPath, rectP);
    }

    /**
     * Draws a title line above an artist line, both left-aligned at startX and clipped to size
     * minus both side margins. The artist baseline sits baseY above the bottom edge, and the title
     * baseline sits one artist text height plus 2dp above that. Example: baseHeight 300, baseY 24,
     * artist size 24 px and density 2 give an artist baseline of 276 and a title baseline of 248.
     */
    public static final void drawTitleText(Context context, Canvas canvas, int size, int baseHeight, String widgetTitle, String widgetArtist, float density, float startX, float baseY, int playerColor, boolean expended) {
        Typeface ledTypeface;
        // When expended is true, the sizes are 10sp and 6sp instead of 16sp and 12sp.
        int titleSizeSp = expended ? 10 : 16;
        int artistSizeSp = expended ? 6 : 12;
        float titleTextSize = titleSizeSp * context.getResources().getDimension(R.dimen.one_sp);
        float artistTextSize = artistSizeSp * context.getResources().getDimension(R.dimen.one_sp);
        // From API 26 the typeface comes from y_2.e with the resources; older versions load
        // R.font.noth_led through FontLoader.
        if (Build.VERSION.SDK_INT >= 26) {
            ledTypeface = y_2.e(context.getResources());
        } else {
            ledTypeface = FontLoader.getFont(context, R.font.noth_led);
        }
        Paint titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setTypeface(ledTypeface);
        titlePaint.setColor(playerColor);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        // Cut each line to the characters that fit between the side margins
        int titleCount = titlePaint.breakText(widgetTitle, true, size - (2 * startX), null);
        // breakText returns a count of characters taken from the start, so this substring stays
        // within the string; an empty title yields an empty line.
        String titleLine = widgetTitle.substring(0, titleCount);
        Intrinsics.checkNotNullExpressionValue(titleLine, "this as java.lang.String…ing(startIndex, endIndex)");
        canvas.drawText(titleLine, startX, (baseHeight - baseY) - artistTextSize - (density * 2), titlePaint);
        // The same Paint is reused for the artist line, so only the size changes and the typeface
        // and color carry over.
        titlePaint.setTextSize(artistTextSize);
        int artistCount = titlePaint.breakText(widgetArtist, true, size - (2 * startX), null);
        String artistLine = widgetArtist.substring(0, artistCount);
        Intrinsics.checkNotNullExpressionValue(artistLine, "this as java.lang.String…ing(startIndex, endIndex)");
        canvas.drawText(artistLine, startX, baseHeight - baseY, titlePaint);
    }

    /**
     * Draws three round button backgrounds tinted with playerColorGradient and the previous, play
     * and next icons tinted with playerColor, all centered vertically at half of baseHeight.
     * Buttons are 17% of size and icons 11%, so each icon sits centered in its button. Example:
     * size 400 gives 68 px buttons with lefts at 64, 166 and 268, and 44 px icons with lefts at
     * 76, 178 and 280.
     */
    public static final void drawPlaybackControls(Context context, Canvas canvas, int size, int baseHeight, int playerColorGradient, int playerColor) {
        int buttonSizePx = (int) (size * 0.17d);
        int iconSizePx = (int) (size * 0.11d);
        // One background bitmap is rendered at button size and drawn three times, while each icon
        // gets its own bitmap at icon size.
        Bitmap tintedGradient = DrawableBitmaps.toBitmap(ColorSchemes.Palette.createTintedGradient(context, playerColorGradient, R.drawable.circle_button_nothing_colored), buttonSizePx, buttonSizePx, 4);
        Bitmap bitmapNext = DrawableBitmaps.toBitmap(ColorSchemes.Palette.createTintedVector(context, playerColor, R.drawable.nothing_next), iconSizePx, iconSizePx, 4);
        Bitmap bitmapPrev = DrawableBitmaps.toBitmap(ColorSchemes.Palette.createTintedVector(context, playerColor, R.drawable.nothing_prev), iconSizePx, iconSizePx, 4);
        Bitmap bitmapPlay = DrawableBitmaps.toBitmap(ColorSchemes.Palette.createTintedVector(context, playerColor, R.drawable.nothing_play), iconSizePx, iconSizePx, 4);
        int centerX = size / 2;
        int centerY = baseHeight / 2;
        int offsetX = centerX - (buttonSizePx / 2);
        float offsetY = centerY - (buttonSizePx / 2);
        // Three buttons centered horizontally, spaced 1.5 button widths apart
        canvas.drawBitmap(tintedGradient, offsetX, offsetY, (Paint) null);
        canvas.drawBitmap(tintedGradient, (float) (offsetX - (buttonSizePx * 1.5d)), offsetY, (Paint) null);
        canvas.drawBitmap(tintedGradient, (float) (offsetX + (buttonSizePx * 1.5d)), offsetY, (Paint) null);
        canvas.drawBitmap(bitmapPlay, centerX - (iconSizePx / 2), centerY - (iconSizePx / 2), (Paint) null);
        canvas.drawBitmap(bitmapPrev, (float) ((centerX - (iconSizePx / 2)) - (buttonSizePx * 1.5d)), centerY - (iconSizePx / 2), (Paint) null);
        canvas.drawBitmap(bitmapNext, (float) ((centerX - (iconSizePx / 2)) + (buttonSizePx * 1.5d)), centerY - (iconSizePx / 2), (Paint) null);
    }

    /**
     * Builds the standard widget at size × baseHeight pixels; a null context, bitmap, title or
     * subtitle throws before any bitmap is allocated. Artwork is drawn first with a 16dp corner so
     * the card and text overlay it, and the controls come last so they sit on top.
     */
    public static final Bitmap createWidgetBitmap(Context context, Bitmap albumArtBitmap, int size, int baseHeight, String widgetTitle, String widgetArtist, boolean settingShowText, int settingsArtWorkType, boolean settingsArtworkBlur, int playerColor, int playerColorGradient, boolean settingsHideControls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(albumArtBitmap, "bmp");
        Intrinsics.checkNotNullParameter(widgetTitle, "title");
        Intrinsics.checkNotNullParameter(widgetArtist, "subtitle");
        Bitmap widgetBitmap = Bitmap.createBitmap(size, baseHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = CanvasFactory.createCanvas(widgetBitmap, "createBitmap(width, heig… Bitmap.Config.ARGB_8888)", widgetBitmap);
        float density = context.getResources().getDimension(R.dimen.one_dp);
        float corner = 16 * density;
        float startX = corner;
        float startY = 12 * density;
        WidgetDrawing.drawArtwork(context, canvas, albumArtBitmap, size, baseHeight, corner, settingsArtWorkType, settingsArtworkBlur);
        // With controls shown, the text margins shrink from 16dp and 12dp to 10dp and 8dp, and
        // drawTitleText receives true, so the smaller text sizes are used with them.
        if (settingsHideControls) {
            startX = 10 * density;
            startY = 8 * density;
        }
        if (settingShowText) {
            drawGradientCard(canvas, size, baseHeight, corner, density, playerColor);
            drawTitleText(context, canvas, size, baseHeight, widgetTitle, widgetArtist, density, startX, startY, playerColorGradient, settingsHideControls);
        }
        if (settingsHideControls) {
            drawPlaybackControls(context, canvas, size, baseHeight, playerColor, playerColorGradient);
        }
        return widgetBitmap;
    }

    /**
     * Passes false for settingsHideControls, so no buttons are drawn and the text uses the larger
     * sizes with 16dp and 12dp margins.
     */
    public static final Bitmap createCompactWidgetBitmap(Context context, Bitmap albumArtBitmap, int size, int baseHeight, String widgetTitle, String widgetArtist, boolean settingShowText, int settingsArtWorkType, boolean settingsArtworkBlur, int playerColor, int playerColorGradient) {
        return createWidgetBitmap(context, albumArtBitmap, size, baseHeight, widgetTitle, widgetArtist, settingShowText, settingsArtWorkType, settingsArtworkBlur, playerColor, playerColorGradient, false);
    }

    /**
     * Uses the same layering as createWidgetBitmap but with a 110dp corner radius on both the
     * artwork and the card. Text margins are 56dp and 12dp, or 16dp and 2dp when
     * expandedTextHidden is set, and text size still follows settingsHideControls.
     */
    public static final Bitmap createExtendedWidgetBitmap(Context context, Bitmap albumArtBitmap, int size, int baseHeight, String widgetTitle, String widgetArtist, boolean settingShowText, int settingsArtWorkType, boolean settingsArtworkBlur, int playerColor, int playerColorGradient, boolean expandedTextHidden, boolean settingsHideControls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(albumArtBitmap, "bmp");
        Intrinsics.checkNotNullParameter(widgetTitle, "title");
        Intrinsics.checkNotNullParameter(widgetArtist, "subtitle");
        Bitmap widgetBitmap = Bitmap.createBitmap(size, baseHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = CanvasFactory.createCanvas(widgetBitmap, "createBitmap(width, heig… Bitmap.Config.ARGB_8888)", widgetBitmap);
        float density = context.getResources().getDimension(R.dimen.one_dp);
        float corner = 110 * density;
        WidgetDrawing.drawArtwork(context, canvas, albumArtBitmap, size, baseHeight, corner, settingsArtWorkType, settingsArtworkBlur);
        float startY = 12 * density;
        float startX = 56 * density;
        if (expandedTextHidden) {
            startY = 2 * density;
            startX = 16 * density;
        }
        if (settingShowText) {
            drawGradientCard(canvas, size, baseHeight, corner, density, playerColor);
            drawTitleText(context, canvas, size, baseHeight, widgetTitle, widgetArtist, density, startX, startY, playerColorGradient, settingsHideControls);
        }
        if (settingsHideControls) {
            drawPlaybackControls(context, canvas, size, baseHeight, playerColor, playerColorGradient);
        }
        return widgetBitmap;
    }

    /**
     * Passes false for both expandedTextHidden and settingsHideControls, giving 56dp and 12dp
     * margins, large text and no buttons.
     */
    public static final Bitmap createCompactExtendedWidgetBitmap(Context context, Bitmap albumArtBitmap, int size, int baseHeight, String widgetTitle, String widgetArtist, boolean settingShowText, int settingsArtWorkType, boolean settingsArtworkBlur, int playerColor, int playerColorGradient) {
        return createExtendedWidgetBitmap(context, albumArtBitmap, size, baseHeight, widgetTitle, widgetArtist, settingShowText, settingsArtWorkType, settingsArtworkBlur, playerColor, playerColorGradient, false, false);
    }

    /**
     * Returns a squareSize square whose inscribed circle is filled with the source after applyBlur
     * with artblur. Pixels outside the circle stay transparent because a new ARGB_8888 bitmap
     * starts fully transparent. createScaledBitmap scales to exactly squareSize on both axes, so a
     * non-square source is stretched rather than cropped.
     */
    public static final Bitmap createCircularBitmap(Bitmap bmp, int squareSize, int artblur, boolean settingsArtworkBlur) {
        Intrinsics.checkNotNullParameter(bmp, "bmp");
        Bitmap circularBitmap = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = CanvasFactory.createCanvas(circularBitmap, "createBitmap(square, squ… Bitmap.Config.ARGB_8888)", circularBitmap);
        Bitmap scaledSrc = BitmapUtils2.applyBlur(bmp, artblur);
        Paint paint = new Paint();
        Bitmap sbmp = Bitmap.createScaledBitmap(scaledSrc, squareSize, squareSize, true);
        paint.setShader(new BitmapShader(sbmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        if (settingsArtworkBlur) {
            // Render the artwork in grayscale
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0f);
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        Path path = new Path();
        float halfSize = squareSize / 2.0f;
        // The radius equals half the side, so the circle touches all four edges and the CLAMP
        // shader lines up pixel for pixel with the scaled bitmap.
        path.addCircle(halfSize, halfSize, halfSize, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return circularBitmap;
    }

    /**
     * Draws a ring in playerColor on a transparent 48dp square, with the size truncated to whole
     * pixels. The stroke is centered on the path, so a radius of 21.5dp plus half of the 2dp
     * stroke reaches 22.5dp, inside the 24dp half width. Example: density 2 gives a 96 px bitmap,
     * a 43 px radius and a 4 px stroke.
     */
    public static final Bitmap createRingIcon(int playerColor, float density) {
        float iconSize = 48.0f * density;
        Bitmap iconBitmap = Bitmap.createBitmap((int) iconSize, (int) iconSize, Bitmap.Config.ARGB_8888);
        Canvas iconCanvas = CanvasFactory.createCanvas(iconBitmap, "createBitmap(size.toInt(… Bitmap.Config.ARGB_8888)", iconBitmap);
        Path circlePath = new Path();
        circlePath.addCircle(iconSize / 2.0f, iconSize / 2.0f, (iconSize - (5 * density)) / 2.0f, Path.Direction.CW);
        Paint paint = new Paint();
        paint.setColor(playerColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2 * density);
        paint.setStyle(Paint.Style.STROKE);
        iconCanvas.drawPath(circlePath, paint);
        return iconBitmap;
    }

    /**
     * Returns null when less than 10 px remains after subtracting startX and 72dp from width, so
     * callers must handle a missing strip. Example: width 400, startX 20 and density 2 give w =
     * 236, truncated to an int for the bitmap width.
     */
    public static final Bitmap createTextBitmap(Context context, int width, int height, int startX, float density, String title, String subtitle, int playerColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        float w = (width - startX) - (72 * density);
        if (w < 10.0f) {
            return null;
        }
        Bitmap textBitmap = Bitmap.createBitmap((int) w, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = CanvasFactory.createCanvas(textBitmap, "createBitmap(w.toInt(), … Bitmap.Config.ARGB_8888)", textBitmap);
        // A zero side margin lets breakText use the full strip width. The text sits 16dp above the
        // bottom, and false selects the larger sizes.
        drawTitleText(context, canvas, (int) w, height, title, subtitle, density, 0.0f, 16 * density, playerColor, false);
        return textBitmap;
    }
}
