/*
 * Works out widget sizes, layout choice, style preview images and media-app lookups for the music
 * widget from Android resources and system services. getMinSizes turns the size options the
 * launcher reports for a widget into pixel width, height and shorter side. getLayoutId uses that
 * array to choose between the regular and the wide layout for a style constant. App names and
 * installed-app lists come from parallel string arrays in resources, and each package is checked
 * against the PackageManager one at a time. The functions keep no state between calls, so they can
 * be called in any order.
 */
package com.drameno.musicwidgetandroid12.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import com.google.android.material.color.DynamicColors
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.appwidget.MusicAppWidget
import com.drameno.musicwidgetandroid12.appwidget.UpdateWidgetTool

@Suppress("SameParameterValue")
class Utils {

    /**
     * Pairs an UpdateWidgetTool style constant with the drawable that previews it; getStyleImage
     * returns lists of these, one list per style set.
     */
    data class StyleImage(
        val styleIndex: Int,
        val resourceId: Int
    )

    /**
     * Every helper lives on the companion, so callers reach them as Utils.getMinSizes(...) and so
     * on without creating a Utils instance.
     */
    companion object {

        /**
         * Returns the shorter of the two sides; when they are equal the width is returned, which
         * is the same value. getMinSizes uses it for the third entry of its result.
         */
        private fun getMinSize(widthPxs: Int, heightPxs: Int): Int {
            return if (widthPxs <= heightPxs) widthPxs else heightPxs
        }

        /**
         * Converts with the display density and truncates toward zero, so at density 1.5 a size of
         * 101 dp becomes 151.5 and returns 151.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Returns [widthPx, heightPx, shorterSidePx]. In portrait it reads the minimum width and
         * maximum height from the options bundle, and otherwise the maximum width and minimum
         * height. These are the bounds the widget gets in each orientation.
         */
        fun getMinSizes(
            context: Context,
            options: Bundle
        ): Array<Int> {
            var widthDp: Int
            var heightDp: Int
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                || context.resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            ) {
                // A key that is missing from the bundle reads as 0, and the check below treats 0
                // as an unknown size.
                widthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                heightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
                Log.i("Square App Widget", "Portrait $widthDp  $heightDp")
            } else {
                widthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                heightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                Log.i("Square App Widget", "Not Portrait $widthDp  $heightDp")
            }

            //Resolve min sizes are right when the widget come from no launcher
            val widthPxs: Int
            val heightPxs: Int
            val minWidgetSize: Int
            // If either side is below 1 dp, the host reported no usable size. All three entries
            // then fall back to widget_large_height in pixels, which gives a square result.
            // Otherwise, at density 2.0 a widget of 110×180 dp gives [220, 360, 220].
            if (widthDp < 1 || heightDp < 1) {
                widthPxs =
                    context.resources.getDimensionPixelSize(R.dimen.widget_large_height) //Use default
                heightPxs = widthPxs //Use default
                minWidgetSize = widthPxs //Use default
            } else {
                widthPxs = dpToPx(context, widthDp)
                heightPxs = dpToPx(context, heightDp)
                minWidgetSize = getMinSize(widthPxs, heightPxs)
            }
            Log.i("Square App Widget", "After Size in Pxs $widthPxs  $heightPxs")
            return arrayOf(widthPxs, heightPxs, minWidgetSize)
        }

        /**
         * Looks the package up first in package_apps and then in other_package_apps, and returns
         * the entry at the same index in the matching name array. If a package is listed twice,
         * the first match wins. Each name array must be at least as long as its package array and
         * in the same order, or a lookup can return the wrong name or go out of bounds. Unknown
         * packages get default_player_name.
         */
        fun getAppName(
            context: Context,
            packageName: String
        ): String {
            val supportedPackages = context.resources.getStringArray(R.array.package_apps)
            val supportedAppNames = context.resources.getStringArray(R.array.supported_apps)
            for (i in supportedPackages.indices) {
                if (supportedPackages[i] == packageName)
                    return supportedAppNames[i]
            }

            val otherPackages = context.resources.getStringArray(R.array.other_package_apps)
            val otherAppNames = context.resources.getStringArray(R.array.other_app_name)
            for (i in otherPackages.indices) {
                if (otherPackages[i] == packageName)
                    return otherAppNames[i]
            }
            return context.resources.getString(R.string.default_player_name)
        }

        /**
         * getPackageInfo throws NameNotFoundException for a package it cannot find, and that
         * exception becomes false. Flags of 0 ask for no extra package details, since only
         * existence matters here.
         */
        private fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean {
            return try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        ///Get Supported Apps Installed
        fun getSupportedAppsInstalled(context: Context): List<String> {
            // The result keeps the order of package_apps and holds only the packages that resolve.
            // It is empty when none of them are installed.
            val appsInstalled = arrayListOf<String>()
            val supportedPackages: Array<String> =
                context.resources.getStringArray(R.array.package_apps)
            val packageManager = context.packageManager
            for (packageName in supportedPackages) {
                if (isAppInstalled(packageName, packageManager)) {
                    appsInstalled.add(packageName)
                }
            }

            return appsInstalled
        }

        /**
         * Returns two lists of equal length. Index 0 holds the installed package names from
         * other_package_apps and index 1 the display names from other_app_name at the same
         * positions, so entry i of one list belongs with entry i of the other. Both lists are
         * empty when nothing matches.
         */
        fun getOtherAppsInstalled(context: Context): Array<List<String>> {
            val appsInstalled = arrayListOf<String>()
            val appsNames = arrayListOf<String>()
            val supportedPackages: Array<String> =
                context.resources.getStringArray(R.array.other_package_apps)
            val appsNameArray: Array<String> =
                context.resources.getStringArray(R.array.other_app_name)
            val packageManager = context.packageManager
            for (index in supportedPackages.indices) {
                if (isAppInstalled(supportedPackages[index], packageManager)) {
                    appsInstalled.add(supportedPackages[index])
                    // Adding the name in the same step as the package keeps the two lists aligned.
                    appsNames.add(appsNameArray[index])
                }
            }

            return arrayOf(appsInstalled, appsNames)
        }

        fun isDynamicColorAvailable(): Boolean {
            // The SDK check comes first, so DynamicColors is only asked on Android 12 (S) and
            // above.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && DynamicColors.isDynamicColorAvailable()
        }

        /**
         * minSizes is the array from getMinSizes. Only a width strictly greater than the height
         * selects the wide layout, so [360, 220, 220] goes wide while a square [220, 220, 220]
         * keeps the regular layout.
         */
        fun getLayoutId(
            style: Int,
            minSizes: Array<Int>
        ): Int {
            return if (minSizes[0] > minSizes[1])
                getWideLayoutId(style)
            else
                getResLayoutId(style)
        }

        /**
         * Maps a style constant to its regular layout. Styles of the same shape share one layout,
         * and any style not listed falls back to square_app_widget.
         */
        private fun getResLayoutId(style: Int): Int {
            return when (style) {
                UpdateWidgetTool.STYLE_SQUARE_SIMPLE -> R.layout.square_app_widget
                UpdateWidgetTool.STYLE_CIRCLE_SIMPLE, UpdateWidgetTool.STYLE_0_CIRCLE, UpdateWidgetTool.STYLE_1_CIRCLE -> R.layout.circle_app_widget
                UpdateWidgetTool.STYLE_LARGE_SIMPLE, UpdateWidgetTool.STYLE_SLIM_SIMPLE, UpdateWidgetTool.STYLE_0_LARGE, UpdateWidgetTool.STYLE_1_LARGE, UpdateWidgetTool.STYLE_2_LARGE -> 0
                UpdateWidgetTool.STYLE_0_SQUARE, UpdateWidgetTool.STYLE_1_SQUARE -> R.layout.square_widget_corner_color
                UpdateWidgetTool.STYLE_0_SLIM, UpdateWidgetTool.STYLE_1_SLIM -> R.layout.slim_app_widget
                UpdateWidgetTool.STYLE_2_SQUARE -> R.layout.square_blur_corner_app_widget
                UpdateWidgetTool.STYLE_2_SQUARE_2 -> R.layout.square_blur_2_app_widget
                UpdateWidgetTool.STYLE_2_SLIM -> R.layout.slim_blur_app_widget
                UpdateWidgetTool.STYLE_3_SQUARE, UpdateWidgetTool.STYLE_4_SQUARE -> R.layout.square_app_widget_3
                UpdateWidgetTool.STYLE_3_VERTICAL, UpdateWidgetTool.STYLE_4_VERTICAL -> R.layout.vertical_widget_3
                UpdateWidgetTool.STYLE_3_LARGE, UpdateWidgetTool.STYLE_3_SLIM, UpdateWidgetTool.STYLE_4_LARGE, UpdateWidgetTool.STYLE_4_SLIM -> R.layout.slim_image_3
                UpdateWidgetTool.STYLE_5_SQUARE -> R.layout.square_blur_material_widget
                UpdateWidgetTool.STYLE_6_SQUARE -> R.layout.square_blur_material_widget
                else -> R.layout.square_app_widget
            }
        }

        private val layoutIds = arrayOf(
            R.layout.square_app_widget,
            R.layout.circle_app_widget,
            0,
            0,
            R.layout.square_widget_corner_color,
            R.layout.circle_app_widget,
            0,
            R.layout.slim_app_widget,
            R.layout.square_widget_corner_color,
            R.layout.circle_app_widget,
            0,
            R.layout.slim_app_widget,
            R.layout.square_blur_corner_app_widget,
            R.layout.square_blur_2_app_widget,
            0,
            R.layout.slim_blur_app_widget,
            R.layout.square_app_widget_3,
            R.layout.vertical_widget_3,
            R.layout.slim_image_3,
            R.layout.slim_image_3,
            R.layout.square_app_widget_3,
            R.layout.vertical_widget_3,
            R.layout.slim_image_3,
            R.layout.slim_image_3,
            R.layout.square_blur_material_widget,
            R.layout.square_blur_material_widget
        )

        /**
         * Wide counterpart of getResLayoutId with the same grouping of styles. The slim styles and
         * the STYLE_3 and STYLE_4 large and slim styles keep the same layouts as in the regular
         * map. Unlisted styles fall back to wide_square_app_widget.
         */
        private fun getWideLayoutId(style: Int): Int {
            return when (style) {
                UpdateWidgetTool.STYLE_SQUARE_SIMPLE -> R.layout.wide_square_app_widget
                UpdateWidgetTool.STYLE_CIRCLE_SIMPLE, UpdateWidgetTool.STYLE_0_CIRCLE, UpdateWidgetTool.STYLE_1_CIRCLE -> R.layout.wide_circle_app_widget
                UpdateWidgetTool.STYLE_LARGE_SIMPLE, UpdateWidgetTool.STYLE_SLIM_SIMPLE, UpdateWidgetTool.STYLE_0_LARGE, UpdateWidgetTool.STYLE_1_LARGE, UpdateWidgetTool.STYLE_2_LARGE -> 0
                UpdateWidgetTool.STYLE_0_SQUARE, UpdateWidgetTool.STYLE_1_SQUARE -> R.layout.wide_square_widget_corner_color
                UpdateWidgetTool.STYLE_0_SLIM, UpdateWidgetTool.STYLE_1_SLIM -> R.layout.slim_app_widget
                UpdateWidgetTool.STYLE_2_SQUARE -> R.layout.wide_square_blur_corner_app_widget
                UpdateWidgetTool.STYLE_2_SQUARE_2 -> R.layout.wide_square_blur_2_app_widget
                UpdateWidgetTool.STYLE_2_SLIM -> R.layout.slim_blur_app_widget
                UpdateWidgetTool.STYLE_3_SQUARE, UpdateWidgetTool.STYLE_4_SQUARE -> R.layout.wide_square_app_widget_3
                UpdateWidgetTool.STYLE_3_VERTICAL, UpdateWidgetTool.STYLE_4_VERTICAL -> R.layout.wide_vertical_widget_3
                UpdateWidgetTool.STYLE_3_LARGE, UpdateWidgetTool.STYLE_3_SLIM, UpdateWidgetTool.STYLE_4_LARGE, UpdateWidgetTool.STYLE_4_SLIM -> R.layout.slim_image_3
                UpdateWidgetTool.STYLE_5_SQUARE -> R.layout.wide_square_blur_material_widget
                UpdateWidgetTool.STYLE_6_SQUARE -> R.layout.wide_square_blur_material_widget
                else -> R.layout.wide_square_app_widget
            }
        }

        private val wideLayoutIds = arrayOf(
            R.layout.wide_square_app_widget,
            R.layout.wide_circle_app_widget,
            0,
            0,
            R.layout.wide_square_widget_corner_color,
            R.layout.wide_circle_app_widget,
            0,
            R.layout.slim_app_widget,
            R.layout.wide_square_widget_corner_color,
            R.layout.wide_circle_app_widget,
            0,
            R.layout.slim_app_widget,
            R.layout.wide_square_blur_corner_app_widget,
            R.layout.wide_square_blur_2_app_widget,
            0,
            R.layout.slim_blur_app_widget,
            R.layout.wide_square_app_widget_3,
            R.layout.wide_vertical_widget_3,
            R.layout.slim_image_3,
            R.layout.slim_image_3,
            R.layout.wide_square_app_widget_3,
            R.layout.wide_vertical_widget_3,
            R.layout.slim_image_3,
            R.layout.slim_image_3,
            R.layout.wide_square_blur_material_widget,
            R.layout.wide_square_blur_material_widget
        )

        /**
         * Returns the preview drawable for a single style. STYLE_SQUARE_SIMPLE and any unlisted
         * constant fall through to preview_simple_widget, and each listed constant gets the same
         * drawable that getStyleImage pairs with it.
         */
        fun getResourceStyleImage(style: Int): Int {
            return when (style) {
                UpdateWidgetTool.STYLE_CIRCLE_SIMPLE -> R.drawable.preview_simple_circle_widget
                UpdateWidgetTool.STYLE_LARGE_SIMPLE -> R.drawable.preview_simple_large_widget
                UpdateWidgetTool.STYLE_SLIM_SIMPLE -> R.drawable.preview_simple_slim_app_widget
                UpdateWidgetTool.STYLE_0_SQUARE -> R.drawable.style_0_square
                UpdateWidgetTool.STYLE_0_CIRCLE -> R.drawable.style_0_circle
                UpdateWidgetTool.STYLE_0_LARGE -> R.drawable.style_0_large
                UpdateWidgetTool.STYLE_0_SLIM -> R.drawable.style_0_slim
                UpdateWidgetTool.STYLE_1_SQUARE -> R.drawable.style_1_square
                UpdateWidgetTool.STYLE_1_CIRCLE -> R.drawable.style_1_circle
                UpdateWidgetTool.STYLE_1_LARGE -> R.drawable.style_1_large
                UpdateWidgetTool.STYLE_1_SLIM -> R.drawable.style_1_slim
                UpdateWidgetTool.STYLE_2_SQUARE -> R.drawable.style_2_square
                UpdateWidgetTool.STYLE_2_SQUARE_2 -> R.drawable.style_2_square_2
                UpdateWidgetTool.STYLE_2_LARGE -> R.drawable.style_2_large
                UpdateWidgetTool.STYLE_2_SLIM -> R.drawable.style_2_slim
                UpdateWidgetTool.STYLE_3_SQUARE -> R.drawable.style_3_square
                UpdateWidgetTool.STYLE_3_LARGE -> R.drawable.style_3_large
                UpdateWidgetTool.STYLE_3_SLIM -> R.drawable.style_3_slim
                UpdateWidgetTool.STYLE_4_SQUARE -> R.drawable.style_4_square
                UpdateWidgetTool.STYLE_4_LARGE -> R.drawable.style_4_large
                UpdateWidgetTool.STYLE_4_SLIM -> R.drawable.style_4_slim
                UpdateWidgetTool.STYLE_5_SQUARE -> R.drawable.style_5_square
                UpdateWidgetTool.STYLE_5_LARGE_ZERO -> R.drawable.style_5_large_zero
                UpdateWidgetTool.STYLE_5_LARGE_ONE -> R.drawable.style_5_large_one
                UpdateWidgetTool.STYLE_5_SLIM -> R.drawable.style_5_slim
                UpdateWidgetTool.STYLE_6_SQUARE -> R.drawable.style_6_square
                UpdateWidgetTool.STYLE_6_LARGE_ZERO -> R.drawable.style_6_large_zero
                UpdateWidgetTool.STYLE_6_LARGE_ONE -> R.drawable.style_6_large_one
                UpdateWidgetTool.STYLE_6_SLIM -> R.drawable.style_6_slim
                else -> R.drawable.preview_simple_widget
            }
        }

        /**
         * True once at least one instance of the MusicAppWidget provider is placed. Instances of
         * other providers are not counted.
         */
        fun isWidgetPlaced(context: Context): Boolean {
            return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(
                        context, MusicAppWidget::class.java
                    )
                ).isNotEmpty()
        }

        /**
         * Returns the styles offered in one style set together with their preview images. Sets 3
         * and 4 have three entries, and sets 0 to 2, 5 and 6 have four. Any other number,
         * including a negative one, returns the four simple styles.
         */
        fun getStyleImage(styleSet: Int): List<StyleImage> {
            return when (styleSet) {
                0 -> listOf(
                    StyleImage(UpdateWidgetTool.STYLE_0_SQUARE, R.drawable.style_0_square),
                    StyleImage(UpdateWidgetTool.STYLE_0_CIRCLE, R.drawable.style_0_circle),
                    StyleImage(UpdateWidgetTool.STYLE_0_LARGE, R.drawable.style_0_large),
                    StyleImage(UpdateWidgetTool.STYLE_0_SLIM, R.drawable.style_0_slim)
                )

                1 -> listOf(
                    StyleImage(UpdateWidgetTool.STYLE_1_SQUARE, R.drawable.style_1_square),
                    StyleImage(UpdateWidgetTool.STYLE_1_CIRCLE, R.drawable.style_1_circle),
                    StyleImage(UpdateWidgetTool.STYLE_1_LARGE, R.drawable.style_1_large),
                    StyleImage(UpdateWidgetTool.STYLE_1_SLIM, R.drawable.style_1_slim)
                )

                2 -> listOf(
                    StyleImage(UpdateWidgetTool.STYLE_2_SQUARE, R.drawable.style_2_square),
                    StyleImage(UpdateWidgetTool.STYLE_2_SQUARE_2, R.drawable.style_2_square_2),
                    StyleImage(UpdateWidgetTool.STYLE_2_LARGE, R.drawable.style_2_large),
                    StyleImage(UpdateWidgetTool.STYLE_2_SLIM, R.drawable.style_2_slim)
                )

                3 -> listOf(
                    StyleImage(UpdateWidgetTool.STYLE_3_SQUARE, R.drawable.style_3_square),
                    StyleImage(UpdateWidgetTool.STYLE_3_LARGE, R.drawable.style_3_large),
                    StyleImage(UpdateWidgetTool.STYLE_3_SLIM, R.drawable.style_3_slim)
                )

                4 -> listOf(
                    StyleImage(UpdateWidgetTool.STYLE_4_SQUARE, R.drawable.style_4_square),
                    StyleImage(UpdateWidgetTool.STYLE_4_LARGE, R.drawable.style_4_large),
                    StyleImage(UpdateWidgetTool.STYLE_4_SLIM, R.drawable.style_4_slim)
                )

                5 -> listOf(
                    StyleImage(UpdateWidgetTool.STYLE_5_SQUARE, R.drawable.style_5_square),
                    StyleImage(UpdateWidgetTool.STYLE_5_LARGE_ZERO, R.drawable.style_5_large_zero),
                    StyleImage(UpdateWidgetTool.STYLE_5_LARGE_ONE, R.drawable.style_5_large_one),
                    StyleImage(UpdateWidgetTool.STYLE_5_SLIM, R.drawable.style_5_slim)
                )

                6 -> listOf(
                    StyleImage(UpdateWidgetTool.STYLE_6_SQUARE, R.drawable.style_6_square),
                    StyleImage(UpdateWidgetTool.STYLE_6_LARGE_ZERO, R.drawable.style_6_large_zero),
                    StyleImage(UpdateWidgetTool.STYLE_6_LARGE_ONE, R.drawable.style_6_large_one),
                    StyleImage(UpdateWidgetTool.STYLE_6_SLIM, R.drawable.style_6_slim)
                )

                else -> listOf(
                    StyleImage(UpdateWidgetTool.STYLE_SQUARE_SIMPLE, R.drawable.preview_simple_widget),
                    StyleImage(UpdateWidgetTool.STYLE_CIRCLE_SIMPLE, R.drawable.preview_simple_circle_widget),
                    StyleImage(UpdateWidgetTool.STYLE_LARGE_SIMPLE, R.drawable.preview_simple_large_widget),
                    StyleImage(UpdateWidgetTool.STYLE_SLIM_SIMPLE, R.drawable.preview_simple_slim_app_widget)
                )
            }
        }
    }
}
