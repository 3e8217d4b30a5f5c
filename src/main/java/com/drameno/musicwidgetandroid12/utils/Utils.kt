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

@Suppress("SameParameterValue")
class Utils {

    data class StyleImage(
        val styleIndex: Int,
        val resourceId: Int
    )

    companion object {

        private fun getMinSize(widthPxs: Int, heightPxs: Int): Int {
            return if (widthPxs <= heightPxs) widthPxs else heightPxs
        }

        fun dpToPx(context: Context, dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            ).toInt()
        }

        fun getMinSizes(
            context: Context,
            options: Bundle
        ): Array<Int> {
            var widthDp: Int
            var heightDp: Int
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                || context.resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            ) {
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

            val supportedPackages2 = context.resources.getStringArray(R.array.other_package_apps)
            val supportedAppNames2 = context.resources.getStringArray(R.array.other_app_name)
            for (i in supportedPackages2.indices) {
                if (supportedPackages2[i] == packageName)
                    return supportedAppNames2[i]
            }
            return context.resources.getString(R.string.default_player_name)
        }

        private fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean {
            val applicationInfo = try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            return applicationInfo
        }

        ///Get Supported Apps Installed
        fun getAppsInstalledAndSaveDefaultPlayer(context: Context): List<String> {
            val appsInstalled = arrayListOf<String>()
            val supportedPackages: Array<String> =
                context.resources.getStringArray(R.array.package_apps)
            val packageManager = context.packageManager
            for (arrayRegister in supportedPackages) {
                if (isAppInstalled(arrayRegister, packageManager)) {
                    appsInstalled.add(arrayRegister)
                }
            }

            return appsInstalled
        }

        fun getOtherAppsInstalled(context: Context): Array<List<String>> {
            val appsInstalle = arrayListOf<String>()
            val appsNames = arrayListOf<String>()
            val supportedPackages: Array<String> =
                context.resources.getStringArray(R.array.other_package_apps)
            val appsNameArray: Array<String> =
                context.resources.getStringArray(R.array.other_app_name)
            val packageManager = context.packageManager
            for (index in supportedPackages.indices) {
                if (isAppInstalled(supportedPackages[index], packageManager)) {
                    appsInstalle.add(supportedPackages[index])
                    appsNames.add(appsNameArray[index])
                }
            }

            return arrayOf(appsInstalle, appsNames)
        }

        fun isDynamicColorAvailable(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && DynamicColors.isDynamicColorAvailable()
        }

        fun getLayoutId(
            style: Int,
            minSizes: Array<Int>
        ): Int {
            return if (minSizes[0] > minSizes[1])
                getWideLayoutId(style)
            else
                getResLayoutId(style)
        }

        private fun getResLayoutId(style: Int): Int {
            return when (style) {
                0 -> R.layout.square_app_widget
                1, 5, 9 -> R.layout.circle_app_widget
                2, 3, 6, 10, 14 -> 0
                4, 8 -> R.layout.square_widget_corner_color
                7, 11 -> R.layout.slim_app_widget
                12 -> R.layout.square_blur_corner_app_widget
                13 -> R.layout.square_blur_2_app_widget
                15 -> R.layout.slim_blur_app_widget
                16, 20 -> R.layout.square_app_widget_3
                17, 21 -> R.layout.vertical_widget_3
                18, 19, 22, 23 -> R.layout.slim_image_3
                24 -> R.layout.square_blur_material_widget
                28 -> R.layout.square_blur_material_widget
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

        private fun getWideLayoutId(style: Int): Int {
            return when (style) {
                0 -> R.layout.wide_square_app_widget
                1, 5, 9 -> R.layout.wide_circle_app_widget
                2, 3, 6, 10, 14 -> 0
                4, 8 -> R.layout.wide_square_widget_corner_color
                7, 11 -> R.layout.slim_app_widget
                12 -> R.layout.wide_square_blur_corner_app_widget
                13 -> R.layout.wide_square_blur_2_app_widget
                15 -> R.layout.slim_blur_app_widget
                16, 20 -> R.layout.wide_square_app_widget_3
                17, 21 -> R.layout.wide_vertical_widget_3
                18, 19, 22, 23 -> R.layout.slim_image_3
                24 -> R.layout.wide_square_blur_material_widget
                28 -> R.layout.wide_square_blur_material_widget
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

        fun getResourceStyleImage(style: Int): Int {
            return when (style) {
                1 -> R.drawable.preview_simple_circle_widget
                2 -> R.drawable.preview_simple_large_widget
                3 -> R.drawable.preview_simple_slim_app_widget
                4 -> R.drawable.style_0_square
                5 -> R.drawable.style_0_circle
                6 -> R.drawable.style_0_large
                7 -> R.drawable.style_0_slim
                8 -> R.drawable.style_1_square
                9 -> R.drawable.style_1_circle
                10 -> R.drawable.style_1_large
                11 -> R.drawable.style_1_slim
                12 -> R.drawable.style_2_square
                13 -> R.drawable.style_2_square_2
                14 -> R.drawable.style_2_large
                15 -> R.drawable.style_2_slim
                16 -> R.drawable.style_3_square
                18 -> R.drawable.style_3_large
                19 -> R.drawable.style_3_slim
                20 -> R.drawable.style_4_square
                22 -> R.drawable.style_4_large
                23 -> R.drawable.style_4_slim
                24 -> R.drawable.style_5_square
                25 -> R.drawable.style_5_large_zero
                26 -> R.drawable.style_5_large_one
                27 -> R.drawable.style_5_slim
                28 -> R.drawable.style_6_square
                29 -> R.drawable.style_6_large_zero
                30 -> R.drawable.style_6_large_one
                31 -> R.drawable.style_6_slim
                else -> R.drawable.preview_simple_widget
            }
        }

        fun isWidgetPlaces(context: Context): Boolean {
            return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(
                        context, MusicAppWidget::class.java
                    )
                ).isNotEmpty()
        }

        fun getStyleImage(setStyle: Int): List<StyleImage> {
            return when (setStyle) {
                0 -> listOf(
                    StyleImage(4, R.drawable.style_0_square),
                    StyleImage(5, R.drawable.style_0_circle),
                    StyleImage(6, R.drawable.style_0_large),
                    StyleImage(7, R.drawable.style_0_slim)
                )

                1 -> listOf(
                    StyleImage(8, R.drawable.style_1_square),
                    StyleImage(9, R.drawable.style_1_circle),
                    StyleImage(10, R.drawable.style_1_large),
                    StyleImage(11, R.drawable.style_1_slim)
                )

                2 -> listOf(
                    StyleImage(12, R.drawable.style_2_square),
                    StyleImage(13, R.drawable.style_2_square_2),
                    StyleImage(14, R.drawable.style_2_large),
                    StyleImage(15, R.drawable.style_2_slim)
                )

                3 -> listOf(
                    StyleImage(16, R.drawable.style_3_square),
                    StyleImage(18, R.drawable.style_3_large),
                    StyleImage(19, R.drawable.style_3_slim)
                )

                4 -> listOf(
                    StyleImage(20, R.drawable.style_4_square),
                    StyleImage(22, R.drawable.style_4_large),
                    StyleImage(23, R.drawable.style_4_slim)
                )

                5 -> listOf(
                    StyleImage(24, R.drawable.style_5_square),
                    StyleImage(25, R.drawable.style_5_large_zero),
                    StyleImage(26, R.drawable.style_5_large_one),
                    StyleImage(27, R.drawable.style_5_slim)
                )

                6 -> listOf(
                    StyleImage(28, R.drawable.style_6_square),
                    StyleImage(29, R.drawable.style_6_large_zero),
                    StyleImage(30, R.drawable.style_6_large_one),
                    StyleImage(31, R.drawable.style_6_slim)
                )

                else -> listOf(
                    StyleImage(0, R.drawable.preview_simple_widget),
                    StyleImage(1, R.drawable.preview_simple_circle_widget),
                    StyleImage(2, R.drawable.preview_simple_large_widget),
                    StyleImage(3, R.drawable.preview_simple_slim_app_widget)
                )
            }
        }
    }
}
