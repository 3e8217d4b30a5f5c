/*
 * Draws, inside a composable item, the styles section and then sixteen style cards with fixed
 * indices 0 to 15, in that order. h0 takes the item receiver, the composer and change flags, and
 * in one flag case skips everything. For each card it reads the current selection from
 * optionCountState, a title from optionTitles and an unlocked flag from optionValues. It then
 * fetches or builds a select callback stored in the composition, and builds two more callbacks on
 * the spot from the view model, packProvider, onStyleSelected and, on some cards, the context and
 * onLinkClicked.
 */
package app.musicwidget.ui2;

import android.content.Context;

import app.onboarding.PriceComponents;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults;

import java.util.List;
import java.util.Map;

/**
 * Holds everything the item body needs, captured once at construction; all fields are final, so a
 * different view model, callback or map needs a new instance.
 */
public final class StyleOptionsList extends ma.j_2 implements la.q_2 {
    /**
     * Passed to StylesSection and to both freshly built callbacks of every card.
     */
    public final MainViewModel state;
    /**
     * Key for every cached select callback, so a different instance rebuilds all seventeen; it is
     * also passed to the first freshly built callback of each card.
     */
    public final la.l_2<WidgetDefaults.WidgetStyle, ba.m_2> onStyleSelected;
    /**
     * Only bits from 3 upward reach StylesSection, through (changedFlags >> 3) & 14; none of the
     * cards use it.
     */
    public final int changedFlags;
    /**
     * Read once per card, sixteen times per drawing pass; each read value becomes the card's first
     * argument, next to that card's fixed index.
     */
    public final i0.r1_2<Integer> optionCountState;
    /**
     * Must hold at least 20 entries because cards read indices 5 to 19, with index 15 read for
     * both cards 10 and 11; a shorter list throws IndexOutOfBoundsException during composition.
     */
    public final List<String> optionTitles;
    /**
     * Unlock flags looked up by name; a missing key counts as locked, and so does a present value
     * for which ua.e.A0 returns true.
     */
    public final Map<String, String> optionValues;
    /**
     * Never used directly here; it is only passed to the first freshly built callback of each
     * card.
     */
    public final va.a0_2 packProvider;
    /**
     * Reaches only the four handlers that are also built with context, on cards 1, 4, 6 and 8.
     */
    public final la.l_2<String, ba.m_2> onLinkClicked;

    /**
     * Stores its arguments as given; the two callback parameters are cast from their ? super types
     * to the exact field types, an unchecked cast that erasure lets through at runtime.
     */
    public StyleOptionsList(MainViewModel mainViewModel, la.l_2<? super WidgetDefaults.WidgetStyle, ba.m_2> onStyleSelected, int changedFlags, i0.r1_2<Integer> optionCountState, List<String> titles, Map<String, String> values, va.a0_2 coroutineScope, la.l_2<? super String, ba.m_2> onLinkClicked) {
        // 3 matches the three arguments h0 takes, just as 0 and 1 match B and q0 in the sibling
        // actions.
        super(3);
        this.state = mainViewModel;
        this.onStyleSelected = (la.l_2<WidgetDefaults.WidgetStyle, ba.m_2>) onStyleSelected;
        this.changedFlags = changedFlags;
        this.optionCountState = optionCountState;
        this.optionTitles = titles;
        this.optionValues = values;
        this.packProvider = coroutineScope;
        this.onLinkClicked = (la.l_2<String, ba.m_2>) onLinkClicked;
    }

    /**
     * Runs once per composition pass of the item: obj is the receiver, obj2 the composer and obj3
     * the change flags; it returns ba.m_2.a from both branches.
     */
    @Override
    public final Object h0(Object obj, Object obj2, Object obj3) {
        // The receiver is only passed to ma.i_2.g under the name $this$item and is not used
        // otherwise.
        ma.i_2.g((u.c_2) obj, "$this$item");
        // The body is skipped, and composer.e() is called instead, only when flags & 81 equals 16
        // and composer.z() returns true. Example: flags 18 gives 18 & 81 = 16, so z() decides;
        // flags 17 gives 17, so the cards are drawn.
        if ((((Number) obj3).intValue() & 81) != 16 || !((i0.j_2) obj2).z()) {
            // Read through composer.n on every drawing pass, though only the four handlers on
            // cards 1, 4, 6 and 8 use it.
            Context context = (Context) ((i0.j_2) obj2).n(androidx.compose.ui.platform.p0_2.b_4);
            i0.j_2 composer = (i0.j_2) obj2;
            // Marker compared with the result of composer.h() in every cache check; getting it
            // back forces a new callback to be built and passed to composer.x.
            Object empty = i0.j_2.a_2.a;
            MainViewModel mainViewModel = this.state;
            int selected;
            String title;
            String value;
            boolean unlocked;
            boolean changed;
            Object onSelect;

            // Each select action is cached in the composition and rebuilt only when onStyleSelected changes
            composer.f(1157296644);
            // Every cached slot, seventeen in all, opens with key 1157296644 through composer.f
            // and is closed by composer.D before its callback is used.
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new StylesSectionAction(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            // Flags example: changedFlags 48 gives 48 >> 3 = 6, then 6 & 14 = 6, then 6 | 8 = 14;
            // the 8 bit is set whatever changedFlags holds.
            PriceComponents.StylesSection(mainViewModel, (la.a_2) onSelect, composer, (this.changedFlags >> 3) & 14 | 8);

            // Card 0 takes the selection value, title 5, and is unlocked by album_art_colors or by
            // the shared unlock_three_styles flag, which also gates cards 1 and 2.
            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(5);
            // Each lookup reassigns value, and || skips the second lookup when the first already
            // unlocks. Example: album_art_colors absent and unlock_three_styles present with
            // ua.e.A0 false gives false || true = true; both keys absent gives false.
            unlocked = true ^ ((value = this.optionValues.get("album_art_colors")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("unlock_three_styles")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                // This class, shown above, reports WidgetStyle.CUSTOM_WIDGET whenever card 0 is
                // selected.
                onSelect = new SelectCustomWidgetAction(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            // After the selected value come fixed index 0, the label resource, the title, the
            // unlocked flag and the cached select callback. The last two callbacks are built anew
            // on every pass because they are not cached. Flags 48 are the same for every plain
            // card.
            PriceComponents.EditablePriceCard(selected, 0, com.drameno.musicwidgetandroid12.R.string.colors_from_album, title, unlocked, (la.a_2) onSelect, new LaunchSecondAction(this.packProvider, mainViewModel, this.onStyleSelected), new ValueChangeLambdaC(mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(6);
            // Cards 1 and 2 repeat this pattern with their own style keys and titles 6 and 7.
            unlocked = true ^ ((value = this.optionValues.get("material_you_colors")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("unlock_three_styles")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetSelectActionC(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            // This card's last callback also takes context and onLinkClicked; cards 4, 6 and 8 do
            // the same.
            PriceComponents.EditablePriceCard(selected, 1, com.drameno.musicwidgetandroid12.R.string.material_you_colors, title, unlocked, (la.a_2) onSelect, new ScopedMenuClickAction(this.packProvider, mainViewModel, this.onStyleSelected), new StoragePermissionRequestHandler(context, this.onLinkClicked, mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(7);
            unlocked = true ^ ((value = this.optionValues.get("blurred_album_art")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("unlock_three_styles")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetPickClick(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 2, com.drameno.musicwidgetandroid12.R.string.blurred_album_art, title, unlocked, (la.a_2) onSelect, new LaunchInScopeTertiaryAction(this.packProvider, mainViewModel, this.onStyleSelected), new SelectIndexFunction(mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(8);
            // Cards 3 to 6 fall back to widget_pack_v2 instead of unlock_three_styles.
            unlocked = true ^ ((value = this.optionValues.get("album_art_colors_v2")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v2")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetAction2(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 3, com.drameno.musicwidgetandroid12.R.string.album_art_colors_v2, title, unlocked, (la.a_2) onSelect, new LaunchAlbumArtColorsV2(this.packProvider, mainViewModel, this.onStyleSelected), new ValueChangeLambdaA(mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(9);
            unlocked = true ^ ((value = this.optionValues.get("material_you_colors_v2")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v2")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetSelectAction(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 4, com.drameno.musicwidgetandroid12.R.string.material_you_colors_v2, title, unlocked, (la.a_2) onSelect, new LaunchMaterialYouEffect(this.packProvider, mainViewModel, this.onStyleSelected), new StoragePermissionRequester(context, this.onLinkClicked, mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(10);
            unlocked = true ^ ((value = this.optionValues.get("blur_and_album_art_color")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v2")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetMenuClick(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 5, com.drameno.musicwidgetandroid12.R.string.blur_and_album_art_colors, title, unlocked, (la.a_2) onSelect, new LaunchInScopeAction(this.packProvider, mainViewModel, this.onStyleSelected), new IntSettingHandler(mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(11);
            unlocked = true ^ ((value = this.optionValues.get("blur_and_material_you_color")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v2")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetMenuAction(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 6, com.drameno.musicwidgetandroid12.R.string.blur_and_material_you_color, title, unlocked, (la.a_2) onSelect, new LaunchFirstAction(this.packProvider, mainViewModel, this.onStyleSelected), new StoragePermissionHandler(context, this.onLinkClicked, mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(12);
            // Cards 7 to 9 fall back to widget_pack_v3.
            unlocked = true ^ ((value = this.optionValues.get("rounded_album_art_color")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v3")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetClick(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 7, com.drameno.musicwidgetandroid12.R.string.rounde_album_art, title, unlocked, (la.a_2) onSelect, new LaunchFirstTaskAction(this.packProvider, mainViewModel, this.onStyleSelected), new SelectOptionCallback(mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(13);
            unlocked = true ^ ((value = this.optionValues.get("rounded_material_you_color")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v3")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new SelectCustomWidgetAction2(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 8, com.drameno.musicwidgetandroid12.R.string.rounded_material_you, title, unlocked, (la.a_2) onSelect, new RoundedMaterialYouAction(this.packProvider, mainViewModel, this.onStyleSelected), new RoundedMaterialYouStorageHandler(context, this.onLinkClicked, mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(14);
            unlocked = true ^ ((value = this.optionValues.get("rounded_shapes")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v3")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetCallback(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            // Indexed variant: it takes an extra boolean, false here, and a one-argument select
            // callback cast to la.l_2, with flags 196656, which is 48 plus 0x30000; cards 12 and
            // 13 use it too.
            PriceComponents.EditablePriceCardIndexed(selected, 9, com.drameno.musicwidgetandroid12.R.string.rounded_shapes, title, unlocked, false, (la.l_2) onSelect, new LaunchRoundedShapes(this.packProvider, mainViewModel, this.onStyleSelected), new ValueChangeLambdaB(mainViewModel), composer, 196656);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(15);
            // Card 10 has no pack fallback: only blurred_album_art_v2 unlocks it, and a missing
            // value or one for which ua.e.A0 returns true leaves it locked.
            unlocked = !((value = this.optionValues.get("blurred_album_art_v2")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetSelectActionB(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 10, com.drameno.musicwidgetandroid12.R.string.blurred_album_art_v2, title, unlocked, (la.a_2) onSelect, new LaunchBlurredAlbumArtEffect(this.packProvider, mainViewModel, this.onStyleSelected), new StorageClickHandler(mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            // Card 11 reads the same title index 15 and the same single flag as card 10, so within
            // one pass the two cards show the same title and lock state.
            title = this.optionTitles.get(15);
            unlocked = true ^ ((value = this.optionValues.get("blurred_album_art_v2")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetSelectClick(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 11, com.drameno.musicwidgetandroid12.R.string.two_colors_background, title, unlocked, (la.a_2) onSelect, new LaunchInScopeSecondaryAction(this.packProvider, mainViewModel, this.onStyleSelected), new IntSettingHandlerSecondary(mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(16);
            // Cards 12 and 13 fall back to widget_pack_v4.
            unlocked = true ^ ((value = this.optionValues.get("nothing_style")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v4")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new SelectCustomWidgetIndexAction(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            // Card 12 is the only indexed card that passes true; its SelectCustomWidgetIndexAction
            // discards the index it receives and reports CUSTOM_WIDGET.
            PriceComponents.EditablePriceCardIndexed(selected, 12, com.drameno.musicwidgetandroid12.R.string.nothing_style, title, unlocked, true, (la.l_2) onSelect, new LaunchSpecialOfferAction(this.packProvider, mainViewModel, this.onStyleSelected), new ViewModelIndexAction(mainViewModel), composer, 196656);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(17);
            unlocked = true ^ ((value = this.optionValues.get("nothing_style_colored")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v4")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetItemClick(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCardIndexed(selected, 13, com.drameno.musicwidgetandroid12.R.string.nothing_colored, title, unlocked, false, (la.l_2) onSelect, new LaunchSecondTaskAction(this.packProvider, mainViewModel, this.onStyleSelected), new SelectOptionCallbackAlt(mainViewModel), composer, 196656);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(18);
            // Cards 14 and 15 fall back to widget_pack_v5 and use the plain card again.
            unlocked = true ^ ((value = this.optionValues.get("style_14_progress_bar")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v5")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new SelectCustomWidgetActionAlt(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            PriceComponents.EditablePriceCard(selected, 14, com.drameno.musicwidgetandroid12.R.string.style_14_progress_bar, title, unlocked, (la.a_2) onSelect, new StyleFourteenAction(this.packProvider, mainViewModel, this.onStyleSelected), new StyleFourteenClick(mainViewModel), composer, 48);

            selected = ((Number) this.optionCountState.getValue()).intValue();
            title = this.optionTitles.get(19);
            unlocked = true ^ ((value = this.optionValues.get("style_15_circular_progress")) == null ? true : ua.e.A0(value)) || true ^ ((value = this.optionValues.get("widget_pack_v5")) == null ? true : ua.e.A0(value));
            composer.f(1157296644);
            changed = composer.H(this.onStyleSelected);
            onSelect = composer.h();
            if (changed || onSelect == empty) {
                onSelect = new CustomWidgetAction(this.onStyleSelected);
                composer.x(onSelect);
            }
            composer.D();
            // The last card, index 15, reads title 19, the highest list index this body touches.
            PriceComponents.EditablePriceCard(selected, 15, com.drameno.musicwidgetandroid12.R.string.style_15_progress_bar, title, unlocked, (la.a_2) onSelect, new LaunchCircularProgressStyle(this.packProvider, mainViewModel, this.onStyleSelected), new WidgetValueChangeAction(mainViewModel), composer, 48);
        } else {
            ((i0.j_2) obj2).e();
        }
        // The same result is returned whether the cards were drawn or skipped.
        return ba.m_2.a;
    }
}
