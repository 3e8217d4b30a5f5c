// Stand-in for Material Components' DynamicColors (not served here): dynamic (wallpaper) colours exist from Android 12 (API 31) on; only the member the app calls.
package com.google.android.material.color;

import android.os.Build;

public final class DynamicColors {
    private DynamicColors() {
    }

    public static boolean isDynamicColorAvailable() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
