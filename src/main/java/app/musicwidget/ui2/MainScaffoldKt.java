/*
 * Shows the onboarding pager inside a scaffold built by c0.u1_2.a, whose only non-default argument
 * is a content lambda wrapped by p0.b_2.b under a fixed key. The content places
 * OnboardingScreen.IntroPager with 32 in the second padding slot and a DisableWidgetAction bound
 * to the same view model. As in AboutScreen, a restart lambda stored on the scope lets the
 * function be called again with its captured arguments.
 */
package app.musicwidget.ui2;

import android.annotation.SuppressLint;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.onboarding.OnboardingScreen;
import app.viewmodel.MainViewModel;

public final class MainScaffoldKt {

    @SuppressLint({"UnusedMaterialScaffoldPaddingParameter"})
    public static final void MainScaffold(final MainViewModel mainViewModel, i0.j_2 parentComposer, final int changed) {
        Intrinsics.g(mainViewModel, "mainViewModel");
        i0.k_2 composer = parentComposer.u(1941495244);
        final class MainScaffoldContent extends Lambda implements Function3 {
            public MainScaffoldContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
                t.f1_2 padding = (t.f1_2) paddingArg;
                i0.j_2 innerComposer = (i0.j_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // padding must be non-null. It is not passed on to the pager.
                Intrinsics.g(padding, "it");
                // 81 = 64 + 16 + 1. The pager is skipped only when the masked flags are exactly 16
                // and innerComposer.z() is true.
                if ((flags & 81) == 16 && innerComposer.z()) {
                    innerComposer.e();
                } else {
                    OnboardingScreen.IntroPager(androidx.compose.foundation.layout.d_2.h(Modifier.a_2.c, 0.0f, 32, 0.0f, 0.0f, 13), new DisableWidgetAction(mainViewModel), innerComposer, 6);
                }
                return Unit.INSTANCE;
            }
        }
        c0.u1_2.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, p0.b_2.b(composer, -793255090, new MainScaffoldContent()), composer, 0, 12582912, 131071);
        // Re-runs this composable with the same arguments on recomposition
        i0.k2 scope = composer.Z();
        if (scope != null) {
            final class MainScaffoldUpdate extends Lambda implements Function2 {
                public MainScaffoldUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    i0.j_2 restartComposer = (i0.j_2) composerArg;
                    ((Number) flagsArg).intValue();
                    // flagsArg is discarded. The captured changed with bit 0 set goes through
                    // i6.a_2.V.
                    int updatedFlags = i6.a_2.V(changed | 1);
                    MainScaffoldKt.MainScaffold(mainViewModel, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new MainScaffoldUpdate();
        }
    }
}
