/*
 * No-argument action that only returns Unit. AboutScreen passes its single INSTANCE to the
 * non-clickable version row.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionNoOpAction extends Lambda implements Function0 {
    public static final VersionNoOpAction INSTANCE = new VersionNoOpAction();

    public VersionNoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
