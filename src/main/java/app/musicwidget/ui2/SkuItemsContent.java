/*
 * Renders one purchasable product per list index. It fetches the SkuDetails at that index and
 * checks whether the descriptions map holds a non-blank text for its SKU id. It then shows the
 * item with a purchase action bound to that SkuDetails, followed by an element from q_2.d derived
 * with 24. The list, map and view model are shared by every item the lambda renders.
 */
package app.musicwidget.ui2;

import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import lazy.LazyItemScope;
import runtime.Composer;
import runtime.ComposerKey;
import runtime.ComposerKeys;
import app.viewmodel.MainViewModel;

import java.util.List;
import java.util.Map;

public final class SkuItemsContent extends Lambda implements Function4 {
    public final List skus;
    public final Map descriptions;
    public final MainViewModel viewModel;

    public SkuItemsContent(List list, Map map, MainViewModel mainViewModel) {
        super(4);
        this.skus = list;
        this.descriptions = map;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        // If the caller left the scope bits (mask 14) empty, they are filled from
        // composer.changed: 4 when the scope changed, 2 when not. The index bits (mask 112) are
        // filled the same way with 32 or 16.
        if ((intValue2 & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        // Skip the item when neither the scope nor the index changed.
        if (((((intValue2 & 112) == 0 ? dirty | (composer.changedInt(intValue) ? 32 : 16) : dirty) & 731) != 146) || !composer.getSkipping()) {
            ComposerKey key = ComposerKeys.DEFAULT_KEY;
            // An index outside the list throws IndexOutOfBoundsException, and an element that is
            // not a SkuDetails fails the cast.
            SkuDetails skuDetails = (SkuDetails) this.skus.get(intValue);
            String sku = skuDetails.a();
            CharSequence charSequence = (CharSequence) this.descriptions.get(sku);
            // A missing or blank description counts as none; for example, a description of two
            // spaces gives false.
            boolean hasDescription = !(charSequence == null || StringsKt.isBlank(charSequence));
            StoreScreenKt.SkuItem(skuDetails, hasDescription, new PurchaseSkuAction(this.viewModel, skuDetails), composer, 8);
            int stable = androidx.compose.ui.e.a_5;
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(androidx.compose.ui.e.a_2.c, 24), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
