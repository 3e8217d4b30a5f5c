/*
 * Replays a SettingsScreen.AppSelectorButton call with the values captured at construction
 * whenever j0 is invoked with a composer. The constructor and AppSelectorButton order their
 * parameters differently, so the fields are passed in a new order: both indices, then the adjusted
 * mask and the composer, then label, onClick, enabled and selected.
 */
package app.musicwidget.ui2;

public final class SkuItemContentLambda extends ma.j_2 implements la.p_2 {

    public final int optionIndex;
    public final int selectedIndex;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final la.a_2<ba.m_2> onClick;
    public final int changed;

    public SkuItemContentLambda(int optionIndex, int selectedIndex, int changed, String label, la.a_2 onClick, boolean enabled, boolean selected) {
        super(2);
        this.optionIndex = optionIndex;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j0(Object composerArg, Object changedArg) {
        i0.j_2 composer = (i0.j_2) composerArg;
        ((Number) changedArg).intValue();
        int optionIndex = this.optionIndex;
        int selectedIndex = this.selectedIndex;
        String label = this.label;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        la.a_2<ba.m_2> onClick = this.onClick;
        // changed has its lowest bit set before i6.a_2.V; the mask that j0 receives is unboxed and
        // dropped.
        SettingsScreen.AppSelectorButton(optionIndex, selectedIndex, i6.a_2.V(changed | 1), composer, label, onClick, enabled, selected);
        return ba.m_2.a;
    }
}
