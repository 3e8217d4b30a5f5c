/*
 * Static helpers for a music widget: resolve a player package to a display name from string-array
 * resources, convert the host's reported widget size into pixels, and map numeric style indices to
 * drawable resources. getStyleDrawable maps one style index to one drawable, while getStyleImages
 * lists StyleImage pairs for a style group. Every pair in each group carries the same drawable
 * that getStyleDrawable returns for its index, so the two methods must be edited together. No
 * state is kept between calls; each method reads only its arguments and app resources.
 */
package app.widget2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.material3.i0_2;

import com.drameno.musicwidgetandroid12.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetUtils {
    /**
     * Searches the supported package array first and then the other package array, returning the
     * entry at the same position in the paired names array. The first match wins, so a package
     * present in both arrays yields the supported name. When neither array contains it, the
     * default player name string is returned. Each names array needs an entry at every index its
     * package array can match.
     */
    public static String getAppName(Context context, String packageName) {
        // packages and names are parallel arrays: index i in one pairs with index i in the other.
        String[] packages = context.getResources().getStringArray(R.array.package_apps);
        String[] names = context.getResources().getStringArray(R.array.supported_apps);
        int length = packages.length;
        int i = 0;
        // The loop exits only through a return. Intrinsics.areEqual is Kotlin's null-safe
        // equality, so a null packageName throws nothing here.
        while (true) {
            if (i >= length) {
                // Reached only after every supported package missed; the secondary arrays are read
                // only on this path.
                String[] otherPackages = context.getResources().getStringArray(R.array.other_package_apps);
                String[] otherNames = context.getResources().getStringArray(R.array.other_app_name);
                int otherLength = otherPackages.length;
                int j = 0;
                while (true) {
                    if (j >= otherLength) {
                        // Neither list matched, so the caller always gets a non-empty fallback
                        // rather than null.
                        String defaultName = context.getResources().getString(R.string.default_player_name);
                        return defaultName;
                    } else if (Intrinsics.areEqual(otherPackages[j], packageName)) {
                        String otherName = otherNames[j];
                        return otherName;
                    } else {
                        j++;
                    }
                }
            } else if (Intrinsics.areEqual(packages[i], packageName)) {
                String name = names[i];
                return name;
            } else {
                i++;
            }
        }
    }

    /** Returns the widget's width, height and the smaller of both, in pixels. */
    public static Integer[] getWidgetSize(Context context, Bundle bundle) {
        int minSize;
        int height;
        int width;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; either test being true selects the
        // portrait branch. Portrait takes the minimum reported width and the maximum reported
        // height, while any other orientation takes the maximum width and the minimum height.
        if (context.getResources().getConfiguration().orientation == 1 || context.getResources().getConfiguration().orientation == 9) {
            StringBuilder portraitLog = new StringBuilder("Portrait ");
            portraitLog.append(bundle.getInt("appWidgetMinWidth"));
            portraitLog.append("  ");
            portraitLog.append(bundle.getInt("appWidgetMaxHeight"));
            Log.i("Square App Widget", portraitLog.toString());
            // These are the app widget option values, which are in dp; the log above reads the
            // same keys.
            width = bundle.getInt("appWidgetMinWidth");
            height = bundle.getInt("appWidgetMaxHeight");
        } else {
            StringBuilder landscapeLog = new StringBuilder("Not Portrait ");
            landscapeLog.append(bundle.getInt("appWidgetMaxWidth"));
            landscapeLog.append("  ");
            landscapeLog.append(bundle.getInt("appWidgetMinHeight"));
            Log.i("Square App Widget", landscapeLog.toString());
            width = bundle.getInt("appWidgetMaxWidth");
            height = bundle.getInt("appWidgetMinHeight");
        }
        int widthPx;
        int heightPx;
        // Bundle.getInt returns 0 for a missing key, so an absent or non-positive size in either
        // dimension replaces all three results with the widget_large_height dimension, giving a
        // square.
        if (width < 1 || height < 1) {
            widthPx = context.getResources().getDimensionPixelSize(R.dimen.widget_large_height);
            heightPx = widthPx;
            minSize = heightPx;
        } else {
            Resources resources = context.getResources();
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dp value is scaled by display density
            // and truncated by the cast: 110 dp at density 2.75 gives 302.5, stored as 302.
            widthPx = (int) TypedValue.applyDimension(1, (float) width, resources.getDisplayMetrics());
            Resources resources2 = context.getResources();
            heightPx = (int) TypedValue.applyDimension(1, (float) height, resources2.getDisplayMetrics());
            // The third result is the shorter side, so 302 by 440 gives 302.
            minSize = Math.min(widthPx, heightPx);
        }
        StringBuilder sizeLog = new StringBuilder("After Size in Pxs ");
        sizeLog.append(widthPx);
        sizeLog.append("  ");
        sizeLog.append(heightPx);
        Log.i("Square App Widget", sizeLog.toString());
        // The positions are fixed: index 0 is width, 1 is height and 2 is the smaller side, all in
        // pixels.
        return new Integer[]{Integer.valueOf(widthPx), Integer.valueOf(heightPx), Integer.valueOf(minSize)};
    }

    /**
     * Maps a style index to its drawable. Indices 0, 17, 21 and 72 to 76 share the simple widget
     * preview, as does every unlisted value, so an unknown style never throws. For example, 44
     * returns style_9_circular and 200 returns preview_simple_widget.
     */
    public static int getStyleDrawable(int style) {
        switch (style) {
            case 0:
            // 17 and 21 lie inside the ranges used by groups 3 and 4 but have no drawable of their
            // own, and getStyleImages never lists them.
            case 17:
            case 21:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                // Shared by every case label grouped above it.
                return R.drawable.preview_simple_widget;
            case 1:
                return R.drawable.preview_simple_circle_widget;
            case 2:
                return R.drawable.preview_simple_large_widget;
            case 3:
                return R.drawable.preview_simple_slim_app_widget;
            case 4:
                return R.drawable.style_0_square;
            case 5:
                return R.drawable.style_0_circle;
            case 6:
                return R.drawable.style_0_large;
            case 7:
                return R.drawable.style_0_slim;
            case 8:
                return R.drawable.style_1_square;
            case 9:
                return R.drawable.style_1_circle;
            case 10:
                return R.drawable.style_1_large;
            case 11:
                return R.drawable.style_1_slim;
            case 12:
                return R.drawable.style_2_square;
            case 13:
                return R.drawable.style_2_square_2;
            case 14:
                return R.drawable.style_2_large;
            case 15:
                return R.drawable.style_2_slim;
            case 16:
                return R.drawable.style_3_square;
            case 18:
                return R.drawable.style_3_large;
            case 19:
                return R.drawable.style_3_slim;
            case 20:
                return R.drawable.style_4_square;
            case 22:
                return R.drawable.style_4_large;
            case 23:
                return R.drawable.style_4_slim;
            case 24:
                return R.drawable.style_5_square;
            case 25:
                return R.drawable.style_5_large_zero;
            case 26:
                return R.drawable.style_5_large_one;
            case 27:
                return R.drawable.style_5_slim;
            case 28:
                return R.drawable.style_6_square;
            case 29:
                return R.drawable.style_6_large_zero;
            case 30:
                return R.drawable.style_6_large_one;
            case 31:
                return R.drawable.style_6_slim;
            case 32:
                return R.drawable.style_7_square;
            case 33:
                return R.drawable.style_7_button;
            case 34:
                return R.drawable.style_7_button_2;
            case 35:
                return R.drawable.style_7_large;
            case 36:
                return R.drawable.style_7_vertical;
            case 37:
                return R.drawable.style_7_vertical_2;
            case 38:
                return R.drawable.style_8_square;
            case 39:
                return R.drawable.style_8_button;
            case 40:
                return R.drawable.style_8_button_2;
            case 41:
                return R.drawable.style_8_large;
            case 42:
                return R.drawable.style_8_vertical;
            case 43:
                return R.drawable.style_8_vertical_2;
            case 44:
                return R.drawable.style_9_circular;
            case 45:
                return R.drawable.style_9_polygonal;
            case 46:
                return R.drawable.style_9_star;
            case 47:
                return R.drawable.style_9_trevor;
            case 48:
                return R.drawable.style_9_flower;
            case 49:
                return R.drawable.style_9_heart;
            case 50:
                return R.drawable.style_10_square;
            case 51:
                return R.drawable.style_10_square_1;
            case 52:
                return R.drawable.style_10_large;
            case 53:
                return R.drawable.style_10_slim;
            case 54:
                return R.drawable.style_11_square;
            case 55:
                return R.drawable.style_11_square_1;
            case 56:
                return R.drawable.style_11_large;
            case 57:
                return R.drawable.style_11_slim;
            case 58:
                return R.drawable.style_12_square;
            case 59:
                return R.drawable.style_12_large;
            case 60:
                return R.drawable.style_12_slim;
            case 61:
                return R.drawable.style_13_square;
            case 62:
                return R.drawable.style_13_large;
            case 63:
                return R.drawable.style_13_slim;
            case 64:
                return R.drawable.style_14_square;
            case 65:
                return R.drawable.style_14_large;
            case 66:
                return R.drawable.style_14_slim;
            case 67:
                return R.drawable.style_14_slim_2;
            case 68:
                return R.drawable.style_15_square;
            case 69:
                return R.drawable.style_15_large;
            case 70:
                return R.drawable.style_15_slim;
            case 71:
                return R.drawable.style_15_slim_2;
            // 77 is the second slim simple style, numbered after the 72 to 76 block.
            case 77:
                return R.drawable.preview_simple_slim_2;
            // Same result as style 0, so out-of-range indices degrade to the simple preview.
            default:
                return R.drawable.preview_simple_widget;
        }
    }

    /**
     * Returns the selectable styles of one style group as StyleImage entries. The StyleImage array
     * is passed to i0_2.R and whatever that returns is handed back unchanged as a raw List. Groups
     * 0 to 15 use consecutive, non-overlapping index ranges from 4 to 71; for example, group 3
     * yields indices 16, 18 and 19, skipping 17.
     */
    public static List getStyleImages(int i) {
        switch (i) {
            case 0:
                // Entries are listed in ascending styleIndex, and each resourceId matches what
                // getStyleDrawable returns for that index.
                return i0_2.R(new StyleImage[]{new StyleImage(4, R.drawable.style_0_square), new StyleImage(5, R.drawable.style_0_circle), new StyleImage(6, R.drawable.style_0_large), new StyleImage(7, R.drawable.style_0_slim)});
            case 1:
                return i0_2.R(new StyleImage[]{new StyleImage(8, R.drawable.style_1_square), new StyleImage(9, R.drawable.style_1_circle), new StyleImage(10, R.drawable.style_1_large), new StyleImage(11, R.drawable.style_1_slim)});
            case 2:
                return i0_2.R(new StyleImage[]{new StyleImage(12, R.drawable.style_2_square), new StyleImage(13, R.drawable.style_2_square_2), new StyleImage(14, R.drawable.style_2_large), new StyleImage(15, R.drawable.style_2_slim)});
            case 3:
                // Groups 3, 4, 12 and 13 carry three entries, while groups 0 to 2, 5, 6, 10, 11,
                // 14 and 15 carry four.
                return i0_2.R(new StyleImage[]{new StyleImage(16, R.drawable.style_3_square), new StyleImage(18, R.drawable.style_3_large), new StyleImage(19, R.drawable.style_3_slim)});
            case 4:
                return i0_2.R(new StyleImage[]{new StyleImage(20, R.drawable.style_4_square), new StyleImage(22, R.drawable.style_4_large), new StyleImage(23, R.drawable.style_4_slim)});
            case 5:
                return i0_2.R(new StyleImage[]{new StyleImage(24, R.drawable.style_5_square), new StyleImage(25, R.drawable.style_5_large_zero), new StyleImage(26, R.drawable.style_5_large_one), new StyleImage(27, R.drawable.style_5_slim)});
            case 6:
                return i0_2.R(new StyleImage[]{new StyleImage(28, R.drawable.style_6_square), new StyleImage(29, R.drawable.style_6_large_zero), new StyleImage(30, R.drawable.style_6_large_one), new StyleImage(31, R.drawable.style_6_slim)});
            case 7:
                // Groups 7, 8 and 9 carry six entries each, the largest groups.
                return i0_2.R(new StyleImage[]{new StyleImage(32, R.drawable.style_7_square), new StyleImage(33, R.drawable.style_7_button), new StyleImage(34, R.drawable.style_7_button_2), new StyleImage(35, R.drawable.style_7_large), new StyleImage(36, R.drawable.style_7_vertical), new StyleImage(37, R.drawable.style_7_vertical_2)});
            case 8:
                return i0_2.R(new StyleImage[]{new StyleImage(38, R.drawable.style_8_square), new StyleImage(39, R.drawable.style_8_button), new StyleImage(40, R.drawable.style_8_button_2), new StyleImage(41, R.drawable.style_8_large), new StyleImage(42, R.drawable.style_8_vertical), new StyleImage(43, R.drawable.style_8_vertical_2)});
            case 9:
                return i0_2.R(new StyleImage[]{new StyleImage(44, R.drawable.style_9_circular), new StyleImage(45, R.drawable.style_9_polygonal), new StyleImage(46, R.drawable.style_9_star), new StyleImage(47, R.drawable.style_9_trevor), new StyleImage(48, R.drawable.style_9_flower), new StyleImage(49, R.drawable.style_9_heart)});
            case 10:
                return i0_2.R(new StyleImage[]{new StyleImage(50, R.drawable.style_10_square), new StyleImage(51, R.drawable.style_10_square_1), new StyleImage(52, R.drawable.style_10_large), new StyleImage(53, R.drawable.style_10_slim)});
            case 11:
                return i0_2.R(new StyleImage[]{new StyleImage(54, R.drawable.style_11_square), new StyleImage(55, R.drawable.style_11_square_1), new StyleImage(56, R.drawable.style_11_large), new StyleImage(57, R.drawable.style_11_slim)});
            case 12:
                return i0_2.R(new StyleImage[]{new StyleImage(58, R.drawable.style_12_square), new StyleImage(59, R.drawable.style_12_large), new StyleImage(60, R.drawable.style_12_slim)});
            case 13:
                return i0_2.R(new StyleImage[]{new StyleImage(61, R.drawable.style_13_square), new StyleImage(62, R.drawable.style_13_large), new StyleImage(63, R.drawable.style_13_slim)});
            case 14:
                return i0_2.R(new StyleImage[]{new StyleImage(64, R.drawable.style_14_square), new StyleImage(65, R.drawable.style_14_large), new StyleImage(66, R.drawable.style_14_slim), new StyleImage(67, R.drawable.style_14_slim_2)});
            case 15:
                return i0_2.R(new StyleImage[]{new StyleImage(68, R.drawable.style_15_square), new StyleImage(69, R.drawable.style_15_large), new StyleImage(70, R.drawable.style_15_slim), new StyleImage(71, R.drawable.style_15_slim_2)});
            // Any other group number, negatives included, gets the simple styles 0 to 3 plus 77.
            // Indices 72 to 76 are absent from this list even though getStyleDrawable accepts
            // them.
            default:
                return i0_2.R(new StyleImage[]{new StyleImage(0, R.drawable.preview_simple_widget), new StyleImage(1, R.drawable.preview_simple_circle_widget), new StyleImage(2, R.drawable.preview_simple_large_widget), new StyleImage(3, R.drawable.preview_simple_slim_app_widget), new StyleImage(77, R.drawable.preview_simple_slim_2)});
        }
    }
}
