/*
 * Holds shared constants for the widget code: a fixed list of eight WidgetScreen entries, a
 * ColorScheme built from black and white in alternating order, and the three WidgetStyle values.
 */
package app.widget2;

import android.graphics.Color;

import androidx.compose.material3.i0_2;

import navigation.WidgetScreen;
import theme.ColorScheme;

import java.util.List;

public final class WidgetDefaults {
    public static final List<WidgetScreen> defaultScreens = i0_2.R(new WidgetScreen[]{WidgetScreen.MainScreen, WidgetScreen.Purchases, WidgetScreen.About, WidgetScreen.Settings, WidgetScreen.SelectOtherPackage, WidgetScreen.RequestStoragePermission, WidgetScreen.NotificationAccess, WidgetScreen.FixIssues});
    public static final ColorScheme defaultColors = new ColorScheme(Color.BLACK, Color.WHITE, Color.BLACK, Color.WHITE);

    public enum WidgetStyle {
        MENU, CUSTOM_WIDGET, MENU_SPECIAL_OFFER
    }
}
