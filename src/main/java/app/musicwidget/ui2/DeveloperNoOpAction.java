/*
 * No-argument action that only returns Unit. AboutScreen passes its single INSTANCE to the
 * non-clickable developer row.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeveloperNoOpAction extends Lambda implements Function0 {
    public static final DeveloperNoOpAction INSTANCE = new DeveloperNoOpAction();

    public DeveloperNoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
