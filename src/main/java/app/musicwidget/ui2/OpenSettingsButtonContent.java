/*
 * Content for an outlined button: after the receiver null check and the 81/16 flag test, it shows
 * the open_settings string through o5_2.b. The single shared instance is used by
 * ButtonComposables.openSettingsButton.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.z4_2;
import com.drameno.musicwidgetandroid12.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsButtonContent extends Lambda implements Function3 {
    public static final OpenSettingsButtonContent instance = new OpenSettingsButtonContent();

    public OpenSettingsButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.o1_2 OutlinedButton = (t.o1_2) obj;
        i0.j_2 composer = (i0.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Skips when nothing changed
        if ((intValue & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            // Only the text and composer carry data; every other slot is zero or null, with 0 and
            // 131070 passed as the trailing ints.
            o5_2.b(z4_2.I(R.string.open_settings, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
