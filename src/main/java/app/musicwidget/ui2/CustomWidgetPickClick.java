/*
 * Zero-argument click callback that passes CUSTOM_WIDGET to onSelect and returns Unit. It keeps no
 * other state, so every invoke makes the same call.
 */
package app.musicwidget.ui2;

import app.widget2.WidgetDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomWidgetPickClick extends Lambda implements Function0 {
    public final Function1<WidgetDefaults.WidgetStyle, Unit> onSelect;

    public CustomWidgetPickClick(Function1<? super WidgetDefaults.WidgetStyle, Unit> function1) {
        super(0);
        this.onSelect = (Function1<WidgetDefaults.WidgetStyle, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(WidgetDefaults.WidgetStyle.CUSTOM_WIDGET);
        return Unit.INSTANCE;
    }
}
