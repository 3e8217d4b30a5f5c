/*
 * Singleton one-argument Kotlin lambda that casts its argument to MusicWidgetView, fails if it is
 * null, calls updatePreview on it and returns Unit; SelectedStylePreview passes it as the update
 * callback for styles 58 to 60.
 */
package app.musicwidget.ui2;

import app.widget.preview.MusicWidgetView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissWidgetAction extends Lambda implements Function1 {
    public static final DismissWidgetAction INSTANCE = new DismissWidgetAction();

    public DismissWidgetAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        MusicWidgetView musicWidgetView = (MusicWidgetView) view;
        Intrinsics.checkNotNullParameter(musicWidgetView, "it");
        musicWidgetView.updatePreview();
        return Unit.INSTANCE;
    }
}
