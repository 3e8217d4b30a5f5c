/*
 * Lazy-list item body that shows one entry of items by index as an AppChoiceItem. The entry's r
 * value is the label and its s value is compared with selectedPackage to mark the choice. The
 * click action is a SelectAppAction holding the view model and that entry.
 */
package app.musicwidget.ui2;

import java.util.List;

import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestionAppItemsContent extends Lambda implements Function4 {
    public final List items;
    public final String selectedPackage;
    public final MainViewModel viewModel;

    public SuggestionAppItemsContent(List list, String str, MainViewModel mainViewModel) {
        super(4);
        this.items = list;
        this.selectedPackage = str;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        u.c_2 $this$items = (u.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        i0.j_2 composer = (i0.j_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int changed = intValue2;
        // The changed flags are filled in only where the caller left them empty: bits 14 get 4 or
        // 2 from H, and bits 112 get 32 or 16 from j. For example, incoming 128 becomes 128|2|16 =
        // 146. That equals 146 after masking with 731, so the item is skipped if z() is true.
        if ((intValue2 & 14) == 0) {
            changed = intValue2 | (composer.H($this$items) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            changed |= composer.j(intValue) ? 32 : 16;
        }
        if ((changed & 731) == 146 && composer.z()) {
            composer.e();
        } else {
            i0.u1_2 localValue = i0.f0_2.a;
            // The index comes from the list itself, so items must still hold at least intValue+1
            // entries when this runs.
            ba.j_2 entry = (ba.j_2) this.items.get(intValue);
            AppChoiceItemKt.AppChoiceItem((String) entry.r, true, Intrinsics.areEqual(this.selectedPackage, entry.s), "", new SelectAppAction(this.viewModel, entry), composer, 3120, 0);
        }
        return Unit.INSTANCE;
    }
}
