/*
 * Holds one set of PackageRow arguments so that invoke can call PackageRow again with them; the
 * constructor order must match PackageRow's parameter order, with the enabled argument stored in
 * selected.
 */
package app.musicwidget.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PackageRowUpdate extends Lambda implements Function2 {
    public final String packName;
    public final boolean selected;
    public final boolean checked;
    public final String subtitle;
    public final Function0<Unit> onClick;
    public final int changed;
    public final int defaults;

    public PackageRowUpdate(String packName, boolean selected, boolean checked, String subtitle, Function0<Unit> onClick, int changed, int defaults) {
        super(2);
        this.packName = packName;
        this.selected = selected;
        this.checked = checked;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        i0.j_2 restartComposer = (i0.j_2) composerObj;
        ((Number) changedObj).intValue();
        // changedObj is unboxed and dropped; the stored changed gets bit 1 set before i6.a_2.V is
        // applied, and defaults passes through unchanged so defaulted parameters are resolved the
        // same way.
        PackagePickerKt.PackageRow(packName, selected, checked, subtitle, onClick, restartComposer, i6.a_2.V(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
