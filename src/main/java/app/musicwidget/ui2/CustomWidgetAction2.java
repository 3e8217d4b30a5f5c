/*
 * One-line action that passes CUSTOM_WIDGET to the captured onSelect callback each time it runs.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.widget2.WidgetDefaults;

public final class CustomWidgetAction2 extends Lambda implements Function0 {
    public final Function1<? super WidgetDefaults.WidgetStyle, Unit> onSelect;

    public CustomWidgetAction2(Function1<? super WidgetDefaults.WidgetStyle, Unit> onSelect) {
        super(0);
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // The style is fixed, so every call sends the same value whatever state the caller is in.
        WidgetDefaults.WidgetStyle style = WidgetDefaults.WidgetStyle.CUSTOM_WIDGET;
        this.onSelect.invoke(style);
        return Unit.INSTANCE;
    }
}
