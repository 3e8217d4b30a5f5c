/*
 * Zero-argument callback that always passes WidgetStyle.CUSTOM_WIDGET to the stored openMenu
 * handler and returns Unit, so the caller never supplies the style.
 */
package app.musicwidget.ui2;

import app.widget2.WidgetDefaults.WidgetStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

    public final class CustomWidgetMenuAction extends Lambda implements Function0 {
        public final Function1<WidgetStyle, Unit> openMenu;

        public CustomWidgetMenuAction(Function1<? super WidgetStyle, Unit> openMenu) {
            super(0);
            // The unchecked cast narrows the wildcard handler type so it can be invoked with a
            // WidgetStyle.
            this.openMenu = (Function1<WidgetStyle, Unit>) openMenu;
        }

        @Override
        public final Object invoke() {
            WidgetStyle widgetStyle = WidgetStyle.CUSTOM_WIDGET;
            openMenu.invoke(widgetStyle);
            return Unit.INSTANCE;
        }
    }
