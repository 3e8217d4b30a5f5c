/*
 * Lazy-list item that places CardComposables.cardContent inside m0_2.a, between two e.e calls with
 * height argument 24. The card takes the d_2.f modifier built from e.d(modifier) with 24 as its
 * first float.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerItemContent extends Lambda implements Function3 {
    public static final DividerItemContent instance = new DividerItemContent();

    public DividerItemContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.c_2 $this$item = (u.c_2) obj;
        i0.j_2 composer = (i0.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Same flag test as the card body: 81 masks bits 1, 16 and 64, and only 16 alone, together
        // with z() returning true, takes the e() branch.
        if ((intValue & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, (float) 24), composer, 6);
            androidx.compose.material3.m0_2.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e.d(modifier), (float) 24, 0.0f, 2), null, null, null, null, CardComposables.cardContent, composer, 196614, 30);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, (float) 24), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
