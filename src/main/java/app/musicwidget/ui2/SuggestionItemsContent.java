/*
 * Lazy-list item body for a suggested app key. It looks up the key at the given index in items and
 * the label at the same index in suggestionLabels, so both lists must line up. The key picks an
 * optional subtitle string, and the item counts as selected when the key equals selectedPackage.
 * Clicking creates a ClearSearchAction for the view model and that key.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.z4_2;
import com.drameno.musicwidgetandroid12.R;

import java.util.List;

import app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestionItemsContent extends Lambda implements Function4 {
    public final List items;
    public final String[] suggestionKeys;
    public final List suggestionLabels;
    public final String selectedPackage;
    public final MainViewModel viewModel;

    public SuggestionItemsContent(List list, String[] stringArr, List list2, String str, MainViewModel mainViewModel) {
        super(4);
        this.items = list;
        this.suggestionKeys = stringArr;
        this.suggestionLabels = list2;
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
        // Same flag filling as the other item body: the masked value 146, for example from
        // incoming 128 plus 2 and 16, combined with z() returning true, skips the item.
        if ((intValue2 & 14) == 0) {
            changed = intValue2 | (composer.H($this$items) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            changed |= composer.j(intValue) ? 32 : 16;
        }
        if ((changed & 731) == 146 && composer.z()) {
            composer.e();
        } else {
            String str = (String) this.items.get(intValue);
            String str2 = "";
            // Only the keys at positions 9, 10, 42 and 32 of suggestionKeys get a subtitle
            // resource, so suggestionKeys needs at least 43 entries. Any other key keeps the empty
            // subtitle. Each branch, including the fallback, pairs one f call with its own integer
            // key and one D call; dropping either side of a pair unbalances the composer.
            if (Intrinsics.areEqual(str, this.suggestionKeys[9])) {
                composer.f(-2103943437);
                str2 = z4_2.I(R.string.suggestion_musicolet, composer);
                composer.D();
            } else if (Intrinsics.areEqual(str, this.suggestionKeys[10])) {
                composer.f(-2103943237);
                str2 = z4_2.I(R.string.suggestion_muzio, composer);
                composer.D();
            } else if (Intrinsics.areEqual(str, this.suggestionKeys[42])) {
                composer.f(-2103943105);
                str2 = z4_2.I(R.string.suggestion_hiby, composer);
                composer.D();
            } else if (Intrinsics.areEqual(str, this.suggestionKeys[32])) {
                composer.f(-2103942974);
                str2 = z4_2.I(R.string.suggestion_stellio, composer);
                composer.D();
            } else {
                composer.f(-797720088);
                composer.D();
            }
            // Here the label comes from suggestionLabels rather than from the key, and the
            // composer flag value is 48.
            AppChoiceItemKt.AppChoiceItem((String) this.suggestionLabels.get(intValue), true, Intrinsics.areEqual(this.selectedPackage, str), str2, new ClearSearchAction(this.viewModel, str), composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
