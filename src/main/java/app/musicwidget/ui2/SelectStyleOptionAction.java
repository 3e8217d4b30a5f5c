/*
 * Zero-argument callback that stores values[index] as the selected package, clears the selected
 * app to an empty string and enables auto-switch, in that order; an index outside values makes B()
 * throw.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class SelectStyleOptionAction extends ma.j_2 implements la.a_2 {
    public final MainViewModel prefs;
    public final String[] values;
    public final int index;

    public SelectStyleOptionAction(MainViewModel mainViewModel, String[] values, int index) {
        super(0);
        this.prefs = mainViewModel;
        this.values = values;
        this.index = index;
    }

    @Override // la.a_2
    public final Object B() {
        this.prefs.setSelectedPackage(this.values[this.index]);
        this.prefs.setSelectedApp("");
        this.prefs.setAutoSwitch(true);
        return ba.m_2.a;
    }
}
