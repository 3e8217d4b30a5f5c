/*
 * Adapts an index-taking click callback so that it always reports the custom widget style,
 * whatever index arrives.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.widget2.WidgetDefaults;

public final class CustomWidgetItemClick extends Lambda implements Function1 {
    public final Function1<WidgetDefaults.WidgetStyle, Unit> onClick;

    public CustomWidgetItemClick(Function1<? super WidgetDefaults.WidgetStyle, Unit> function1) {
        super(1);
        this.onClick = (Function1<WidgetDefaults.WidgetStyle, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        WidgetDefaults.WidgetStyle widgetStyle = WidgetDefaults.WidgetStyle.CUSTOM_WIDGET;
        this.onClick.invoke(widgetStyle);
        return Unit.INSTANCE;
    }
}
