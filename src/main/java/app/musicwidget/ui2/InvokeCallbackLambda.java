/*
 * Zero-argument wrapper that forwards each call to the stored callback's B(), drops that result
 * and returns ba.m_2.a.
 */
package app.musicwidget.ui2;

public final class InvokeCallbackLambda extends ma.j_2 implements la.a_2 {
    public final la.a_2<ba.m_2> callback;

    public InvokeCallbackLambda(la.a_2<ba.m_2> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object B() {
        callback.B();
        return ba.m_2.a;
    }
}
