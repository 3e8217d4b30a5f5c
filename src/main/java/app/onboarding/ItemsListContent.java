package app.onboarding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import lazy.ItemScope;

import runtime.ArtBitmaps;

import app.widget2.StyleImage;

public final class ItemsListContent extends Lambda implements Function4 {
    public final boolean enabled;
    public final int stateFlags;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final List items;
    public final int selectedIndex;

    public ItemsListContent(List $items, int $selectedIndex, boolean $enabled, Function0 $onClick, Function1 $onSelect, int $stateFlags) {
        super(4);
        this.items = $items;
        this.selectedIndex = $selectedIndex;
        this.enabled = $enabled;
        this.onClick = $onClick;
        this.onSelect = $onSelect;
        this.stateFlags = $stateFlags;
    }

    @Override
    public final Object invoke(Object $this$items, Object index, Object composer, Object i) {
        ItemScope scope = (ItemScope) $this$items;
        int index2 = ((Number) index).intValue();
        ArtBitmaps artbitmaps = (ArtBitmaps) composer;
        int i23 = ((Number) i).intValue();
        if ((i23 & 14) == 0) {
            i23 |= artbitmaps.changed(scope) ? 4 : 2;
        }
        boolean z = false;
        if ((i23 & 112) == 0) {
            i23 |= artbitmaps.changedInt(index2) ? 32 : 16;
        }
        if ((i23 & 731) == 146 && artbitmaps.getSkipping()) {
            artbitmaps.skipToGroupEnd();
        } else {
            StyleImage item = (StyleImage) items.get(index2);
            int styleImage = item.resourceId;
            if (selectedIndex == item.styleIndex) {
                z = true;
            }
            boolean z2 = enabled;
            Function0 function0 = onClick;
            artbitmaps.startReplaceableGroup(511388516);
            boolean currentCompositeKeyHashCode = artbitmaps.changed(onSelect) | artbitmaps.changed(item);
            Object next = artbitmaps.rememberedValue();
            if (currentCompositeKeyHashCode || next == ArtBitmaps.Markers.EMPTY) {
                next = new ItemSelectAction(onSelect, item);
                artbitmaps.updateRememberedValue(next);
            }
            artbitmaps.endReplaceableGroup();
            PremiumRowKt.CompactPremiumRow(styleImage, z, z2, function0, (Function0) next, artbitmaps, (stateFlags >> 6 & 896) | (stateFlags >> 6 & 7168));
        }
        return Unit.INSTANCE;
    }
}
