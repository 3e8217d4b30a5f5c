/*
 * Renders the main screen as a lazy column with a single item, the setup content, built from the
 * view model. MainContent opens a restart group, emits the column with SetupStepsContent as its
 * content, and closes the group. When the runtime returns a scope, it stores a Restart lambda
 * there so the same call can be replayed with the same modifier and view model.
 */
package app.musicwidget.ui2;

import composable.ComposableLambdas;
import flags.ChangedFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazy.LazyListScope;
import lazy.LazyLists;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import app.viewmodel.MainViewModel;

public final class MainScreenView {
    public static final void MainContent(androidx.compose.ui.e modifier, MainViewModel mainViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        // Every path must reach endRestartGroup below, which pairs with this start and yields the
        // scope used for recomposition.
        ComposerImpl restartComposer = composer.startRestartGroup(2011088357);
        ((LazyLists) null).column(modifier, null, null, false, null, null, null, false, new SetupStepsContent(mainViewModel), restartComposer, changed & 0xe, 254);
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when the runtime recomposes the scope.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer nextComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // The replay sets bit 0 of the captured changed flags before passing them to
                    // ChangedFlags.update; for example, changed 4 becomes 5.
                    int flags = ChangedFlags.update(changed | 1);
                    MainScreenView.MainContent(modifier, mainViewModel, nextComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new Restart();
        }
    }
}

final class SetupStepsContent extends Lambda implements Function1 {
    public final MainViewModel mainViewModel;

    public SetupStepsContent(MainViewModel mainViewModel) {
        super(1);
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        // Adds exactly one item, with both leading arguments null, wrapping SetupContentScreen for
        // the same view model.
        lazyScope.item(null, null, ComposableLambdas.create(-1763030063, new SetupContentScreen(this.mainViewModel), true));
        return Unit.INSTANCE;
    }
}
