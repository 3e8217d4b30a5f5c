/*
 * Stateless lambda shared through INSTANCE; each B() call returns the result of y7.a_2.J applied
 * to Boolean.FALSE.
 */
package app.musicwidget.ui2;

public final class ReturnFalseLambda extends ma.j_2 implements la.a_2 {
    public static final ReturnFalseLambda INSTANCE = new ReturnFalseLambda();

    public ReturnFalseLambda() {
        super(0);
    }

    @Override
    public final Object B() {
        return y7.a_2.J(Boolean.FALSE);
    }
}
