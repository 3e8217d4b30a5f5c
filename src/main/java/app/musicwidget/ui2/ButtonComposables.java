/*
 * Builds two shared p0.a_2 values once, in the static initializer, from the open-settings and
 * grant-permission content singletons, each with its own fixed integer key.
 */
package app.musicwidget.ui2;

public final class ButtonComposables {
    public static final p0.a_2 grantPermissionButton;
    public static final p0.a_2 openSettingsButton;

    static {
        OpenSettingsButtonContent openSettingsButtonContent = OpenSettingsButtonContent.instance;
        openSettingsButton = p0.b_2.c(367735328, openSettingsButtonContent, false);
        grantPermissionButton = p0.b_2.c(-1217788925, GrantPermissionButtonContent.instance, false);
    }
}
