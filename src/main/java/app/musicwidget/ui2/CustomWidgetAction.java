/*
 * Wraps a style callback as a no-argument function: each call passes
 * WidgetDefaults.WidgetStyle.CUSTOM_WIDGET to the wrapped callback and returns Unit.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.widget2.WidgetDefaults;

public final class CustomWidgetAction extends Lambda implements Function0 {
    public final Function1<WidgetDefaults.WidgetStyle, Unit> function;

    public CustomWidgetAction(Function1<? super WidgetDefaults.WidgetStyle, Unit> function1) {
        super(0);
        // The cast only narrows the wildcard type; the field holds the same callback object passed
        // in.
        this.function = (Function1<WidgetDefaults.WidgetStyle, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.function.invoke(WidgetDefaults.WidgetStyle.CUSTOM_WIDGET);
        return Unit.INSTANCE;
    }
}
