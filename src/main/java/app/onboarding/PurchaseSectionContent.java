/*
 * Restart lambda: each call re-invokes PriceComponents.ExpandableHeader with the seven values
 * captured at construction, so the header can be composed again with the same arguments.
 */
package app.onboarding;

// Recomposes ExpandableHeader with the captured arguments
public final class PurchaseSectionContent extends ma.j_2 implements la.p_2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final la.a_2<ba.m_2> $onClick;
    public final String $text;
    public final int $titleResId;

    /**
     * The constructor takes its arguments in a different order from ExpandableHeader. j0 maps each
     * field back to its slot.
     */
    public PurchaseSectionContent(int titleResId, int changed, int changed1, String text, la.a_2 onClick, boolean isEnabled, boolean isVisible) {
        super(2);
        this.$titleResId = titleResId;
        this.$text = text;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object j0(Object obj, Object obj2) {
        i0.j_2 composer = (i0.j_2) obj;
        ((Number) obj2).intValue();
        // The captured $changed is OR-ed with 1 before i6.a_2.V, so the low bit is always set: 0
        // becomes 1 and 6 becomes 7.
        PriceComponents.ExpandableHeader(this.$titleResId, i6.a_2.V(this.$changed | 1), this.$changed1, composer, this.$text, this.$onClick, this.$isEnabled, this.$isVisible);
        return ba.m_2.a;
    }
}
