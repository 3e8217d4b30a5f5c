/*
 * When invoked, passes the dont_kill_url string resource id to the view model's openUrl and
 * returns the unit value.
 */
package app.musicwidget.ui2;

public final class OpenDontKillUrlAction extends ma.j_2 implements la.a_2 {
    public final app.viewmodel.MainViewModel viewModel;

    public OpenDontKillUrlAction(app.viewmodel.MainViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object B() {
        this.viewModel.openUrl(com.drameno.musicwidgetandroid12.R.string.dont_kill_url);
        return ba.m_2.a;
    }
}
