/*
 * Builds the Compose pieces used to pick and buy widget styles: selectable option rows, a price
 * button, a tab row of titles, three price-card variants that show a lazy row of style images, two
 * headers and a styles section. Most functions fold their arguments into a flags integer made of
 * 3-bit slots, one slot per parameter starting at bit 1. They skip the body when every slot reads
 * unchanged and comp.z() agrees. Every function ends by giving comp.Z()'s scope a lambda that
 * calls it again with the same captured arguments. The cards and the grid build a PriceButton from
 * bits shifted out of their own flags, and StylesSection drives PriceGrid from MainViewModel's
 * selected style, writing picks back through setSelectedStyle.
 */
package app.onboarding;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import app.viewmodel.MainViewModel;
import app.widget2.StyleImage;
import app.widget2.WidgetUtils;

import ba.Unit;
import la.Function0;
import la.Function1;
import la.Function2;
import ma.Intrinsics;
import ma.Lambda;

import va.CoroutineScope;

import i0.c2_2;
import i0.k2;
import i0.p3_2;
import i0.r1_2;
import i0.y2_2;

import java.util.List;

import t.m1_2;
import t.o1_2;

public final class PriceComponents {

    /**
     * Draws a rounded, coloured row holding a title, a subtitle, a button and an optional check or
     * block icon. onCLick receives 7 when the row is clicked and 3 when the button is clicked, so
     * a caller tells the two apart by that integer. Only two default bits change values: bit 8
     * turns modifier into the companion and bit 0x20 makes showIcon true. The remaining default
     * bits only mark their slots.
     */
    public static final void SelectableOption(String text, String subtitle, boolean checked, androidx.compose.ui.e modifier,
            boolean enabled, boolean showIcon, Function1<? super Integer, Unit> onCLick, i0.j_2 composer, int changed,
            int defaults) {
        int flags = changed;
        Intrinsics.g(text, "text");
        Intrinsics.g(subtitle, "subtitle");
        Intrinsics.g(onCLick, "onCLick");
        i0.k_2 comp = composer.u(-937979315);
        // Slots follow argument order: text 0xe, subtitle 0x70, checked 0x380, modifier 0x1c00,
        // enabled 0xe000, showIcon 0x70000, onCLick 0x380000. A defaulted argument ORs in the two
        // low bits of its slot (6, 0x30, 0x180, and so on). A supplied argument whose slot is
        // still zero gets the low bit (2, 16, 128 …) or the next bit (4, 32, 256 …), chosen by the
        // composer call's boolean result.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (comp.H(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= comp.H(subtitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= comp.c(checked) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.e actualModifier;
        if (modifierDefault != 0) {
            flags |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            flags |= comp.H(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            flags |= comp.c(enabled) ? 16384 : 8192;
        }
        int showIconDefault = defaults & 0x20;
        if (showIconDefault != 0) {
            flags |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            flags |= comp.c(showIcon) ? 131072 : 65536;
        }
        int clickFlag;
        if ((defaults & 0x40) != 0) {
            clickFlag = 1572864;
            flags |= clickFlag;
        } else if ((0x380000 & changed) == 0) {
            clickFlag = comp.l(onCLick) ? 1048576 : 524288;
            flags |= clickFlag;
        }
        // The expected value is the sum of the seven low bits, 2+16+128+1024+8192+65536+524288 =
        // 599186. The mask keeps each slot's low and top bits plus bit 0. A defaulted slot such as
        // 6 therefore masks to 2 and still counts as unchanged, while a slot set to its 4-style
        // bit, or bit 0, sends control to the full body.
        if ((flags & 0x2db6db) == 599186 && comp.z()) {
            comp.e();
        } else {
            // Defaults are applied only inside the full body, after the skip test, so a skipped
            // call leaves actualModifier and showIcon as they were passed.
            androidx.compose.ui.e companion = androidx.compose.ui.e.a_2.c;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (showIconDefault != 0) {
                showIcon = true;
            }
            float horizontalPadding = 16;
            // horizontalPadding is applied to the caller's modifier first, then the y.f_2.b(48)
            // shape and the scheme's u() colour are added on top. Changing that order changes
            // which part of the row the colour and shape cover.
            androidx.compose.ui.e clipped = y7.a_2.t(androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(actualModifier,
                    horizontalPadding, 0.0F, 2)), y.f_2.b(48));
            p3_2 colorSchemeLocal = androidx.compose.material3.o0_2.a_5;
            androidx.compose.ui.e background = androidx.compose.foundation.c_2.b(clipped,
                    ((androidx.compose.material3.n0_2) comp.n(colorSchemeLocal)).u());
            // The row lambda is rebuilt only when onCLick differs or the slot still holds the
            // empty sentinel, and it is then stored with comp.P0. As long as onCLick stays the
            // same, later compositions hand the row modifier the same instance.
            comp.f(1157296644);
            boolean rowClickChanged = comp.H(onCLick);
            Object rowClick = comp.g0();
            var empty = i0.j_2.a_2.a;
            if (rowClickChanged || rowClick == empty) {
                // A click on the whole row reports 7
                final class RowClick extends Lambda implements Function0 {
                    public RowClick() {
                        super(0);
                    }

                    @Override
                    public final Object B() {
                        Integer integer = 7;
                        onCLick.q0(integer);
                        return Unit.a;
                    }
                }
                rowClick = new RowClick();
                comp.P0(rowClick);
            }
            comp.W(false);
            // enabled travels with rowClick into the row modifier, and the 8 and 16 paddings are
            // added after the background, inside the shaped area.
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.e.c(background, enabled,
                    (Function0) rowClick, 6), 8, horizontalPadding);
            var horizontalArrangement = ((t.d_2) null).f;
            u0.b_2.b_3 centerVertically = u0.a_2.a_3.j;
            comp.f(693286680);
            // The row node is set up from rowPolicy, rowLocals and rowHash. The hash setter runs
            // only when comp.M is true or the stored value differs from rowHash, so an unchanged
            // hash is not written again.
            m1.b0_2 rowPolicy = m1_2.a(horizontalArrangement, centerVertically, comp);
            comp.f(-1323940314);
            int rowHash = comp.A();
            c2_2 rowLocals = comp.R();
            o1.e.n.getClass();
            var nodeFactory = o1.e.a_2.b_4;
            p0.a_2 rowContent = m1.s_2.b(rowModifier);
            i0.d_2 applier = comp.a_5;
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            var setMeasurePolicy = o1.e.a_2.f_4;
            y7.a_2.Q(comp, rowPolicy, setMeasurePolicy);
            var setLocals = o1.e.a_2.e_3;
            y7.a_2.Q(comp, rowLocals, setLocals);
            var setHash = o1.e.a_2.i;
            if (comp.M || !Intrinsics.b(comp.g0(), rowHash)) {
                a9.c_2.b(rowHash, comp, rowHash, setHash);
            }
            rowContent.h0(new y2_2<>(comp), comp, 0);
            comp.f(2058660585);
            // iconTint starts as the scheme's k() colour and is replaced by q() only when checked.
            // An unchecked row therefore shows ic_block in the k() tint. Each branch opens its own
            // key with comp.f, and the single comp.W(false) after the if follows whichever branch
            // ran.
            long iconTint = ((androidx.compose.material3.n0_2) comp.n(colorSchemeLocal)).k();
            int iconRes;
            if (checked) {
                comp.f(-322575157);
                iconTint = ((androidx.compose.material3.n0_2) comp.n(colorSchemeLocal)).q();
                iconRes = com.drameno.musicwidgetandroid12.R.drawable.ic_baseline_check_24;
            } else {
                comp.f(-322575020);
                iconRes = com.drameno.musicwidgetandroid12.R.drawable.ic_block;
            }
            c1.c_2 icon = r1.c_2.a(iconRes, comp);
            comp.W(false);
            // sidePadding is reused in the icon's modifier further down, so changing it moves both
            // the text column and the icon.
            float sidePadding = 28;
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.d_2.h(companion, sidePadding, 0.0F, 0.0F, 0.0F, 14);
            comp.f(-483455358);
            m1.b0_2 columnPolicy = ((t.p_2) null).a(((t.d_2) null).c, u0.a_2.a_3.l, comp);
            comp.f(-1323940314);
            int columnHash = comp.A();
            c2_2 columnLocals = comp.R();
            p0.a_2 columnContent = m1.s_2.b(columnModifier);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            y7.a_2.Q(comp, columnPolicy, setMeasurePolicy);
            y7.a_2.Q(comp, columnLocals, setLocals);
            if (comp.M || !Intrinsics.b(comp.g0(), columnHash)) {
                a9.c_2.b(columnHash, comp, columnHash, setHash);
            }
            a3.b_2.a(0, columnContent, new y2_2<>(comp), comp, 2058660585);
            z1.q_2 fontWeight = z1.q_2.w;
            p3_2 typographyLocal = r5_2.a_5;
            u1.z_2 titleStyle = ((q5_2) comp.n(typographyLocal)).h;
            // text is slot 1 both here and in o5_2.b, so flags & 0xe passes through unchanged.
            // 0x30c00 gives both low bits to slot 4 (the fixed z4_2.t(16) size) and slot 6
            // (fontWeight), the arguments that never vary here.
            o5_2.b(text, null, 0L, z4_2.t(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, comp,
                    flags & 0xe | 0x30c00, 0, 65494);
            u1.z_2 subtitleStyle = ((q5_2) comp.n(typographyLocal)).k;
            long subtitleSize = z4_2.t(12);
            // subtitle lives in bits 4-6 of this function's flags, so flags >> 3 & 0xe moves it to
            // slot 1 of the call. For example, a subtitle bit of 32 becomes 4. 0xc30 marks slot 2
            // (the constant padding modifier) and slot 4 (subtitleSize) as fixed.
            o5_2.b(subtitle, androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, subtitleSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, comp, flags >> 3 & 0xe | 0xc30, 0, 65524);
            // The button lambda has its own cached slot, also keyed on onCLick. The row and button
            // callbacks are each kept across compositions and each reports its own integer.
            comp.f(1157296644);
            boolean buttonClickChanged = comp.H(onCLick);
            Object buttonClick = comp.g0();
            if (buttonClickChanged || buttonClick == empty) {
                // The button inside the row reports 3
                final class ButtonClick extends Lambda implements Function0 {
                    public ButtonClick() {
                        super(0);
                    }

                    @Override
                    public final Object B() {
                        Integer integer = 3;
                        onCLick.q0(integer);
                        return Unit.a;
                    }
                }
                buttonClick = new ButtonClick();
                comp.P0(buttonClick);
            }
            comp.W(false);
            androidx.compose.material3.e0_2.c((Function0) buttonClick,
                    androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 0.0F, 0.0F, 0, 7), false, null, null, null, null,
                    null, null, StyleComposables.optionButtonContent, comp, 805306416, 508);
            a0.f_2.f(comp, false, true, false, false);
            // The icon and its tint are loaded earlier whether or not they are shown; showIcon
            // only decides whether the icon is added after the column.
            if (showIcon) {
                androidx.compose.material3.k1_2.a(icon, null,
                        androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 0.0F, sidePadding, 0.0F, 11), iconTint, comp, 440, 0);
            }
            a0.f_2.f(comp, false, true, false, false);
        }
        // This runs on both the skip path and the full path. When comp.Z() returns a scope, its d
        // field receives a lambda that runs SelectableOption again.
        k2 scope = comp.Z();
        if (scope != null) {
            // Java local classes can capture only effectively final locals, and actualModifier and
            // showIcon may be reassigned above, so their current values are copied here.
            androidx.compose.ui.e finalModifier = actualModifier;
            boolean finalShowIcon = showIcon;
            final class SelectableOptionRestart extends Lambda implements Function2 {
                public SelectableOptionRestart() {
                    super(2);
                }

                @Override
                public final Object j0(Object o6, Object o7) {
                    i0.j_2 restartComposer = (i0.j_2) o6;
                    ((Number) o7).intValue();
                    // The rerun gets changed | 1 through i6.a_2.V together with the original
                    // defaults, so it rebuilds every slot itself. Bit 0 lies inside the skip mask
                    // and is clear in 599186, so a call with bit 0 still set runs the body.
                    PriceComponents.SelectableOption(text, subtitle, checked, finalModifier, enabled, finalShowIcon, onCLick,
                            restartComposer, i6.a_2.V(changed | 1), defaults);
                    return Unit.a;
                }
            }
            scope.d = new SelectableOptionRestart();
        }
    }

    /**
     * Shows price, or the you_got_it string once purchased is true, as a shaped label whose clicks
     * call function. Only the modifier default (bit 4) is substituted, becoming the companion. All
     * three card functions in this file pass null for modifier with defaults 4.
     */
    public static final void PriceButton(boolean purchased, String price, androidx.compose.ui.e modifier,
            Function0<Unit> function, i0.j_2 composer, int changed, int defaults) {
        String priceText = price;
        int flags = changed;
        Intrinsics.g(price, "price");
        Intrinsics.g(function, "function");
        i0.k_2 comp = composer.u(1578860435);
        // Slots: purchased 0xe, price 0x70, modifier 0x380, function 0x1c00. A slot that the
        // caller already filled is kept as it is.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (comp.c(purchased) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= comp.H(price) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.e actualModifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            flags |= comp.H(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= comp.l(function) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the low bit of each of the four slots. If a card forwards a price
        // slot set to 32 (its changed bit moved down), the masked value no longer matches and the
        // body runs.
        if ((flags & 0x16db) == 1170 && comp.z()) {
            comp.e();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e.a_2.c;
            }
            comp.f(2069406264);
            // The label is chosen while the body runs, so the text switches to you_got_it on the
            // first full run after purchased becomes true.
            String label = purchased ? z4_2.I(com.drameno.musicwidgetandroid12.R.string.you_got_it, comp) : priceText;
            comp.W(false);
            p3_2 colorSchemeLocal = androidx.compose.material3.o0_2.a_5;
            long textColor = ((androidx.compose.material3.n0_2) comp.n(colorSchemeLocal)).i();
            long fontSize = z4_2.t(14);
            // The background uses the scheme's q() colour, the same colour SelectableOption uses
            // for a checked icon, inside a y.f_2.b(15) shape. The text uses i() at size 14.
            androidx.compose.ui.e background = androidx.compose.foundation.c_2.b(y7.a_2.t(actualModifier, y.f_2.b(15)),
                    ((androidx.compose.material3.n0_2) comp.n(colorSchemeLocal)).q());
            // Once purchased, the button is no longer clickable
            boolean clickable = !purchased;
            // The cached lambda is keyed on function alone. purchased reaches the modifier
            // separately through clickable, so a change in purchase state does not rebuild the
            // lambda.
            comp.f(1157296644);
            boolean clickChanged = comp.H(function);
            Object onClick = comp.g0();
            if (clickChanged || onClick == i0.j_2.a_2.a) {
                final class PriceButtonClick extends Lambda implements Function0 {
                    public PriceButtonClick() {
                        super(0);
                    }

                    @Override
                    public final Object B() {
                        function.B();
                        return Unit.a;
                    }
                }
                onClick = new PriceButtonClick();
                comp.P0(onClick);
            }
            comp.W(false);
            // 3072 gives both low bits to slot 4, the fixed fontSize. The label's own slot is
            // zero, so the callee makes its own comparison for it.
            o5_2.b(label,
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.e.c(background, clickable, (Function0) onClick, 6),
                    16, 4), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 3072, 0,
                    131056);
        }
        // The rerun gets the original price and defaults, plus the modifier as it stood when this
        // scope was taken.
        k2 scope = comp.Z();
        if (scope != null) {
            androidx.compose.ui.e finalModifier = actualModifier;
            final class PriceButtonRestart extends Lambda implements Function2 {
                public PriceButtonRestart() {
                    super(2);
                }

                @Override
                public final Object j0(Object o4, Object o5) {
                    i0.j_2 restartComposer = (i0.j_2) o4;
                    ((Number) o5).intValue();
                    PriceComponents.PriceButton(purchased, price, finalModifier, function, restartComposer,
                            i6.a_2.V(changed | 1), defaults);
                    return Unit.a;
                }
            }
            scope.d = new PriceButtonRestart();
        }
    }

    /**
     * Lays out titles in a lazy row, one TitleItemContent per title, all sharing the selection
     * holder, width, padding, selectionEnabled and onItemSelection. There is no skip test, so the
     * body runs on every call. Default bit 4 gives initialSelection 0, bit 8 sets highlight to
     * false, bit 0x10 gives width 120 and bit 0x20 gives padding 10. Bits 1, 2 and 0x40 are never
     * read.
     */
    public static final void TitleTabRow(androidx.compose.ui.e modifier, List<String> titles, int initialSelection,
            boolean highlightSelection, float itemWidth, int itemPadding, boolean selectionEnabled,
            Function1<? super Integer, Unit> onItemSelection, i0.j_2 composer, int changed, int defaults) {
        Intrinsics.g(modifier, "modifier");
        Intrinsics.g(titles, "titles");
        Intrinsics.g(onItemSelection, "onItemSelection");
        i0.k_2 comp = composer.u(-134081153);
        if ((defaults & 4) != 0) {
            initialSelection = 0;
        }
        boolean highlightValue = (defaults & 8) != 0 ? false : highlightSelection;
        float widthValue = (defaults & 0x10) != 0 ? 120 : itemWidth;
        int paddingValue = (defaults & 0x20) != 0 ? 10 : itemPadding;
        // The holder is built from y7.a_2.J(initialSelection) only while the slot holds the empty
        // sentinel. After that, a different initialSelection from a later call does not replace
        // the stored selection.
        comp.f(-492369756);
        Object selection = comp.g0();
        if (selection == i0.j_2.a_2.a) {
            selection = y7.a_2.J(initialSelection);
            comp.P0(selection);
        }
        comp.W(false);
        r1_2 selectedState = (r1_2) selection;
        // These copies exist because Java local classes capture only effectively final locals.
        boolean highlight = highlightValue;
        float width = widthValue;
        int padding = paddingValue;
        // The lazy-row call right after this class receives changed & 0xe as the modifier's slot
        // and 254 as its defaults, which leaves bit 1 (the first argument) clear for that
        // modifier.
        final class TitleRowContent extends Lambda implements Function1 {
            public TitleRowContent() {
                super(1);
            }

            @Override
            public final Object q0(Object o4) {
                u.h0_2 lazyScope = (u.h0_2) o4;
                Intrinsics.g(lazyScope, "$this$LazyRow");
                boolean itemHighlight = highlight;
                float itemWidthValue = width;
                r1_2<Integer> state = selectedState;
                int itemPaddingValue = padding;
                boolean itemSelectionEnabled = selectionEnabled;
                Function1<? super Integer, Unit> onSelect = onItemSelection;
                int rowFlags = changed;
                List<String> list = titles;
                // One item is made per title, so an empty list gives an empty row. list is passed
                // to TitleItemContent twice, and rowFlags carries the caller's raw changed value,
                // because this function computes no flags of its own.
                lazyScope.b(list.size(), null, new TitlesContentType(list),
                        p0.b_2.c(-1091073711, new TitleItemContent(list, itemHighlight, itemWidthValue, state, itemPaddingValue,
                        list, itemSelectionEnabled, onSelect, rowFlags), true));
                return Unit.a;
            }
        }
        ((u.b_2) null).b(modifier, null, null, false, null, null, null, false, new TitleRowContent(), comp, changed & 0xe, 254);
        k2 scope = comp.Z();
        if (scope != null) {
            // initialSelection may have been replaced by its default, so the resolved value is
            // copied for capture. The restart still passes the original defaults, which would
            // apply the same default again.
            int selectionValue = initialSelection;
            final class TitleTabRowRestart extends Lambda implements Function2 {
                public TitleTabRowRestart() {
                    super(2);
                }

                @Override
                public final Object j0(Object o4, Object o5) {
                    i0.j_2 restartComposer = (i0.j_2) o4;
                    ((Number) o5).intValue();
                    PriceComponents.TitleTabRow(modifier, titles, selectionValue, highlight, width, padding, selectionEnabled,
                            onItemSelection, restartComposer, i6.a_2.V(changed | 1), defaults);
                    return Unit.a;
                }
            }
            scope.d = new TitleTabRowRestart();
        }
    }

    /**
     * Renders a card whose shape comes from corner values 48 and 0. The card holds a lazy row of
     * the images for category between fixed start and end items, then a footer row with the
     * titleRes text and a PriceButton. Each image item receives selectedStyle, purchased,
     * selectable, navigate, function and the card's flags through PriceCardItemContent. This
     * function has no defaults parameter, so every slot comes from changed or from the composer
     * calls.
     */
    public static final void PriceCard(int selectedStyle, int category, int titleRes, String price, boolean purchased,
            boolean selectable, Function1<? super Integer, Unit> navigate, Function0<Unit> buyStyle,
            Function1<? super Integer, Unit> function, i0.j_2 composer, int changed) {
        int flags = changed;
        Intrinsics.g(price, "price");
        Intrinsics.g(navigate, "navigate");
        Intrinsics.g(buyStyle, "buyStyle");
        Intrinsics.g(function, "function");
        i0.k_2 comp = composer.u(-498276779);
        // Nine slots from bit 1: selectedStyle 0xe, category 0x70, titleRes 0x380, price 0x1c00,
        // purchased 0xe000, selectable 0x70000, navigate 0x380000, buyStyle 0x1c00000, function
        // 0xe000000. Ints go through comp.j, the string through comp.H, booleans through comp.c
        // and functions through comp.l.
        if ((changed & 0xe) == 0) {
            flags = (comp.j(selectedStyle) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= comp.j(category) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= comp.j(titleRes) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= comp.H(price) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            flags |= comp.c(purchased) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= comp.c(selectable) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            flags |= comp.l(navigate) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            flags |= comp.l(buyStyle) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            flags |= comp.l(function) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the nine slot low bits: 599186 + 4194304 + 33554432. The mask
        // 0xb6db6db keeps each slot's low and top bits plus bit 0.
        if ((0xb6db6db & flags) == 38347922 && comp.z()) {
            comp.e();
        } else {
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            float padding = 16;
            // The 16-unit padding goes into three of the four padding arguments. Mask 4 marks the
            // third argument as defaulted. The same padding value later sizes the element above
            // the image row.
            androidx.compose.ui.e paddedWidth = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.h(companion,
                    padding, padding, 0.0F, padding, 4));
            float corner = 48;
            float noCorner = 0;
            // The card's shape gets corner in its first and last positions and noCorner in the
            // middle two. The background uses the scheme's u() colour, the same colour used for
            // SelectableOption rows.
            androidx.compose.ui.e cardModifier = androidx.compose.foundation.c_2.b(y7.a_2.t(paddedWidth, ((y.f_2) null).c(corner, noCorner, noCorner, corner)),
                    ((androidx.compose.material3.n0_2) comp.n(androidx.compose.material3.o0_2.a_5)).u());
            comp.f(-483455358);
            m1.b0_2 columnPolicy = ((t.p_2) null).a(((t.d_2) null).c, u0.a_2.a_3.l, comp);
            comp.f(-1323940314);
            int columnHash = comp.A();
            c2_2 columnLocals = comp.R();
            o1.e.n.getClass();
            var nodeFactory = o1.e.a_2.b_4;
            p0.a_2 columnContent = m1.s_2.b(cardModifier);
            i0.d_2 applier = comp.a_5;
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            var setMeasurePolicy = o1.e.a_2.f_4;
            y7.a_2.Q(comp, columnPolicy, setMeasurePolicy);
            var setLocals = o1.e.a_2.e_3;
            y7.a_2.Q(comp, columnLocals, setLocals);
            var setHash = o1.e.a_2.i;
            if (comp.M || !Intrinsics.b(comp.g0(), columnHash)) {
                a9.c_2.b(columnHash, comp, columnHash, setHash);
            }
            columnContent.h0(new y2_2<>(comp), comp, 0);
            comp.f(2058660585);
            // The image list depends only on category. When it is empty, the padding-sized element
            // is left out and the row holds only the start and end items.
            List styleImages = WidgetUtils.getStyleImages(category);
            comp.f(-175211099);
            if (!styleImages.isEmpty()) {
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, padding), comp, 6);
            }
            comp.W(false);
            // flags is reassigned earlier, so an effectively final copy is taken for the item
            // content.
            int cardFlags = flags;
            final class PriceCardRowContent extends Lambda implements Function1 {
                public PriceCardRowContent() {
                    super(1);
                }

                @Override
                public final Object q0(Object o4) {
                    u.h0_2 lazyScope = (u.h0_2) o4;
                    Intrinsics.g(lazyScope, "$this$LazyRow");
                    // Item order is one fixed start item, then one item per style image at its
                    // index, then one fixed end item.
                    lazyScope.a(null, null, StyleComposables.priceCardStartItem);
                    int selected = selectedStyle;
                    boolean isPurchased = purchased;
                    boolean isSelectable = selectable;
                    Function1<? super Integer, Unit> onNavigate = navigate;
                    int itemFlags = cardFlags;
                    Function1<? super Integer, Unit> onFunction = function;
                    List<StyleImage> list = styleImages;
                    lazyScope.b(list.size(), null, new PriceCardContentType(list),
                            p0.b_2.c(-632812321, new PriceCardItemContent(list, selected, isPurchased, isSelectable, onNavigate,
                            itemFlags, onFunction), true));
                    lazyScope.a(null, null, StyleComposables.priceCardEndItem);
                    return Unit.a;
                }
            }
            ((u.b_2) null).b(null, null, null, false, null, null, null, false, new PriceCardRowContent(), comp, 0, 255);
            float rowPadding = 24;
            // The footer row uses 24 for the first padding argument, 8 for the second and 16 for
            // the third. The last padding argument is defaulted through mask 8.
            androidx.compose.ui.e footerModifier = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.h(companion,
                    rowPadding, 8, padding, 0.0F, 8));
            var horizontalArrangement = ((t.d_2) null).f;
            u0.b_2.b_3 centerVertically = u0.a_2.a_3.j;
            comp.f(693286680);
            m1.b0_2 rowPolicy = m1_2.a(horizontalArrangement, centerVertically, comp);
            comp.f(-1323940314);
            int rowHash = comp.A();
            c2_2 rowLocals = comp.R();
            p0.a_2 rowContent = m1.s_2.b(footerModifier);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            y7.a_2.Q(comp, rowPolicy, setMeasurePolicy);
            y7.a_2.Q(comp, rowLocals, setLocals);
            if (comp.M || !Intrinsics.b(comp.g0(), rowHash)) {
                a9.c_2.b(rowHash, comp, rowHash, setHash);
            }
            a3.b_2.a(0, rowContent, new y2_2<>(comp), comp, 2058660585);
            String title = z4_2.I(titleRes, comp);
            long titleSize = z4_2.t(14);
            o5_2.b(title, o1_2.a(companion), 0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 3072,
                    0, 131060);
            // PriceButton's slots are purchased, price, modifier and function. flags >> 12 moves
            // purchased from bits 13-15 to 1-3 and buyStyle from 22-24 to 10-12. flags >> 6 moves
            // price from 10-12 to 4-6; for example, a price bit of 2048 becomes 32. The modifier
            // slot stays zero, and defaults 4 makes PriceButton use the companion modifier.
            int shiftedFlags = flags >> 12;
            PriceButton(purchased, price, null, buyStyle, comp, flags >> 6 & 0x70 | shiftedFlags & 0xe | shiftedFlags & 0x1c00, 4);
            a0.f_2.f(comp, false, true, false, false);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, rowPadding), comp, 6);
            // These four calls follow the footer row's close and pair with the group calls made
            // when the card's column began. Moving one before the footer would change that
            // pairing.
            comp.W(false);
            comp.W(true);
            comp.W(false);
            comp.W(false);
        }
        // There is no defaults parameter here, so the restart passes the captured arguments and
        // changed | 1 only.
        k2 scope = comp.Z();
        if (scope != null) {
            final class PriceCardRestart extends Lambda implements Function2 {
                public PriceCardRestart() {
                    super(2);
                }

                @Override
                public final Object j0(Object o4, Object o5) {
                    i0.j_2 restartComposer = (i0.j_2) o4;
                    ((Number) o5).intValue();
                    PriceComponents.PriceCard(selectedStyle, category, titleRes, price, purchased, selectable, navigate, buyStyle,
                            function, restartComposer, i6.a_2.V(changed | 1));
                    return Unit.a;
                }
            }
            scope.d = new PriceCardRestart();
        }
    }

    /**
     * Uses the same card layout as PriceCard, but its items come from EditableCardItemContent,
     * which receives editWidget in place of navigate and has no selectable flag. The start and end
     * items are the editable variants. The slots shift accordingly: editWidget 0x70000, buyStyle
     * 0x380000, function 0x1c00000.
     */
    public static final void EditablePriceCard(int selectedStyle, int category, int titleRes, String price, boolean purchased,
            Function0<Unit> editWidget, Function0<Unit> buyStyle, Function1<? super Integer, Unit> function,
            i0.j_2 composer, int changed) {
        int flags = changed;
        Intrinsics.g(price, "price");
        Intrinsics.g(editWidget, "editWidget");
        Intrinsics.g(buyStyle, "buyStyle");
        Intrinsics.g(function, "function");
        i0.k_2 comp = composer.u(-2080308116);
        if ((changed & 0xe) == 0) {
            flags = (comp.j(selectedStyle) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= comp.j(category) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= comp.j(titleRes) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= comp.H(price) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            flags |= comp.c(purchased) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= comp.l(editWidget) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            flags |= comp.l(buyStyle) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            flags |= comp.l(function) ? 8388608 : 4194304;
        }
        // There are eight slots here, so the expected value ends at 4194304: 599186 + 4194304 =
        // 4793490, checked under mask 0x16db6db.
        if ((0x16db6db & flags) == 4793490 && comp.z()) {
            comp.e();
        } else {
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            float padding = 16;
            androidx.compose.ui.e paddedWidth = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.h(companion,
                    padding, padding, 0.0F, padding, 4));
            float corner = 48;
            float noCorner = 0;
            androidx.compose.ui.e cardModifier = androidx.compose.foundation.c_2.b(y7.a_2.t(paddedWidth, ((y.f_2) null).c(corner, noCorner, noCorner, corner)),
                    ((androidx.compose.material3.n0_2) comp.n(androidx.compose.material3.o0_2.a_5)).u());
            comp.f(-483455358);
            m1.b0_2 columnPolicy = ((t.p_2) null).a(((t.d_2) null).c, u0.a_2.a_3.l, comp);
            comp.f(-1323940314);
            int columnHash = comp.A();
            c2_2 columnLocals = comp.R();
            o1.e.n.getClass();
            var nodeFactory = o1.e.a_2.b_4;
            p0.a_2 columnContent = m1.s_2.b(cardModifier);
            i0.d_2 applier = comp.a_5;
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            var setMeasurePolicy = o1.e.a_2.f_4;
            y7.a_2.Q(comp, columnPolicy, setMeasurePolicy);
            var setLocals = o1.e.a_2.e_3;
            y7.a_2.Q(comp, columnLocals, setLocals);
            var setHash = o1.e.a_2.i;
            if (comp.M || !Intrinsics.b(comp.g0(), columnHash)) {
                a9.c_2.b(columnHash, comp, columnHash, setHash);
            }
            columnContent.h0(new y2_2<>(comp), comp, 0);
            comp.f(2058660585);
            List styleImages = WidgetUtils.getStyleImages(category);
            comp.f(-336859892);
            if (!styleImages.isEmpty()) {
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, padding), comp, 6);
            }
            comp.W(false);
            // flags is copied into an effectively final local so that EditableCardItemContent can
            // capture it.
            int cardFlags = flags;
            final class EditableCardRowContent extends Lambda implements Function1 {
                public EditableCardRowContent() {
                    super(1);
                }

                @Override
                public final Object q0(Object o4) {
                    u.h0_2 lazyScope = (u.h0_2) o4;
                    Intrinsics.g(lazyScope, "$this$LazyRow");
                    lazyScope.a(null, null, StyleComposables.editableCardStartItem);
                    int selected = selectedStyle;
                    boolean isPurchased = purchased;
                    Function0<Unit> onEdit = editWidget;
                    Function1<? super Integer, Unit> onFunction = function;
                    int itemFlags = cardFlags;
                    List<StyleImage> list = styleImages;
                    lazyScope.b(list.size(), null, new EditableCardContentType(list),
                            p0.b_2.c(-632812321, new EditableCardItemContent(list, selected, isPurchased, onEdit, onFunction,
                            itemFlags), true));
                    lazyScope.a(null, null, StyleComposables.editableCardEndItem);
                    return Unit.a;
                }
            }
            ((u.b_2) null).b(null, null, null, false, null, null, null, false, new EditableCardRowContent(), comp, 0, 255);
            float rowPadding = 24;
            androidx.compose.ui.e footerModifier = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.h(companion,
                    rowPadding, 8, padding, 0.0F, 8));
            var horizontalArrangement = ((t.d_2) null).f;
            u0.b_2.b_3 centerVertically = u0.a_2.a_3.j;
            comp.f(693286680);
            m1.b0_2 rowPolicy = m1_2.a(horizontalArrangement, centerVertically, comp);
            comp.f(-1323940314);
            int rowHash = comp.A();
            c2_2 rowLocals = comp.R();
            p0.a_2 rowContent = m1.s_2.b(footerModifier);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            y7.a_2.Q(comp, rowPolicy, setMeasurePolicy);
            y7.a_2.Q(comp, rowLocals, setLocals);
            if (comp.M || !Intrinsics.b(comp.g0(), rowHash)) {
                a9.c_2.b(rowHash, comp, rowHash, setHash);
            }
            a3.b_2.a(0, rowContent, new y2_2<>(comp), comp, 2058660585);
            String title = z4_2.I(titleRes, comp);
            long titleSize = z4_2.t(14);
            o5_2.b(title, o1_2.a(companion), 0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 3072,
                    0, 131060);
            // buyStyle sits at bits 19-21 in this function, so flags >> 9 & 0x1c00 places it in
            // PriceButton's function slot. purchased shifts by 12 and price by 6, as in PriceCard.
            PriceButton(purchased, price, null, buyStyle, comp, flags >> 6 & 0x70 | 0xe & flags >> 12 | flags >> 9 & 0x1c00, 4);
            a0.f_2.f(comp, false, true, false, false);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, rowPadding), comp, 6);
            comp.W(false);
            comp.W(true);
            comp.W(false);
            comp.W(false);
        }
        k2 scope = comp.Z();
        if (scope != null) {
            final class EditablePriceCardRestart extends Lambda implements Function2 {
                public EditablePriceCardRestart() {
                    super(2);
                }

                @Override
                public final Object j0(Object o4, Object o5) {
                    i0.j_2 restartComposer = (i0.j_2) o4;
                    ((Number) o5).intValue();
                    PriceComponents.EditablePriceCard(selectedStyle, category, titleRes, price, purchased, editWidget, buyStyle,
                            function, restartComposer, i6.a_2.V(changed | 1));
                    return Unit.a;
                }
            }
            scope.d = new EditablePriceCardRestart();
        }
    }

    /**
     * Builds the same card as EditablePriceCard, except that the caller's gridState is passed to
     * the lazy row and the footer title gets no modifier. StylesSection passes the same listState
     * it gives to its scroll task. Slots: gridState 0x70000, onClickEdit 0x380000, buyStyle
     * 0x1c00000, function 0xe000000.
     */
    public static final void PriceGrid(int selectedStyle, int category, int titleRes, String price, boolean purchased,
            u.j0_2 gridState, Function0<Unit> onClickEdit, Function0<Unit> buyStyle, Function1<? super Integer, Unit> function,
            i0.j_2 composer, int changed) {
        int flags = changed;
        Intrinsics.g(price, "price");
        Intrinsics.g(gridState, "gridState");
        Intrinsics.g(onClickEdit, "onClickEdit");
        Intrinsics.g(buyStyle, "buyStyle");
        Intrinsics.g(function, "function");
        i0.k_2 comp = composer.u(266280181);
        if ((changed & 0xe) == 0) {
            flags = (comp.j(selectedStyle) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= comp.j(category) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= comp.j(titleRes) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= comp.H(price) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            flags |= comp.c(purchased) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= comp.H(gridState) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            flags |= comp.l(onClickEdit) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            flags |= comp.l(buyStyle) ? 8388608 : 4194304;
        }
        // The function slot is added in one expression. If the caller already set bits 0xe000000,
        // gridFlags equals flags.
        int gridFlags = (0xe000000 & changed) == 0 ? flags | (comp.l(function) ? 67108864 : 33554432) : flags;
        if ((gridFlags & 0xb6db6db) == 38347922 && comp.z()) {
            comp.e();
        } else {
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            float padding = 16;
            androidx.compose.ui.e paddedWidth = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.h(companion,
                    padding, padding, 0.0F, padding, 4));
            float corner = 48;
            float noCorner = 0;
            // Unlike the two other cards, this one calls y.f_2.c directly with the same corner
            // values; the resulting shape arguments are identical.
            androidx.compose.ui.e cardModifier = androidx.compose.foundation.c_2.b(y7.a_2.t(paddedWidth, y.f_2.c(corner, noCorner, noCorner, corner)),
                    ((androidx.compose.material3.n0_2) comp.n(androidx.compose.material3.o0_2.a_5)).u());
            comp.f(-483455358);
            m1.b0_2 columnPolicy = ((t.p_2) null).a(((t.d_2) null).c, u0.a_2.a_3.l, comp);
            comp.f(-1323940314);
            int columnHash = comp.A();
            c2_2 columnLocals = comp.R();
            o1.e.n.getClass();
            var nodeFactory = o1.e.a_2.b_4;
            p0.a_2 columnContent = m1.s_2.b(cardModifier);
            i0.d_2 applier = comp.a_5;
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            var setMeasurePolicy = o1.e.a_2.f_4;
            y7.a_2.Q(comp, columnPolicy, setMeasurePolicy);
            var setLocals = o1.e.a_2.e_3;
            y7.a_2.Q(comp, columnLocals, setLocals);
            var setHash = o1.e.a_2.i;
            if (comp.M || !Intrinsics.b(comp.g0(), columnHash)) {
                a9.c_2.b(columnHash, comp, columnHash, setHash);
            }
            columnContent.h0(new y2_2<>(comp), comp, 0);
            comp.f(2058660585);
            List styleImages = WidgetUtils.getStyleImages(category);
            comp.f(1352798669);
            if (!styleImages.isEmpty()) {
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, padding), comp, 6);
            }
            comp.W(false);
            final class PriceGridContent extends Lambda implements Function1 {
                public PriceGridContent() {
                    super(1);
                }

                @Override
                public final Object q0(Object o4) {
                    u.h0_2 lazyScope = (u.h0_2) o4;
                    Intrinsics.g(lazyScope, "$this$LazyRow");
                    lazyScope.a(null, null, StyleComposables.gridStartItem);
                    int selected = selectedStyle;
                    boolean isPurchased = purchased;
                    Function0<Unit> onEdit = onClickEdit;
                    Function1<? super Integer, Unit> onFunction = function;
                    // gridFlags is already effectively final, so it is captured directly with no
                    // extra copy.
                    int itemFlags = gridFlags;
                    List<StyleImage> list = styleImages;
                    lazyScope.b(list.size(), null, new GridContentType(list),
                            p0.b_2.c(-632812321, new GridItemContent(list, selected, isPurchased, onEdit, onFunction, itemFlags), true));
                    lazyScope.a(null, null, StyleComposables.gridEndItem);
                    return Unit.a;
                }
            }
            PriceGridContent gridContent = new PriceGridContent();
            // gridFlags >> 12 & 0x70 moves the gridState slot from bits 16-18 to slot 2, which
            // matches gridState's position as the second argument of the lazy-row call. That
            // call's defaults value 253 clears bit 2 for it. The same shift also feeds
            // PriceButton's purchased and function slots.
            int shiftedFlags = gridFlags >> 12;
            ((u.b_2) null).b(null, gridState, null, false, null, null, null, false, gridContent, comp, shiftedFlags & 0x70, 253);
            float rowPadding = 24;
            androidx.compose.ui.e footerModifier = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.h(companion,
                    rowPadding, 8, padding, 0.0F, 8));
            var horizontalArrangement = ((t.d_2) null).f;
            u0.b_2.b_3 centerVertically = u0.a_2.a_3.j;
            comp.f(693286680);
            m1.b0_2 rowPolicy = m1_2.a(horizontalArrangement, centerVertically, comp);
            comp.f(-1323940314);
            int rowHash = comp.A();
            c2_2 rowLocals = comp.R();
            p0.a_2 rowContent = m1.s_2.b(footerModifier);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            y7.a_2.Q(comp, rowPolicy, setMeasurePolicy);
            y7.a_2.Q(comp, rowLocals, setLocals);
            if (comp.M || !Intrinsics.b(comp.g0(), rowHash)) {
                a9.c_2.b(rowHash, comp, rowHash, setHash);
            }
            a3.b_2.a(0, rowContent, new y2_2<>(comp), comp, 2058660585);
            o5_2.b(z4_2.I(titleRes, comp), null, 0L, z4_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, comp, 3072, 0, 131062);
            // The slot arithmetic matches PriceCard's: price comes from gridFlags >> 6, purchased
            // and buyStyle from shiftedFlags.
            PriceButton(purchased, price, null, buyStyle, comp, gridFlags >> 6 & 0x70 | shiftedFlags & 0xe | shiftedFlags & 0x1c00, 4);
            a0.f_2.f(comp, false, true, false, false);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, rowPadding), comp, 6);
            comp.W(false);
            comp.W(true);
            comp.W(false);
            comp.W(false);
        }
        k2 scope = comp.Z();
        if (scope != null) {
            final class PriceGridRestart extends Lambda implements Function2 {
                public PriceGridRestart() {
                    super(2);
                }

                @Override
                public final Object j0(Object o4, Object o5) {
                    i0.j_2 restartComposer = (i0.j_2) o4;
                    ((Number) o5).intValue();
                    PriceComponents.PriceGrid(selectedStyle, category, titleRes, price, purchased, gridState, onClickEdit, buyStyle,
                            function, restartComposer, i6.a_2.V(changed | 1));
                    return Unit.a;
                }
            }
            scope.d = new PriceGridRestart();
        }
    }

    /**
     * Shows stringResource, which is a String passed directly as the text, using typography style
     * g and f2.g_2(3). Only the modifier default (bit 2) is substituted, becoming the companion.
     */
    public static final void HeaderText(String stringResource, androidx.compose.ui.e modifier, i0.j_2 composer, int changed,
            int defaults) {
        int flags = changed;
        Intrinsics.g(stringResource, "stringResource");
        i0.k_2 comp = composer.u(172692947);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (comp.H(stringResource) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e actualModifier;
        if (modifierDefault != 0) {
            flags |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            flags |= comp.H(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 18 is 2+16, the low bits of the text and modifier slots.
        if ((flags & 0x5b) == 18 && comp.z()) {
            comp.e();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e.a_2.c;
            }
            u1.z_2 textStyle = ((q5_2) comp.n(r5_2.a_5)).g;
            // text and modifier are the first two arguments of o5_2.b as well, so both slots pass
            // through at the same positions.
            o5_2.b(stringResource, actualModifier, 0L, 0L, null, null, null, 0L, null, new f2.g_2(3), 0L, 0, false, 0, 0, null, textStyle, comp,
                    flags & 0xe | flags & 0x70, 0, 65020);
        }
        k2 scope = comp.Z();
        if (scope != null) {
            androidx.compose.ui.e finalModifier = actualModifier;
            final class HeaderTextRestart extends Lambda implements Function2 {
                public HeaderTextRestart() {
                    super(2);
                }

                @Override
                public final Object j0(Object o2, Object o4) {
                    i0.j_2 restartComposer = (i0.j_2) o2;
                    ((Number) o4).intValue();
                    int updatedFlags = i6.a_2.V(changed | 1);
                    PriceComponents.HeaderText(stringResource, finalModifier, restartComposer, updatedFlags, defaults);
                    return Unit.a;
                }
            }
            scope.d = new HeaderTextRestart();
        }
    }

    /**
     * Draws a full-width row with number inside a 40-unit circle, followed by the title and, when
     * expandable, an up or down arrow chosen by expanded. The parameters are ordered number,
     * changed, defaults, composer, title, onClick, expandable, expanded. The default bits and
     * slots, however, run number 1/0xe, title 2/0x70, expandable 4/0x380, expanded 8/0x1c00,
     * onClick 0x10/0xe000. Defaulting makes expandable and expanded false and replaces click with
     * NoOpHeaderClick.INSTANCE.
     */
    public static final void ExpandableHeader(int number, int changed, int defaults, i0.j_2 composer, String title,
            Function0 onClick, boolean expandable, boolean expanded) {
        Intrinsics.g(title, "title");
        i0.k_2 comp = composer.u(1392008248);
        int flags;
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (comp.j(number) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= comp.H(title) ? 32 : 16;
        }
        int expandableDefault = defaults & 4;
        if (expandableDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= comp.c(expandable) ? 256 : 128;
        }
        int expandedDefault = defaults & 8;
        if (expandedDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= comp.c(expanded) ? 2048 : 1024;
        }
        int clickDefault = defaults & 0x10;
        Function0 click;
        if (clickDefault != 0) {
            flags |= 0x6000;
            click = onClick;
        } else if ((0xe000 & changed) == 0) {
            click = onClick;
            flags |= comp.l(onClick) ? 16384 : 8192;
        } else {
            click = onClick;
        }
        // 9362 is 2+16+128+1024+8192, one low bit for each of the five slots.
        if ((flags & 0xb6db) == 9362 && comp.z()) {
            comp.e();
        } else {
            if (expandableDefault != 0) {
                expandable = false;
            }
            if (expandedDefault != 0) {
                expanded = false;
            }
            if (clickDefault != 0) {
                click = NoOpHeaderClick.INSTANCE;
            }
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.e.d(companion);
            comp.f(1157296644);
            boolean rowClickChanged = comp.H(click);
            Object rowClick = comp.g0();
            var empty = i0.j_2.a_2.a;
            // HeaderRowClick wraps click and is rebuilt only when click changes or the slot is
            // empty. The row modifier receives expandable next to it, so a header with the default
            // of false passes false there.
            if (rowClickChanged || rowClick == empty) {
                rowClick = new HeaderRowClick(click);
                comp.P0(rowClick);
            }
            comp.W(false);
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.e.c(fillWidth, expandable, (Function0) rowClick, 6);
            u0.b_2.b_3 centerVertically = u0.a_2.a_3.j;
            comp.f(693286680);
            m1.b0_2 rowPolicy = m1_2.a(t.d_2.a, centerVertically, comp);
            comp.f(-1323940314);
            int rowHash = comp.A();
            c2_2 rowLocals = comp.R();
            o1.e.n.getClass();
            var nodeFactory = o1.e.a_2.b_4;
            p0.a_2 rowContent = m1.s_2.b(rowModifier);
            i0.d_2 applier = comp.a_5;
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            var setMeasurePolicy = o1.e.a_2.f_4;
            y7.a_2.Q(comp, rowPolicy, setMeasurePolicy);
            var setLocals = o1.e.a_2.e_3;
            y7.a_2.Q(comp, rowLocals, setLocals);
            var setHash = o1.e.a_2.i;
            if (comp.M || !Intrinsics.b(comp.g0(), rowHash)) {
                a9.c_2.b(rowHash, comp, rowHash, setHash);
            }
            a3.b_2.a(0, rowContent, new y2_2<>(comp), comp, 2058660585);
            // sidePadding and circleSize are reused for the arrow below, so the arrow gets the
            // same size and side inset as the number circle.
            float sidePadding = 24;
            androidx.compose.ui.e circlePadding = androidx.compose.foundation.layout.d_2.h(companion, sidePadding, 0.0F, 0.0F, 0.0F, 14);
            float circleSize = 40;
            androidx.compose.ui.e sized = androidx.compose.foundation.layout.e.j(circlePadding, circleSize);
            y.e circleShape = y.f_2.a;
            androidx.compose.ui.e circle = androidx.compose.foundation.c_2.b(y7.a_2.t(sized, circleShape),
                    ((androidx.compose.material3.n0_2) comp.n(androidx.compose.material3.o0_2.a_5)).u());
            comp.f(733328855);
            m1.b0_2 boxPolicy = t.i_2.c(u0.a_2.a_3.a, false, comp);
            comp.f(-1323940314);
            int boxHash = comp.A();
            c2_2 boxLocals = comp.R();
            p0.a_2 boxContent = m1.s_2.b(circle);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            comp.y();
            if (comp.M) {
                comp.m(nodeFactory);
            } else {
                comp.r();
            }
            y7.a_2.Q(comp, boxPolicy, setMeasurePolicy);
            y7.a_2.Q(comp, boxLocals, setLocals);
            if (comp.M || !Intrinsics.b(comp.g0(), boxHash)) {
                a9.c_2.b(boxHash, comp, boxHash, setHash);
            }
            a3.b_2.a(0, boxContent, new y2_2<>(comp), comp, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String numberText = String.valueOf(number);
            androidx.compose.ui.e centered = boxScope.a(companion, u0.a_2.a_3.d);
            z1.q_2 fontWeight = z1.q_2.w;
            p3_2 typographyLocal = r5_2.a_5;
            u1.z_2 numberStyle = ((q5_2) comp.n(typographyLocal)).h;
            // 199680 equals 0x30c00, the same fixed size and fontWeight slots as the option title.
            // The centered modifier's slot is zero.
            o5_2.b(numberText, centered, 0L, z4_2.t(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, comp, 199680, 0,
                    65492);
            a0.f_2.f(comp, false, true, false, false);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.m(companion, 16), comp, 6);
            u1.z_2 titleStyle = ((q5_2) comp.n(typographyLocal)).h;
            long titleSize = z4_2.t(16);
            // title is in bits 4-6 here, so flags >> 3 & 0xe moves it to slot 1. 0xc00 fixes slot
            // 4, the size from z4_2.t(16).
            o5_2.b(title, o1_2.a(companion), 0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, comp,
                    flags >> 3 & 0xe | 0xc00, 0, 65524);
            if (expandable) {
                // Arrow icons are built once and cached
                d1.d_2 arrowIcon;
                // expanded chooses the up arrow; otherwise the down arrow is used. Each arrow has
                // its own static field (d0.j_2.a and d0.h_2.a), so each is built on a 24 by 24
                // viewport the first time it is needed.
                if (expanded) {
                    arrowIcon = d0.j_2.a;
                    if (arrowIcon == null) {
                        d1.d_2.a_2 builder = new d1.d_2.a_2("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 224);
                        int defaultFillType = d1.p_2.a;
                        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
                        d1.e path = new d1.e();
                        path.i(7.41F, 15.41F);
                        path.g(12.0F, 10.83F);
                        path.h(4.59F, 4.58F);
                        path.g(18.0F, 14.0F);
                        path.h(-6.0F, -6.0F);
                        path.h(-6.0F, 6.0F);
                        path.b();
                        d1.d_2.a_2.c(builder, path.a, fill);
                        arrowIcon = builder.d();
                        d0.j_2.a = arrowIcon;
                    }
                } else {
                    arrowIcon = d0.h_2.a;
                    if (arrowIcon == null) {
                        d1.d_2.a_2 builder = new d1.d_2.a_2("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 224);
                        int defaultFillType = d1.p_2.a;
                        z0.r0_2 fill = new z0.r0_2(z0.s_2.b);
                        d1.e path = new d1.e();
                        path.i(7.41F, 8.59F);
                        path.g(12.0F, 13.17F);
                        path.h(4.59F, -4.58F);
                        path.g(18.0F, 10.0F);
                        path.h(-6.0F, 6.0F);
                        path.h(-6.0F, -6.0F);
                        path.h(1.41F, -1.41F);
                        path.b();
                        d1.d_2.a_2.c(builder, path.a, fill);
                        arrowIcon = builder.d();
                        d0.h_2.a = arrowIcon;
                    }
                }
                // The arrow is given circleSize, sidePadding as its third padding argument, and
                // circleShape. HeaderArrowClick also wraps click, so the arrow and the row lead to
                // the same callback.
                androidx.compose.ui.e arrowModifier = y7.a_2.t(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.j(androidx.compose.foundation.layout.d_2.h(companion,
                        0.0F, 0.0F, sidePadding, 0.0F, 11), circleSize), 4), circleShape);
                comp.f(1157296644);
                boolean arrowClickChanged = comp.H(click);
                Object arrowClick = comp.g0();
                if (arrowClickChanged || arrowClick == empty) {
                    arrowClick = new HeaderArrowClick(click);
                    comp.P0(arrowClick);
                }
                comp.W(false);
                androidx.compose.material3.k1_2.b(arrowIcon, null, androidx.compose.foundation.e.c(arrowModifier, false, (Function0) arrowClick, 7),
                        0L, comp, 48, 8);
            }
            a0.f_2.f(comp, false, true, false, false);
        }
        // ExpandableHeaderRestart receives the click, expandable and expanded values that were in
        // effect, together with the original changed and defaults.
        k2 scope = comp.Z();
        if (scope != null) {
            scope.d = new ExpandableHeaderRestart(number, changed, defaults, title, click, expandable, expanded);
        }
    }

    /**
     * Shows a row with the styles heading and a button that appears only while a stored visibility
     * value is true, then a PriceGrid built from MainViewModel's selected style. The grid is fixed
     * to category -1, the static_colors title, the text "free" and purchased true. Its PriceButton
     * therefore shows the you_got_it label with clicks disabled. There is no skip test.
     */
    public static final void StylesSection(MainViewModel mainViewModel, Function0<Unit> onClickEdit, i0.j_2 composer, int changed) {
        Intrinsics.g(mainViewModel, "mainViewModel");
        Intrinsics.g(onClickEdit, "onClickEdit");
        i0.k_2 comp = composer.u(581084124);
        // The same listState goes to PriceGrid's lazy row and to every StylesScrollTask, so both
        // work on one state object.
        u.j0_2 listState = androidx.compose.material3.i0_2.d0(comp);
        comp.f(773894976);
        comp.f(-492369756);
        // The scope holder is built from i0.y0_2.f(comp) only while the slot is empty. Every later
        // click launches into the same coroutineScope taken from its r field.
        Object scopeHolder = comp.g0();
        var empty = i0.j_2.a_2.a;
        if (scopeHolder == empty) {
            kotlinx.coroutines.internal.c_2 scopeContext = i0.y0_2.f(comp);
            i0.o0_2 scopeCanceller = new i0.o0_2(scopeContext);
            comp.P0(scopeCanceller);
            scopeHolder = scopeCanceller;
        }
        comp.W(false);
        CoroutineScope coroutineScope = ((i0.o0_2) scopeHolder).r;
        comp.W(false);
        comp.f(-492369756);
        // visibleState starts as TRUE and is stored once. StylesScrollTask receives it, and the
        // button is added only while it reads true.
        Object visibility = comp.g0();
        if (visibility == empty) {
            visibility = y7.a_2.J(Boolean.TRUE);
            comp.P0(visibility);
        }
        comp.W(false);
        r1_2 visibleState = (r1_2) visibility;
        u0.b_2.b_3 centerVertically = u0.a_2.a_3.j;
        androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
        float size = 24;
        androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.e.e(companion, size);
        comp.f(693286680);
        m1.b0_2 rowPolicy = m1_2.a(((t.d_2) null).a, centerVertically, comp);
        comp.f(-1323940314);
        int rowHash = comp.A();
        c2_2 rowLocals = comp.R();
        o1.e.n.getClass();
        var nodeFactory = o1.e.a_2.b_4;
        p0.a_2 rowContent = m1.s_2.b(rowModifier);
        if (!(comp.a_5 instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        comp.y();
        if (comp.M) {
            comp.m(nodeFactory);
        } else {
            comp.r();
        }
        y7.a_2.Q(comp, rowPolicy, o1.e.a_2.f_4);
        y7.a_2.Q(comp, rowLocals, o1.e.a_2.e_3);
        var setHash = o1.e.a_2.i;
        if (comp.M || !Intrinsics.b(comp.g0(), rowHash)) {
            a9.c_2.b(rowHash, comp, rowHash, setHash);
        }
        a3.b_2.a(0, rowContent, new y2_2<>(comp), comp, 2058660585);
        String stylesTitle = z4_2.I(com.drameno.musicwidgetandroid12.R.string.styles, comp);
        u1.z_2 titleStyle = ((q5_2) comp.n(r5_2.a_5)).h;
        o5_2.b(stylesTitle, o1_2.a(androidx.compose.foundation.layout.d_2.h(companion, size, 0.0F, 0.0F, 0.0F, 14)), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 65532);
        comp.f(366480677);
        if ((Boolean) visibleState.getValue()) {
            // Launches the scroll task in the remembered coroutine scope
            final class StylesButtonClick extends Lambda implements Function0 {
                public StylesButtonClick() {
                    super(0);
                }

                @Override
                public final Object B() {
                    // Each click creates a new task over the same listState and visibleState
                    // rather than reusing a stored one.
                    StylesScrollTask task = new StylesScrollTask(listState, visibleState, null);
                    androidx.compose.material3.i0_2.N(coroutineScope, null, 0, task, 3);
                    return Unit.a;
                }
            }
            androidx.compose.material3.j1_2.a(new StylesButtonClick(),
                    androidx.compose.foundation.layout.e.j(androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 0.0F, size,
                    0.0F, 11), size), false, null, null, StyleComposables.stylesButtonContent, comp, 196656, 28);
        }
        a0.f_2.f(comp, false, false, true, false);
        comp.W(false);
        // Forwards the item index chosen in the grid to mainViewModel.setSelectedStyle.
        final class StyleSelection extends Lambda implements Function1 {
            public StyleSelection() {
                super(1);
            }

            @Override
            public final Object q0(Object o5) {
                int intValue = ((Number) o5).intValue();
                mainViewModel.setSelectedStyle(intValue);
                return Unit.a;
            }
        }
        // The flags follow PriceGrid's slots. changed << 15 & 0x380000 moves this function's
        // onClickEdit slot from bits 4-6 to bits 19-21. 0xc06c30 gives both low bits to the
        // category (0x30), price (0xc00), purchased (0x6000) and buyStyle (0xc00000) slots, whose
        // arguments here are the constants -1, "free", true and NoOpBuyStyle.INSTANCE.
        PriceGrid(((Number) mainViewModel.selectedStyle.getValue()).intValue(), -1, com.drameno.musicwidgetandroid12.R.string.static_colors,
                "free", true, listState, onClickEdit, NoOpBuyStyle.INSTANCE, new StyleSelection(), comp, changed << 15 & 0x380000 | 0xc06c30);
        k2 scope = comp.Z();
        if (scope != null) {
            final class StylesSectionRestart extends Lambda implements Function2 {
                public StylesSectionRestart() {
                    super(2);
                }

                @Override
                public final Object j0(Object o5, Object o6) {
                    i0.j_2 restartComposer = (i0.j_2) o5;
                    ((Number) o6).intValue();
                    // changed | 1 goes through i6.a_2.V before StylesSection runs again with the
                    // same view model and onClickEdit.
                    int updatedFlags = i6.a_2.V(changed | 1);
                    PriceComponents.StylesSection(mainViewModel, onClickEdit, restartComposer, updatedFlags);
                    return Unit.a;
                }
            }
            scope.d = new StylesSectionRestart();
        }
    }
}
