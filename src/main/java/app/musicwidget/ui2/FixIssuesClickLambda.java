/*
 * One-argument handler that casts its argument to Number and ignores the value, then sends the
 * route "fix_issues" to the onNavigate callback captured at construction.
 */
package app.musicwidget.ui2;

public final class FixIssuesClickLambda extends ma.j_2 implements la.l_2 {
    public final la.l_2<String, ba.m_2> onNavigate;

    public FixIssuesClickLambda(la.l_2<? super String, ba.m_2> onNavigate) {
        super(1);
        this.onNavigate = (la.l_2<String, ba.m_2>) onNavigate;
    }

    @Override
    public final Object q0(Object index) {
        ((Number) index).intValue();
        onNavigate.q0("fix_issues");
        return ba.m_2.a;
    }
}
