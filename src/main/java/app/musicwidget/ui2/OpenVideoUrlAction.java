/*
 * A no-argument action that asks the captured view model to open the URL in the url_video_1 string
 * resource. The resource id, not its text, is passed, so openUrl does the lookup.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;
import com.drameno.musicwidgetandroid12.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenVideoUrlAction extends Lambda implements Function0<Unit> {
    public final /* synthetic */ MainViewModel $viewModel;

    public OpenVideoUrlAction(MainViewModel mainViewModel) {
        super(0);
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$viewModel.openUrl(R.string.url_video_1);
        return Unit.INSTANCE;
    }
}
