/*
 * Wraps a zero-argument callback so that each call to B() runs the captured onDismiss once and
 * returns ba.m_2.a.
 */
package app.onboarding;

// Lambda that invokes the given action
public final class ActionInvoker extends ma.j_2 implements la.a_2 {
    public final la.a_2<ba.m_2> $onDismiss;

    public ActionInvoker(la.a_2<ba.m_2> onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object B() {
        this.$onDismiss.B();
        return ba.m_2.a;
    }
}
