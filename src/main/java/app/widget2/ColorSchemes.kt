/*
 * Turns album art, the wallpaper or the platform's dynamic color resources into four-color
 * ColorScheme values, and builds tinted drawables from given colors. Scheme creation first tries
 * dynamic system colors on supporting API 31+ devices. Otherwise the widget paths take a palette
 * from the wallpaper when storage can be read, or else from the album art, and pick swatches
 * through ordered fallback chains. Palettes come from createPalette or from createFilteredPalette,
 * which samples a central region and drops very light colors. Both rebuild without filters when a
 * palette has at most one swatch.
 */
package app.widget2

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px

import com.drameno.musicwidgetandroid12.R

import colors.ColorScheme
import compat.PlatformCheck
import drawing.DrawableBitmaps
import dynamiccolor.DynamicColorDevices
import graphics.ColorMath
import palette.ColorPalette
import palette.PaletteTargets
import permissions.Permissions
import resources.DrawableLoader
import theme.ThemeMode

import java.util.Locale

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Builds widget color schemes from album art, wallpaper and dynamic system colors.
 */
class ColorSchemes {
    companion object Palette {
        /**
         * Rejects a color when one minus its luma over 255 is below 0.2, that is when luma exceeds
         * 204. White (luma 255) gives 0 and is rejected, while mid gray 128 gives about 0.5 and is
         * kept.
         */
        @JvmField
        val lightnessFilter = ColorPalette.Filter { rgb: Int, hsl: FloatArray ->
            !(1 - (0.299 * Color.red(rgb) + 0.587 * Color.green(rgb) + 0.114 * Color.blue(rgb)) / 255 < 0.2)
        }

        // Orders swatches from the most to the least distant from targetColor
        class ColorDistanceComparator(@JvmField val targetColor: Int) : Comparator<ColorPalette.Swatch> {
            /**
             * Returns the second distance minus the first, truncated to Int, so farther swatches
             * sort first. If c1 is 10.7 away and c2 is 3.2 away, the result is -7 and c1 goes
             * ahead. Gaps under 1 compare as equal.
             */
            override fun compare(c1: ColorPalette.Swatch, c2: ColorPalette.Swatch): Int {
                return (colorDistance(c2.rgb, targetColor) - colorDistance(c1.rgb, targetColor)).toInt()
            }
        }

        /**
         * Converts both colors with ColorMath.toLab into three-component arrays and returns the
         * Euclidean distance between them, so identical colors give 0.
         */
        fun colorDistance(c1: Int, c2: Int): Double {
            val lab1 = DoubleArray(3)
            val lab2 = DoubleArray(3)

            ColorMath.toLab(c1, lab1)
            ColorMath.toLab(c2, lab2)

            return sqrt((lab1[0] - lab2[0]).pow(2) + (lab1[1] - lab2[1]).pow(2) + (lab1[2] - lab2[2]).pow(2))
        }

        fun createTintedVector(ctx: Context, @ColorInt tintColor: Int, @DrawableRes vector: Int): VectorDrawable {
            // The cast throws ClassCastException if the resource is not a VectorDrawable.
            return (ctx.getDrawable(vector) as VectorDrawable).also {
                it.setTint(tintColor)
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun createBlurGradient(ctx: Context, @ColorInt firstGradColor: Int, @ColorInt sectodGradColor: Int, @ColorInt standardGradColor: Int, @Px sizeW: Int, @Px sizeH: Int): GradientDrawable {
            return (ctx.getDrawable(R.drawable.gradient_background_blur_material) as GradientDrawable).also {
                // Five mirrored stops (first, second, standard, second, first) make the gradient
                // symmetric about the standard color.
                it.colors = intArrayOf(firstGradColor, sectodGradColor, standardGradColor, sectodGradColor, firstGradColor)
                it.setSize(sizeW, sizeH)
            }
        }

        fun createTintedGradient(ctx: Context, @ColorInt tintColor: Int, @DrawableRes gradient: Int): GradientDrawable {
            // Loads through DrawableLoader rather than Context.getDrawable, then replaces the
            // gradient with one solid tint.
            return (DrawableLoader.load(ctx, gradient) as GradientDrawable).also {
                it.setColor(tintColor)
            }
        }

        fun createSizedGradient(ctx: Context, @ColorInt tintColor: Int, @Px sizeW: Int, @Px sizeH: Int, @DrawableRes vector: Int): GradientDrawable {
            return (ctx.getDrawable(vector) as GradientDrawable).also {
                it.setColor(tintColor)
                it.setSize(sizeW, sizeH)
            }
        }

        /**
         * Scales the existing alpha by the factor and keeps RGB; an opaque color with factor 0.5
         * gets 127.5, rounded to 128.
         */
        fun withAlpha(@ColorInt color: Int, alpha: Float): Int {
            return Color.argb((Color.alpha(color) * alpha).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
        }

        /**
         * Returns null for a null bitmap; otherwise builds a palette of at most 20 colors.
         */
        fun createPalette(image: Bitmap?): ColorPalette? {
            return if (image == null) null else
                ColorPalette.Builder(image).apply { maxColors = 20 }.build().let {
                    // Zero or one swatch triggers a fresh build with all filters removed; that new
                    // builder also has no 20-color cap set.
                    if (it.swatches.size <= 1)
                        ColorPalette.Builder(image).apply { filters.clear() }.build()
                    else
                        it
                }
        }

        /**
         * Adds lightnessFilter, caps colors at 19 and samples only a central region given as
         * fractions of width and height.
         */
        fun createFilteredPalette(image: Bitmap?, isWidget: Boolean): ColorPalette? {
            if (image == null) return null
            val builder = ColorPalette.Builder(image).apply {
                filters.add(lightnessFilter)
                maxColors = 19
                (if (isWidget) {
                    Pair(0.33, 0.68)
                }
                else {
                    Pair(0.2, 0.8)
                }).let {
                    // A band under 25 pixels in either dimension widens to nearly the whole image.
                    // A 60 by 60 image with the widget band gives 40.8 minus 19.8, or 21, so the
                    // bounds become 0.6 and 59.4, truncated to 0 and 59.
                    if (image.width * it.second - image.width * it.first < 25.0 ||
                            image.height * it.second - image.height * it.first < 25.0) {
                        Pair(0.01, 0.99)
                    }
                    else {
                        it
                    }
                }.let {
                    try {
                        setRegion(
                                (image.width * it.first).toInt(),
                                (image.height * it.first).toInt(),
                                (image.width * it.second).toInt(),
                                (image.height * it.second).toInt())
                    } catch (e: Exception) {
                    }
                }
            }
            // The retry reuses this builder, so the region and 19-color cap stay while every
            // filter, lightnessFilter included, is cleared.
            return builder.build().let {
                if (it.swatches.size <= 1) {
                    builder.filters.clear()
                    builder.build()
                }
                else
                    it
            }
        }

        /**
         * Returns null when no usable swatches are found. The widget path prefers dynamic colors,
         * then wallpaper, then album art; the other path uses only the album art.
         */
        fun createColorScheme(ctx: Context, albumArt: Bitmap, isWidget: Boolean): ColorScheme? {
            if (isWidget) {
                // Dynamic colors apply on API 31+ when the platform check passes or a device entry
                // reports support. That entry is looked up by lowercased manufacturer, and by
                // brand only when no manufacturer entry exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (PlatformCheck.supportsDynamicColor() ||
                                (DynamicColorDevices.byManufacturer[Build.MANUFACTURER.lowercase(Locale.getDefault())]
                                        ?: DynamicColorDevices.byBrand[Build.BRAND.lowercase(Locale.getDefault())])
                                        ?.isSupported() == true)) {
                    ThemeMode.isDarkMode(ctx)
                    return ColorScheme(
                            ctx.resources.getColor(R.color.material_dynamic_primary90),
                            ctx.resources.getColor(R.color.material_dynamic_primary30),
                            ctx.resources.getColor(R.color.material_dynamic_tertiary90),
                            ctx.resources.getColor(R.color.material_dynamic_tertiary30))
                }
                var image = albumArt
                val wallpaperManager = WallpaperManager.getInstance(ctx)
                // The wallpaper replaces the album art only with storage read permission,
                // wallpaper support and an existing drawable; a null bitmap conversion keeps the
                // art.
                if (Permissions.check(ctx, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && wallpaperManager.isWallpaperSupported && wallpaperManager.drawable != null) {
                    val drawable: Drawable? = wallpaperManager.drawable
                    if (drawable != null) {
                        DrawableBitmaps.toBitmap(drawable, drawable.intrinsicWidth, drawable.intrinsicHeight, 4)?.let {
                            image = it
                        }
                    }
                }
                // Light falls back from the dominant swatch through the fallback targets. Dark
                // prefers the primary and secondary targets and ends at the dominant swatch, so
                // both may be the same swatch.
                createPalette(image)?.let {
                    val light = it.dominantSwatch
                            ?: it.swatchFor(PaletteTargets.fallback)
                            ?: it.swatchFor(PaletteTargets.lastFallback)
                    val dark = it.swatchFor(PaletteTargets.primary)
                            ?: it.swatchFor(PaletteTargets.secondary)
                            ?: it.swatchFor(PaletteTargets.fallback)
                            ?: it.dominantSwatch
                    if (light != null && dark != null) {
                        // Each swatch yields a pale variant blended with white at 0.4 and a deep
                        // one blended with black at 0.3, dark swatch first.
                        return ColorScheme(
                                ColorMath.blend(dark.rgb, Color.WHITE, 0.4f),
                                ColorMath.blend(dark.rgb, Color.BLACK, 0.3f),
                                ColorMath.blend(light.rgb, Color.WHITE, 0.4f),
                                ColorMath.blend(light.rgb, Color.BLACK, 0.3f))
                    }
                }
            } else {
                // The roles reverse here: the dominant swatch leads the dark chain and the
                // secondary target leads the light chain.
                createPalette(albumArt)?.let {
                    val dark = it.dominantSwatch
                            ?: it.swatchFor(PaletteTargets.tertiary)
                            ?: it.swatchFor(PaletteTargets.lastFallback)
                    val light = it.swatchFor(PaletteTargets.secondary)
                            ?: it.swatchFor(PaletteTargets.primary)
                            ?: it.swatchFor(PaletteTargets.fallback)
                            ?: it.dominantSwatch
                    if (dark != null && light != null) {
                        dark.generateTextColors()
                        light.generateTextColors()
                        return ColorScheme(
                                ColorMath.blend(dark.rgb, Color.WHITE, 0.4f),
                                ColorMath.blend(dark.rgb, Color.BLACK, 0.3f),
                                ColorMath.blend(light.rgb, Color.WHITE, 0.4f),
                                ColorMath.blend(light.rgb, Color.BLACK, 0.4f))
                    }
                }
            }
            return null
        }

        /**
         * Widgets get theme-aware dynamic colors or colors from a filtered wallpaper or album-art
         * palette. Other callers derive background, accent and text from one swatch of a filtered
         * album-art palette.
         */
        fun createAltColorScheme(ctx: Context, albumArt: Bitmap, isWidget: Boolean, isDaily: Boolean): ColorScheme? {
            if (isWidget) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (PlatformCheck.supportsDynamicColor() ||
                                (DynamicColorDevices.byManufacturer[Build.MANUFACTURER.lowercase(Locale.getDefault())]
                                        ?: DynamicColorDevices.byBrand[Build.BRAND.lowercase(Locale.getDefault())])
                                        ?.isSupported() == true)) {
                    // Unlike createColorScheme, the dynamic branch picks dark-theme or light-theme
                    // tones from ThemeMode.isDarkMode.
                    return if (ThemeMode.isDarkMode(ctx)) {
                        ColorScheme(
                                ctx.resources.getColor(R.color.material_dynamic_secondary20),
                                ctx.resources.getColor(R.color.material_dynamic_primary90),
                                ctx.resources.getColor(R.color.material_dynamic_tertiary20),
                                ctx.resources.getColor(R.color.material_dynamic_tertiary80))
                    } else {
                        ColorScheme(
                                ctx.resources.getColor(R.color.material_dynamic_secondary95),
                                ctx.resources.getColor(R.color.material_dynamic_primary40),
                                ctx.resources.getColor(R.color.material_dynamic_tertiary80),
                                ctx.resources.getColor(R.color.material_dynamic_tertiary20))
                    }
                }
                var image = albumArt
                val wallpaperManager = WallpaperManager.getInstance(ctx)
                if (Permissions.check(ctx, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && wallpaperManager.isWallpaperSupported) {
                    val drawable: Drawable? = wallpaperManager.drawable
                    if (drawable != null) {
                        DrawableBitmaps.toBitmap(drawable, drawable.intrinsicWidth, drawable.intrinsicHeight, 4)?.let {
                            image = it
                        }
                    }
                }
                // Passing false samples the 20% to 80% region.
                createFilteredPalette(image, false)?.let {
                    val light = it.dominantSwatch
                            ?: it.swatchFor(PaletteTargets.fallback)
                            ?: it.swatchFor(PaletteTargets.lastFallback)
                    val dark = it.swatchFor(PaletteTargets.primary)
                            ?: it.swatchFor(PaletteTargets.secondary)
                            ?: it.swatchFor(PaletteTargets.fallback)
                            ?: it.dominantSwatch
                    if (light != null && dark != null) {
                        // The light swatch comes first here: blended 0.1 toward black, then 0.5
                        // toward white, followed by the dark swatch's white and black blends.
                        return ColorScheme(
                                ColorMath.blend(light.rgb, Color.BLACK, 0.1f),
                                ColorMath.blend(light.rgb, Color.WHITE, 0.5f),
                                ColorMath.blend(dark.rgb, Color.WHITE, 0.4f),
                                ColorMath.blend(dark.rgb, Color.BLACK, 0.3f))
                    }
                }
                return null
            } else {
                return if (isDaily) {
                    createFilteredPalette(albumArt, isWidget = true)
                }
                else {
                    // A null palette, or no swatch from the tertiary, dominant, secondary chain,
                    // makes the function return null.
                    createFilteredPalette(albumArt, false)
                }?.let {
                    (it.swatchFor(PaletteTargets.tertiary) ?:
                    it.dominantSwatch ?: it.swatchFor(PaletteTargets.secondary)).let { swatch ->
                        if (swatch == null) return@let null

                        swatch.generateTextColors()
                        var textColor: Int = swatch.bodyTextColor
                        // Sorts a copy of the swatch list; index 0 then holds the swatch farthest
                        // from the background by colorDistance.
                        val colors = ArrayList(it.swatches)
                        val backgroundColor = swatch.rgb
                        colors.sortWith(ColorDistanceComparator(backgroundColor))

                        // -1 marks that no swatch stands out from the background
                        var accentColor: Int = if (colors.any { color ->
                                    ColorMath.difference(color.rgb, backgroundColor) > 5.0 }) colors[0].rgb else -1

                        // With no standing-out swatch, the accent becomes the swatch's title text
                        // color.
                        if (accentColor == -1) {
                            swatch.generateTextColors()
                            accentColor = swatch.titleTextColor
                        }

                        // Accent or text colors with alpha below 200 are passed to
                        // ColorMath.withAlpha with 204.
                        if (Color.alpha(accentColor) < 200) {
                            accentColor = ColorMath.withAlpha(accentColor, 204)
                        }

                        if (Color.alpha(textColor) < 200)
                            textColor = ColorMath.withAlpha(textColor, 204)

                        // The accent fills both the second and the fourth slots.
                        ColorScheme(backgroundColor, accentColor, textColor, accentColor)
                    }
                }
            }
        }
    }
}
