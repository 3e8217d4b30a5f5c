/*
 * Slot content that checks its receiver for null. Outside the 81/16 flag case, it reads i0.f0_2.a
 * into a local and returns Unit.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderSlotContent extends Lambda implements Function3 {
    public static final PlaceholderSlotContent instance = new PlaceholderSlotContent();

    public PlaceholderSlotContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.f1_2 it = (t.f1_2) obj;
        i0.j_2 composer = (i0.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        if ((intValue & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            i0.u1_2 localValue = i0.f0_2.a;
        }
        return Unit.INSTANCE;
    }
}
