/*
 * Zero-argument click lambda with the same shape as ActionInvoker: B() forwards to the captured
 * onDismiss and returns ba.m_2.a.
 */
package app.onboarding;

// Dismiss action lambda
public final class DismissAction extends ma.j_2 implements la.a_2 {
    public final la.a_2<ba.m_2> $onDismiss;

    public DismissAction(la.a_2<ba.m_2> onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object B() {
        this.$onDismiss.B();
        return ba.m_2.a;
    }
}
