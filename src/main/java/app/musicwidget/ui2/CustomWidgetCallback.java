/*
 * Adapts a style callback to a one-argument function whose argument does not affect the result:
 * each call hands CUSTOM_WIDGET to the wrapped callback.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.widget2.WidgetDefaults;

public final class CustomWidgetCallback extends Lambda implements Function1 {
    public final Function1<WidgetDefaults.WidgetStyle, Unit> function;

    public CustomWidgetCallback(Function1<? super WidgetDefaults.WidgetStyle, Unit> function1) {
        super(1);
        this.function = (Function1<WidgetDefaults.WidgetStyle, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The argument is only unboxed, and its value is discarded; a null or non-Number argument
        // throws before the callback runs.
        this.function.invoke(WidgetDefaults.WidgetStyle.CUSTOM_WIDGET);
        return Unit.INSTANCE;
    }
}
