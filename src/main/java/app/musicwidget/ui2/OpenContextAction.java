/*
 * Zero-argument action that passes the stored Context to AppActions.open each time it runs and
 * returns ba.m_2.a.
 */
package app.musicwidget.ui2;

import android.content.Context;

import app.util.AppActions;

public final class OpenContextAction extends ma.j_2 implements la.a_2 {
    public final Context context;

    public OpenContextAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object B() {
        AppActions.open(context);
        return ba.m_2.a;
    }
}
