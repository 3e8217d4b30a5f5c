/*
 * Passes each value it receives, converted to int, to MainViewModel.onValueChange, then returns
 * ba.m_2.a.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class ValueChangeLambdaA extends ma.j_2 implements la.l_2 {

    public final MainViewModel viewModel;

    public ValueChangeLambdaA(MainViewModel mainViewModel) {
        super(1);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object q0(Object value) {
        // Any Number is accepted, but intValue truncates it: 2.7 becomes 2. A null or non-Number
        // value throws here.
        int intValue = ((Number) value).intValue();
        this.viewModel.onValueChange(intValue);
        return ba.m_2.a;
    }
}
