/*
 * Re-runs NotificationAccessSection with the modifier, view model and changed flags captured on
 * its last run; the incoming changed argument is read but not used.
 */
package app.musicwidget.ui2;

public final class NotificationAccessUpdater extends ma.j_2 implements la.p_2 {
    public final androidx.compose.ui.e $modifier;
    public final app.viewmodel.MainViewModel $mainViewModel;
    public final int $changed;

    public NotificationAccessUpdater(androidx.compose.ui.e modifier, app.viewmodel.MainViewModel mainViewModel, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$mainViewModel = mainViewModel;
        this.$changed = changed;
    }

    @Override
    public final Object j0(Object composerArg, Object changedArg) {
        i0.j_2 composer = (i0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is forced on before i6.a_2.V, so for example a changed value of 6 becomes 7.
        int updatedChanged = i6.a_2.V(this.$changed | 1);
        NotificationAccessKt.NotificationAccessSection(this.$modifier, this.$mainViewModel, composer, updatedChanged);
        return ba.m_2.a;
    }
}
