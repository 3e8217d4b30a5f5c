/*
 * Zero-argument action that asks the view model to open the URL held in a help-page string
 * resource, then returns Unit.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import com.drameno.musicwidgetandroid12.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class XiaomiFixHelpAction extends Lambda implements Function0 {
    public final MainViewModel viewModel;

    public XiaomiFixHelpAction(MainViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.openUrl(R.string.url_how_to_fix_xiaomi);
        return Unit.INSTANCE;
    }
}
