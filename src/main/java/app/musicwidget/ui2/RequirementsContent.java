/*
 * Composes one lazy-list item: an element from q_2.d with a modifier derived with 24, then an
 * expandable header titled with the requirements string. The header receives the current value of
 * the shared boolean state and a remembered ToggleState for that same state. Invoking the header's
 * callback therefore flips the value the header is shown with.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.z4_2;

import com.drameno.musicwidgetandroid12.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lazy.LazyItemScope;
import app.onboarding.PriceComponents;
import runtime.Composer;
import runtime.MutableState;

public final class RequirementsContent extends Lambda implements Function3 {
    public final MutableState<Boolean> requirementsState;

    public RequirementsContent(MutableState<Boolean> mutableState) {
        super(3);
        this.requirementsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Nothing is emitted on a pass where the changed bits under mask 81 equal 16 and the
        // composer is skipping.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(androidx.compose.ui.e.a_2.c, 24), composer, 6);
            String title = z4_2.I(R.string.requirements, composer);
            MutableState<Boolean> state = requirementsState;
            // The value is read on every non-skipped pass, so the header always gets the state's
            // current value, not one cached with the toggle.
            boolean booleanValue = state.getValue().booleanValue();
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(state);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered toggle unless the state object changed.
            if (changed || remembered == Composer.Companion.EMPTY) {
                remembered = new ToggleState(state);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            PriceComponents.ExpandableHeader(1, 390, 0, composer, title, (Function0) remembered, true, booleanValue);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
