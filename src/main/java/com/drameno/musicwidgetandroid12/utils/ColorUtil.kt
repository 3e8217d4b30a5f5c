/*
 * Derives four-colour sets for music widgets from album art, from the wallpaper, or from the
 * system's dynamic colour resources, and builds recoloured drawables and bitmaps for widget
 * backgrounds. getSquareWidgetColors and getCircularWidgetColors choose between the dynamic-colour
 * path and a Palette-based path. On the Palette path, a generator quantises a bitmap into swatches
 * and a matching function picks swatches and blends them into the array, or returns the caller's
 * fallback when nothing fits. The drawable helpers load a resource, cast it to the expected
 * drawable class, then tint, fill or resize it before use.
 */
package com.drameno.musicwidgetandroid12.utils

import android.Manifest
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.util.Log
import android.util.TypedValue
import androidx.core.app.ActivityCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Palette.Swatch
import com.google.android.material.R
import java.util.Collections
import java.util.Comparator
import kotlin.math.roundToInt

/**
 * The class has no members of its own; every helper lives in the companion object, so callers use
 * it as ColorUtil.method(...).
 */
class ColorUtil {

    companion object {
        /**
         * Scales only the alpha channel by factor and keeps RGB unchanged. For example, alpha 255
         * with factor 0.5 gives 127.5, which roundToInt turns into 128.
         */
        fun adjustAlpha(color: Int, factor: Float): Int {
            return Color.argb(
                (Color.alpha(color) * factor).roundToInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }

        /**
         * Returns null for a null bitmap; otherwise it returns a palette of up to nine colours
         * built with the builder's default filters.
         */
        fun generatePalette(bitmap: Bitmap?): Palette? {
            if (bitmap == null) {
                return null
            }
            val builder = Palette.Builder(bitmap).maximumColorCount(9)
            var palette = builder.generate()
            // With one swatch or none, the matching functions have almost nothing to choose from,
            // so the palette is rebuilt without filters and without the nine-colour limit.
            if (palette.swatches.size <= 1) {
                palette = Palette.Builder(bitmap).clearFilters().generate()
            }

            return palette
        }

        /**
         * Shared by generatePaletteFiltered; it rejects any colour that isColorLight counts as
         * light, so light colours cannot become swatches.
         */
        private val filter = object : Palette.Filter {
            override fun isAllowed(
                rgb: Int,
                hsl: FloatArray
            ): Boolean {
                return !isColorLight(rgb)
            }
        }

        /**
         * Quantises only a centred crop of the bitmap into at most eight colours, with light
         * colours filtered out. For a 100×100 bitmap the small region is (33,33)–(68,68) and the
         * default is (20,20)–(80,80).
         */
        private fun generatePaletteFiltered(
            bitmap: Bitmap?,
            useSmallRegion: Boolean = false
        ): Palette? {
            if (bitmap == null) {
                return null
            }
            val builder = Palette.Builder(bitmap)
            builder.addFilter(filter)
            builder.maximumColorCount(8)
            if (useSmallRegion) {
                builder.setRegion(
                    (bitmap.width * 0.33).toInt(),
                    (bitmap.height * 0.33).toInt(),
                    (bitmap.width * 0.68).toInt(),
                    (bitmap.height * 0.68).toInt()
                )
            } else {
                builder.setRegion(
                    (bitmap.width * 0.2).toInt(),
                    (bitmap.height * 0.2).toInt(),
                    (bitmap.width * 0.8).toInt(),
                    (bitmap.height * 0.8).toInt()
                )
            }
            var palette = builder.generate()
            if (palette.swatches.size <= 1) {
                // Reuses the same builder, so the crop and the eight-colour limit stay, and only
                // the filters are dropped for the retry.
                palette = builder.clearFilters().generate()
            }
            return palette
        }

        /**
         * Weights the channels 0.299/0.587/0.114 and calls a colour light when the weighted sum is
         * above 204, which is 80% of 255. White gives 1 − 255/255 = 0, so it is light; mid grey
         * 128 gives about 0.498, so it is not.
         */
        fun isColorLight(color: Int): Boolean {
            return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
                color
            )) / 255 < 0.2
        }

        /**
         * Any alpha below 200 out of 255 counts as transparent here.
         */
        private fun isTranspColor(rgb: Int): Boolean {
            return Color.alpha(rgb) < 200
        }

        /**
         * Doubles the HSV value component, and HSVToColor pins out-of-range values. So V 0.3
         * becomes 0.6, while V 0.7 would be 1.4 and is pinned to 1.
         */
        fun lighterColor(color: Int): Int {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hsv[2] =
                hsv[2] * 2
            return Color.HSVToColor(hsv)
        }

        /**
         * When Utils.isDynamicColorAvailable() is true, it returns system tones in the order light
         * accent, accent, dark accent, dark background; inverting swaps the two pairs. Otherwise
         * the album art is used, or the wallpaper bitmap if storage permission is granted and
         * wallpapers are supported. That bitmap goes through the unfiltered palette into
         * getMatchingColorsCircularMaterial with a null fallback, so the result can be null.
         */
        private fun getMaterialYouColors(
            context: Context,
            albumArt: Bitmap?,
            invertColors: Boolean = false
        ): IntArray? {
            var bitmap: Bitmap? = albumArt
            if (Utils.isDynamicColorAvailable()) {
                val lightAccent = context.resources.getColor(R.color.material_dynamic_primary90)
                val accent = context.resources.getColor(R.color.material_dynamic_primary40)
                val darkAccent = context.resources.getColor(R.color.material_dynamic_tertiary90)
                val darkBg = context.resources.getColor(R.color.material_dynamic_tertiary40)

                return if (invertColors) {
                    intArrayOf(darkAccent, darkBg, lightAccent, accent)
                } else {
                    intArrayOf(lightAccent, accent, darkAccent, darkBg)
                }

            } else {
                val wallpaperManager = WallpaperManager.getInstance(context)
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && wallpaperManager.isWallpaperSupported
                ) {
                    val wallpaper: Drawable = wallpaperManager.drawable!!
                    bitmap = wallpaper.toBitmap(wallpaper.intrinsicWidth, wallpaper.intrinsicHeight)
                }
                return getMatchingColorsCircularMaterial(generatePalette(bitmap), null, invertColors)
            }
        }

        /**
         * Same two branches as getMaterialYouColors, but it uses the 95 tones for the light
         * colours and returns them in the fixed order accent, light accent, dark background, dark
         * accent. invertColors only changes the result on the palette branch, which uses the
         * filtered, centre-cropped palette.
         */
        private fun getSquareMaterialYouColors(
            context: Context,
            albumArt: Bitmap?,
            invertColors: Boolean = false
        ): IntArray? {
            var bitmap: Bitmap? = albumArt
            if (Utils.isDynamicColorAvailable()) {
                val lightAccent = context.resources.getColor(R.color.material_dynamic_primary95)
                val accent = context.resources.getColor(R.color.material_dynamic_primary40)
                val darkAccent = context.resources.getColor(R.color.material_dynamic_tertiary95)
                val darkBg = context.resources.getColor(R.color.material_dynamic_tertiary40)

                return intArrayOf(accent, lightAccent, darkBg, darkAccent)

            } else {
                val wallpaperManager = WallpaperManager.getInstance(context)
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED && wallpaperManager.isWallpaperSupported
                ) {
                    val wallpaper: Drawable = wallpaperManager.drawable!!
                    bitmap = wallpaper.toBitmap(wallpaper.intrinsicWidth, wallpaper.intrinsicHeight)
                }
                return getMatchingColorsSquareMaterial(generatePaletteFiltered(bitmap), null, invertColors)
            }
        }

        /**
         * Fills the gradient with five symmetric stops (color0, color1, color2, color1, color0),
         * so both ends match and color2 sits in the middle. The resource must be a
         * GradientDrawable or the cast throws. setSize fixes the intrinsic size used later by
         * toBitmap.
         */
        fun getDrawableGradientSized(
            context: Context,
            color0: Int,
            color1: Int,
            color2: Int,
            width: Int,
            height: Int,
            res: Int
        ): Drawable {

            val shape = context.getDrawable(res) as GradientDrawable
            val colors = IntArray(5)
            colors[0] = color0
            colors[1] = color1
            colors[2] = color2
            colors[3] = color1
            colors[4] = color0
            shape.colors = colors
            shape.setSize(width, height)
            return shape
        }

        /**
         * The resource must inflate to a GradientDrawable; setColor replaces its fill with
         * backColor.
         */
        fun getDrawableSolid(ctx: Context, backColor: Int, resId: Int): Drawable {
            val shape = ctx.getDrawable(resId) as GradientDrawable
            shape.setColor(backColor)
            return shape
        }

        /**
         * Like getDrawableSolid, but it also sets the intrinsic size so that a later toBitmap call
         * without arguments would use width × height.
         */
        fun getDrawableSolidSized(
            ctx: Context,
            backColor: Int,
            width: Int,
            height: Int,
            resId: Int
        ): Drawable {
            val shape = ctx.getDrawable(resId) as GradientDrawable
            shape.setColor(backColor)
            shape.setSize(width, height)
            return shape
        }

        /**
         * The resource must be a VectorDrawable; setTint recolours the whole vector.
         */
        fun getDrawableColoredSolid(
            ctx: Context,
            color: Int,
            resId: Int
        ): Drawable {
            val shape = ctx.getDrawable(resId) as VectorDrawable
            shape.setTint(color)
            return shape
        }

        /**
         * The stroke width is given in pixels, so 6 px looks thinner on denser screens.
         */
        fun getDrawableStrokeColored(
            ctx: Context,
            color: Int,
            strokeColor: Int,
            resId: Int
        ): Drawable {
            val shape = ctx.getDrawable(resId) as GradientDrawable
            shape.setColor(color)
            shape.setStroke(6, strokeColor)
            return shape
        }

        /**
         * Reads the widget's size from its options in dp. In portrait it uses the minimum width
         * and maximum height, in landscape the maximum width and minimum height. Each is converted
         * to pixels and truncated, so 110 dp at density 2.75 gives 302.5 and then 302. The widget
         * background shape is filled with color and drawn at that pixel size.
         */
        fun getBitmapSolid(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            color: Int
        ): Bitmap {
            val resources = context.resources
            val metrics = resources.displayMetrics
            val widgetSizes = appWidgetManager.getAppWidgetOptions(appWidgetId)!!
            val configuration = resources.configuration
            val cellWidth: Int
            val cellHeight: Int
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                cellWidth = widgetSizes.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                cellHeight = widgetSizes.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            } else {
                cellWidth = widgetSizes.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                cellHeight = widgetSizes.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            }
            Log.i("AppwidgetQuotes", "Sizes before: " + cellWidth + "  " + cellHeight)
            val widgetWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cellWidth.toFloat(), metrics).toInt()
            val widgetHeight =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cellHeight.toFloat(), metrics).toInt()
            return getDrawableSolidSized(
                context,
                color,
                widgetWidth,
                widgetHeight,
                com.drameno.musicwidgetandroid12.R.drawable.background_widget_color
            )
                .toBitmap(widgetWidth, widgetHeight)
        }

        /**
         * Overload of adjustAlpha that sets a fixed alpha of 235 instead of scaling the existing
         * one.
         */
        private fun adjustAlpha(color: Int): Int {
            Log.i("color util", "adjust color ")
            val alpha = 235
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            return Color.argb(alpha, red, green, blue)
        }

        /**
         * A ratio of 0 returns color and a ratio of 1 returns toColor; each channel is mixed
         * linearly. Blending opaque red with white at 0.4 gives green and blue of 255 × 0.4 = 102,
         * so the result is 0xFFFF6666.
         */
        fun blendColor(color: Int, toColor: Int, ratio: Float): Int {
            return ColorUtils.blendARGB(color, toColor,
                ratio
            )


        }

        /**
         * Chooses the dynamic-colour path or the filtered, centre-cropped album-art palette.
         * useSmallRegion narrows that crop, and forceTextColor overrides index 1 of the palette
         * result.
         */
        fun getSquareWidgetColors(
            context: Context,
            bitmap: Bitmap,
            useMaterialColors: Boolean,
            invertColors: Boolean = false,
            useSmallRegion: Boolean = false,
            forceTextColor: Boolean = false
        ): IntArray? {
            return if (useMaterialColors) {
                getSquareMaterialYouColors(context, bitmap, invertColors)
            } else {
                // ?.also runs only when a colour set was found, so a null result passes through
                // unchanged.
                getMatchingColors(generatePaletteFiltered(bitmap, useSmallRegion), null, invertColors)?.also {
                    // Plain black or white text, whichever reads on the background
                    if (forceTextColor) it[1] = if (isColorLight(it[0])) Color.BLACK else Color.WHITE
                }
            }
        }

        /**
         * The background swatch is picked in the order dark vibrant, dominant, vibrant. The text
         * colour is the swatch farthest from it in LAB space that still has a contrast ratio above
         * 5.0; if no swatch qualifies, the background swatch's title text colour is used. The
         * normal layout is [background, text, subtext, text]; invert gives [text, background,
         * subtext, background]. A null palette or no usable swatch returns fallback.
         */
        fun getMatchingColors(
            palette: Palette?,
            fallback: IntArray?,
            invert: Boolean
        ): IntArray? {
            if (palette != null) {
                var mainSwatch = palette.darkVibrantSwatch
                if (mainSwatch == null) {
                    mainSwatch = palette.dominantSwatch
                    if (mainSwatch == null) {
                        mainSwatch = palette.vibrantSwatch
                    }
                }
                if (mainSwatch != null) {
                    val backColor = mainSwatch.rgb
                    var subTextColor = mainSwatch.bodyTextColor
                    val swatchesTemp = ArrayList(palette.swatches)
                    // Sorted from the most distant colour to the closest one
                    Collections.sort(swatchesTemp, distanceComparator(backColor))


                    // -1 marks "no contrasting swatch found yet" and is checked after the loop.
                    var textColor = -1
                    for (swatch in swatchesTemp) {
                        if (ColorUtils.calculateContrast(swatch.rgb, backColor) > 5.0) {
                            textColor = swatch.rgb
                            // When inverted, the subtext comes from the chosen text swatch instead
                            // of the background swatch.
                            if (invert) {
                                subTextColor = swatch.bodyTextColor
                            }
                            break
                        }
                    }
                    if (textColor == -1) {
                        textColor = mainSwatch.titleTextColor
                    }

                    return if (invert) {
                        intArrayOf(textColor, backColor, subTextColor, backColor)
                    } else {
                        intArrayOf(backColor, textColor, subTextColor, textColor)
                    }
                }
            }
            return fallback
        }

        /**
         * Orders swatches by descending LAB distance to color. The difference is truncated to Int,
         * so distances such as 10.4 and 10.9 compare as equal, and the stable sort then keeps
         * their palette order.
         */
        private class distanceComparator(private val color: Int) : Comparator<Swatch> {
            override fun compare(o1: Swatch, o2: Swatch): Int {
                val d1 = calculateDistance(o1.rgb, color)
                val d2 = calculateDistance(o2.rgb, color)
                return (d2 - d1).toInt()
            }
        }

        /**
         * Converts both colours to CIE LAB and returns the straight-line distance between the two
         * points.
         */
        private fun calculateDistance(color1: Int, color2: Int): Double {
            val lab1 = DoubleArray(3)
            val lab2 = DoubleArray(3)
            ColorUtils.colorToLAB(color1, lab1)
            ColorUtils.colorToLAB(color2, lab2)
            return ColorUtils.distanceEuclidean(lab1, lab2)
        }

        /**
         * The dynamic-colour path uses getMaterialYouColors; otherwise the whole album-art bitmap
         * goes through the unfiltered palette.
         */
        fun getCircularWidgetColors(
            context: Context,
            bitmap: Bitmap,
            useMaterialColors: Boolean,
            invertColors: Boolean = false
        ): IntArray? {
            return if (useMaterialColors) {
                getMaterialYouColors(context, bitmap, invertColors)
            } else {
                getMatchingColorsCircular(generatePalette(bitmap), null, invertColors)
            }
        }

        /**
         * Takes the first swatch in the order dominant, dark vibrant, muted, and the second in the
         * order vibrant, light vibrant, light muted, dominant. The normal result is [first 40%
         * toward white, first 30% toward black, second 40% toward white, second 40% toward black];
         * invert swaps the light and dark entries in each pair. If either swatch is missing,
         * fallback is returned.
         */
        fun getMatchingColorsCircular(
            palette: Palette?,
            fallback: IntArray?,
            invert: Boolean
        ): IntArray? {
            if (palette != null) {
                var mainSwatch = palette.dominantSwatch
                if (mainSwatch == null) {
                    mainSwatch = palette.darkVibrantSwatch
                    if (mainSwatch == null) {
                        mainSwatch = palette.mutedSwatch
                    }
                }
                var mainSwatch2 = palette.vibrantSwatch
                if (mainSwatch2 == null) {
                    mainSwatch2 = palette.lightVibrantSwatch
                    if (mainSwatch2 == null) {
                        mainSwatch2 = palette.lightMutedSwatch
                        if (mainSwatch2 == null) mainSwatch2 = palette.dominantSwatch
                    }
                }
                if (mainSwatch != null && mainSwatch2 != null) {
                    val backColor = mainSwatch.rgb
                    val backColor2 = mainSwatch.bodyTextColor
                    val backColor3 = mainSwatch2.rgb
                    val backColor4 = mainSwatch2.bodyTextColor
                    if (invert)
                    {
                        return intArrayOf(
                            blendColor(backColor, Color.BLACK, 0.3f),
                            blendColor(backColor, Color.WHITE, 0.4f),
                            blendColor(backColor3, Color.BLACK, 0.4f),
                            blendColor(backColor3, Color.WHITE, 0.4f)
                        )
                    } else {
                        return intArrayOf(
                            blendColor(backColor, Color.WHITE, 0.4f),
                            blendColor(backColor, Color.BLACK, 0.3f),
                            blendColor(backColor3, Color.WHITE, 0.4f),
                            blendColor(backColor3, Color.BLACK, 0.4f)
                        )
                    }
                }
            }
            return fallback
        }

        /**
         * Fills the shape with colour 0, which is fully transparent. Only parts of the resource
         * that setColor does not replace, such as a stroke, stay visible in the width × height
         * bitmap.
         */
        fun getBitmapColored(
            ctx: Context,
            pref: PreferenceManager,
            resId: Int,
            width: Int,
            height: Int
        ): Bitmap {
            return getDrawableSolidSized(ctx, 0, width, height, resId).toBitmap(width, height)
        }

        /**
         * Takes the first swatch in the order dominant, light muted, muted, and the second in the
         * order light vibrant, vibrant, light muted, dominant. Unlike getMatchingColorsCircular,
         * the second swatch fills the first two slots: [second lightened 40%, second darkened 30%,
         * first lightened 40%, first darkened 30%]. Invert swaps each pair.
         */
        fun getMatchingColorsCircularMaterial(
            palette: Palette?, fallback: IntArray?,
            invert: Boolean
        ): IntArray? {
            if (palette != null) {
                var mainSwatch = palette.dominantSwatch
                if (mainSwatch == null) {
                    mainSwatch = palette.lightMutedSwatch
                    if (mainSwatch == null) {
                        mainSwatch = palette.mutedSwatch
                    }
                }
                var mainSwatch2 = palette.lightVibrantSwatch
                if (mainSwatch2 == null) {
                    mainSwatch2 = palette.vibrantSwatch
                    if (mainSwatch2 == null) {
                        mainSwatch2 = palette.lightMutedSwatch
                        if (mainSwatch2 == null) mainSwatch2 = palette.dominantSwatch
                    }
                }
                if (mainSwatch != null && mainSwatch2 != null) {
                    val backColor = mainSwatch.rgb
                    val backColor2 = mainSwatch2.rgb
                    return if (invert)
                    {
                        intArrayOf(
                            blendColor(backColor2, Color.BLACK, 0.3f),
                            blendColor(backColor2, Color.WHITE, 0.4f),
                            blendColor(backColor, Color.BLACK, 0.3f),
                            blendColor(backColor, Color.WHITE, 0.4f)
                        )
                    } else {
                        intArrayOf(
                            blendColor(backColor2, Color.WHITE, 0.4f),
                            blendColor(backColor2, Color.BLACK, 0.3f),
                            blendColor(backColor, Color.WHITE, 0.4f),
                            blendColor(backColor, Color.BLACK, 0.3f)
                        )
                    }
                }
            }
            return fallback
        }

        /**
         * Uses the same swatch fallbacks as getMatchingColorsCircularMaterial, but here backColor
         * is the second swatch and backColor2 the first. Normal gives [first darkened 10%, first
         * lightened 50%, second lightened 40%, second darkened 30%]. Invert gives [second
         * unblended, second darkened 50%, first darkened 30%, first lightened 40%].
         */
        fun getMatchingColorsSquareMaterial(
            palette: Palette?, fallback: IntArray?,
            invert: Boolean
        ): IntArray? {
            if (palette != null) {
                var mainSwatch = palette.dominantSwatch
                if (mainSwatch == null) {
                    mainSwatch = palette.lightMutedSwatch
                    if (mainSwatch == null) {
                        mainSwatch = palette.mutedSwatch
                    }
                }
                var mainSwatch2 = palette.lightVibrantSwatch
                if (mainSwatch2 == null) {
                    mainSwatch2 = palette.vibrantSwatch
                    if (mainSwatch2 == null) {
                        mainSwatch2 = palette.lightMutedSwatch
                        if (mainSwatch2 == null) mainSwatch2 = palette.dominantSwatch
                    }
                }
                if (mainSwatch != null && mainSwatch2 != null) {
                    val backColor = mainSwatch2.rgb
                    val backColor2 = mainSwatch.rgb

                    return if (invert)
                    {
                        intArrayOf(
                            backColor,
                            blendColor(backColor, Color.BLACK, 0.5f),
                            blendColor(backColor2, Color.BLACK, 0.3f),
                            blendColor(backColor2, Color.WHITE, 0.4f)
                        )
                    } else {
                        intArrayOf(
                            blendColor(backColor2, Color.BLACK, 0.1f),
                            blendColor(backColor2, Color.WHITE, 0.5f),
                            blendColor(backColor, Color.WHITE, 0.4f),
                            blendColor(backColor, Color.BLACK, 0.3f)
                        )
                    }
                }
            }
            return fallback
        }


    }
}
