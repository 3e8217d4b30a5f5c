/*
 * Renders the "other" player choice as one list item: an app selector button with the default
 * music player icon, the teal_music_widget color and a RefreshWithCallback built from the view
 * model and onSelected.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.z4_2;

public final class OtherPlayerItem extends ma.j_2 implements la.q_2 {
    public final i0.o3<String> labelState;
    public final app.viewmodel.MainViewModel viewModel;
    public final la.a_2<ba.m_2> onSelected;

    public OtherPlayerItem(i0.o3<String> labelState, app.viewmodel.MainViewModel viewModel, la.a_2<ba.m_2> onSelected) {
        super(3);
        this.labelState = labelState;
        this.viewModel = viewModel;
        this.onSelected = onSelected;
    }

    @Override
    public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
        u.c_2 items = (u.c_2) scopeArg;
        i0.j_2 $composer = (i0.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ma.i_2.g(items, "$this$item");
        // This uses the same skip rule as NotificationAccessItem: a masked value of 16 together
        // with z() means nothing is drawn.
        if ((changed & 0x51) == 16 && $composer.z()) {
            $composer.e();
        } else {
            String label = z4_2.I(com.drameno.musicwidgetandroid12.R.string.other, $composer);
            String value = this.labelState.getValue();
            // The button is active only when the label state holds a non-null value that ua.e.A0
            // accepts; a null value gives false without calling A0.
            boolean isActive = value != null && ua.e.A0(value);
            SettingsScreen.AppSelectorButton(com.drameno.musicwidgetandroid12.R.drawable.ic_default_music_player,
                    com.drameno.musicwidgetandroid12.R.color.teal_music_widget, 3072, $composer, label,
                    new RefreshWithCallback(this.viewModel, this.onSelected), true, isActive);
        }
        return ba.m_2.a;
    }
}
