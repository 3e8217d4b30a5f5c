/*
 * A callback with no arguments that has the held view model open the second video URL resource
 * each time it is invoked.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class OpenVideoUrlAction2 extends ma.j_2 implements la.a_2 {
    public final MainViewModel prefs;

    public OpenVideoUrlAction2(MainViewModel mainViewModel) {
        super(0);
        this.prefs = mainViewModel;
    }

    @Override
    public final Object B() {
        // Passes a string resource id rather than the URL text itself.
        this.prefs.openUrl(com.drameno.musicwidgetandroid12.R.string.url_video_2);
        return ba.m_2.a;
    }
}
