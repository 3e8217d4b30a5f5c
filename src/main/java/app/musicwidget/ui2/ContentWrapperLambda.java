/*
 * Replays a ToggleRow call: the constructor stores its arguments, and j0 passes them to
 * ToggleRowKt.ToggleRow with whatever composer it receives.
 */
package app.musicwidget.ui2;

public final class ContentWrapperLambda extends ma.j_2 implements la.p_2 {
    public final boolean enabled;
    public final androidx.compose.ui.e modifier;
    public final la.a_2<ba.m_2> onCheckedChange;
    public final int changed;
    public final int defaults;

    public ContentWrapperLambda(boolean enabled, androidx.compose.ui.e modifier, la.a_2<ba.m_2> onCheckedChange, int changed, int defaults) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j0(Object composerArg, Object changedArg) {
        i0.j_2 composer = (i0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed has its lowest bit set before i6.a_2.V on each replay; the mask that
        // j0 receives is unboxed and dropped.
        ToggleRowKt.ToggleRow(enabled, modifier, onCheckedChange, composer, i6.a_2.V(changed | 1), defaults);
        return ba.m_2.a;
    }
}
