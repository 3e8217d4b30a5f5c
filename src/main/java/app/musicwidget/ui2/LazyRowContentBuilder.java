/*
 * Row builder that adds one entry to its u.h0_2 receiver by passing two nulls and
 * ScreenComposables.iconItemLambda to a. The single shared instance keeps no state.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyRowContentBuilder extends Lambda implements Function1 {
    public static final LazyRowContentBuilder instance = new LazyRowContentBuilder();

    public LazyRowContentBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        u.h0_2 LazyRow = (u.h0_2) obj;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        LazyRow.a(null, null, ScreenComposables.iconItemLambda);
        return Unit.INSTANCE;
    }
}
