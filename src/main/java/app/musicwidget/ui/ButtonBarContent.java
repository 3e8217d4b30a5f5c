/*
 * Composable body that hands the captured $icon to k1_2.b; WelcomeScreenContent builds it for the
 * button content it passes to f1_2.a.
 */
package app.musicwidget.ui;

import androidx.compose.material3.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import i0.f0_2;
import i0.u1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ButtonBarContent extends Lambda implements Function2 {
    public final ImageVector $icon;

    public ButtonBarContent(ImageVector imageVector) {
        super(2);
        this.$icon = imageVector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the masked change bits equal 2 and the composer is
        // skipping. A change value of 2 gives (2 & 11) ^ 2 = 0, so the composer jumps to the group
        // end, while 0 gives 2 and the icon is drawn.
        if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.isSkipping()) {
            u1_2 marker = f0_2.a;
            k1_2.b(this.$icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
