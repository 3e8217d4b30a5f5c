/*
 * Two Compose rows share one layout. Each is a container that gets a click callback and the
 * unlocked flag, and it holds a preview, a tinted overlay and an edit button that appear while the
 * selection alpha is above zero, plus a premium icon box when the row is not unlocked.
 * EditablePremiumRow builds its preview from a widget id through WidgetViewFactory, and
 * CompactPremiumRow shows an image resource through k4.a_2.a. Both get their animated values from
 * rememberSelectionAnimState, which runs three animations off one transition keyed on the selected
 * flag. Each row turns per-parameter change bits into flags to decide whether to skip, then
 * registers a lambda that calls it again with the same arguments.
 */
package app.onboarding;

import c0.a3_2;
import c0.m1_2;

import i0.c2_2;
import i0.j_2$a_2$a;
import i0.k2;
import i0.p3_2;
import i0.y2_2;

import java.util.Map;

import o1.e$a_2$a;
import o1.e$a_2$d;
import o1.e$a_2$f;

import p.l1_2;
import p.y1_2;

import theme.AppColors;

public final class PremiumRowKt {

    public static final void EditablePremiumRow(int widgetId, boolean selected, boolean unlocked, boolean previewVariant,
            la.a_2<ba.m_2> onCLickEdit, la.a_2<ba.m_2> onClick, i0.j_2 composer, int changed) {
        // Each parameter owns a three-bit slot in changed: widgetId is masked by 14, selected by
        // 112, unlocked by 896, previewVariant by 7168, onCLickEdit by 57344 and onClick by
        // 458752. A slot the caller left at zero is filled below with the higher value (4, 32,
        // 256, ...) when the composer call returns true, and with the lower one (2, 16, 128, ...)
        // when it returns false.
        int dirty = changed;
        ma.i_2.g(onCLickEdit, "onCLickEdit");
        ma.i_2.g(onClick, "onClick");
        i0.k_2 composerImpl = composer.u(-1505359046);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.j(widgetId) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.c(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.c(unlocked) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.c(previewVariant) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.l(onCLickEdit) ? 16384 : 8192;
        }
        // onClick sits in the sixth slot, so it adds 131072 or 65536. The finished flags value
        // drives both the skip test and the bits forwarded to c0.u_2.a.
        final int flags = (458752 & changed) == 0 ? dirty | (composerImpl.l(onClick) ? 131072 : 65536) : dirty;
        // The mask 374491 keeps bit 0 and, in every slot, its lowest and highest bits. The body is
        // skipped only when the masked value equals 74898 (2+16+128+1024+8192+65536) and z()
        // returns true. That needs each slot to hold 2-style bits, and bit 0 must be clear, so a
        // caller passing changed with bit 0 set always reaches the body.
        if ((374491 & flags) != 74898 || !composerImpl.z()) {
            // Computed outside the content class so EditableCardContent captures a single
            // SelectionStyle for this pass.
            final SelectionStyle animState = rememberSelectionAnimState(selected, composerImpl);
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            float cardInset = 12;
            androidx.compose.ui.e cardModifier = androidx.compose.foundation.layout.d_2.d(companion, cardInset);
            // The same 12 feeds d_2.d on the modifier and y.f_2.b for the shape, so changing
            // cardInset changes both together.
            y.e cardShape = y.f_2.b(cardInset);
            long containerColor = ((androidx.compose.material3.n0_2) composerImpl.n(androidx.compose.material3.o0_2.a_5)).a();
            // CardClickAction is kept in the composer slot and reused. A new one is built only
            // when H(onClick) returns true or the slot still holds the empty marker i0.j_2.a_2.a,
            // and W(false) closes the group opened by f(1157296644).
            composerImpl.f(1157296644);
            boolean onClickChanged = composerImpl.H(onClick);
            Object cardClick = composerImpl.g0();
            if (onClickChanged || cardClick == i0.j_2.a_2.a) {
                final class CardClickAction extends ma.j_2 implements la.a_2 {
                    public CardClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object B() {
                        onClick.B();
                        return ba.m_2.a;
                    }
                }
                cardClick = new CardClickAction();
                composerImpl.P0(cardClick);
            }
            composerImpl.W(false);
            // Draws the container's content. When changedArg masked by 11 equals 2 and z() returns
            // true, only e() is called and nothing is laid out.
            final class EditableCardContent extends ma.j_2 implements la.p_2 {
                public EditableCardContent() {
                    super(2);
                }

                @Override
                public final Object j0(Object composerArg, Object changedArg) {
                    i0.j_2 innerComposer = (i0.j_2) composerArg;
                    if ((((Number) changedArg).intValue() & 11) != 2 || !innerComposer.z()) {
                        androidx.compose.ui.e.a_2 innerCompanion = androidx.compose.ui.e.a_2.c;
                        androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.e.j(innerCompanion, 155);
                        // The box is laid out by hand. f(733328855) and f(-1323940314) open
                        // groups, y() starts the node, and the four closing calls at the end of
                        // this branch undo them in reverse order, so adding or removing any one of
                        // them unbalances the composer.
                        innerComposer.f(733328855);
                        u0.b_2 topStart = u0.a_2.a_3.a;
                        m1.b0_2 boxPolicy = t.i_2.c(topStart, false, innerComposer);
                        innerComposer.f(-1323940314);
                        int compoundKeyHash = innerComposer.A();
                        c2_2 localMap = innerComposer.q();
                        o1.e.n.getClass();
                        androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
                        p0.a_2 materialized = m1.s_2.b(boxModifier);
                        // G() must be an i0.d_2. Otherwise y7.a_2.F() is called, and the throw
                        // null after it ends the method even if F returns.
                        if (!(innerComposer.G() instanceof i0.d_2)) {
                            y7.a_2.F();
                            throw null;
                        }
                        innerComposer.y();
                        // When p() is true the node is created through nodeFactory; otherwise r()
                        // is called instead.
                        if (innerComposer.p()) {
                            innerComposer.m(nodeFactory);
                        } else {
                            innerComposer.r();
                        }
                        e$a_2$d setMeasurePolicy = o1.e.a_2.f_4;
                        // The measure policy and the local map reach the node through Q with the
                        // setter objects f_4 and e_3. The badge box below reuses these same
                        // setters.
                        y7.a_2.Q(innerComposer, boxPolicy, setMeasurePolicy);
                        e$a_2$f setLocalMap = o1.e.a_2.e_3;
                        y7.a_2.Q(innerComposer, localMap, setLocalMap);
                        e$a_2$a setKeyHash = o1.e.a_2.i;
                        // a3.d_2.h runs only when p() is true or the value h() holds differs from
                        // compoundKeyHash, so an equal stored hash skips the call.
                        if (innerComposer.p() || !ma.i_2.b(innerComposer.h(), Integer.valueOf(compoundKeyHash))) {
                            a3.d_2.h(compoundKeyHash, innerComposer, compoundKeyHash, setKeyHash);
                        }
                        // Applies the materialized modifier and opens one more group keyed
                        // 2058660585, which is among those closed at the end of this branch.
                        a9.c_2.c(0, materialized, new y2_2<>(innerComposer), innerComposer, 2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // With widgetId 44 to 49 the fraction is 0.8, with 58 or 61 it is 1.0, and
                        // with 59 or 62 it is 0.7. Every other id, such as 50 or 60, falls through
                        // to 0.4.
                        int id = widgetId;
                        // Size fraction of the preview depends on the widget type
                        float sizeFraction = (44 <= id && id < 50) ? 0.8F : (id == 61 || id == 58) ? 1.0F : (id == 62 || id == 59) ? 0.7F : 0.4F;
                        // The fraction goes to e.b as its second argument. The multiply by 1.0F
                        // leaves the value as it is.
                        androidx.compose.ui.e sizedModifier = androidx.compose.foundation.layout.e.b(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.d(innerCompanion),
                                4), sizeFraction * 1.0F);
                        u0.b_2 center = u0.a_2.a_3.d;
                        androidx.compose.ui.e previewModifier = boxScope.a(sizedModifier, center);
                        Integer idKey = id;
                        boolean variant = previewVariant;
                        Boolean variantKey = variant;
                        innerComposer.f(511388516);
                        // The factory is keyed on both id and variant. The single | makes both H
                        // calls on every pass, and a change in either one rebuilds
                        // WidgetViewFactory.
                        boolean factoryChanged = innerComposer.H(idKey) | innerComposer.H(variantKey);
                        Object factory = innerComposer.h();
                        j_2$a_2$a empty = i0.j_2.a_2.a;
                        if (factoryChanged || factory == empty) {
                            factory = new WidgetViewFactory(id, variant);
                            innerComposer.x(factory);
                        }
                        innerComposer.D();
                        // Receives the cached factory, the centered preview modifier and
                        // WidgetDisposer.Instance, with 384 as its flags.
                        h2.c_2.a((la.l_2) factory, previewModifier, WidgetDisposer.Instance, innerComposer, 384, 0);
                        innerComposer.f(-999238146);
                        SelectionStyle style = animState;
                        // Overlay and edit button are only shown while the selection is visible
                        if (style.getSelectedAlpha() > 0.0F) {
                            p3_2 colorSchemeLocal = androidx.compose.material3.o0_2.a_5;
                            // The overlay color is q() from the color scheme with its alpha set to
                            // selectedAlpha by z0.s_2.b. The edit color below uses x() in the same
                            // way, so both fade with one value.
                            a3_2.a(innerCompanion, null, z0.s_2.b(((androidx.compose.material3.n0_2) innerComposer.n(colorSchemeLocal)).q(), style.getSelectedAlpha()), 0L,
                                    null, 0.0F, p0.b_2.b(innerComposer, -1057637123, new SelectedOverlayContent(style)), innerComposer, 1572870, 58);
                            long editColor = z0.s_2.b(((androidx.compose.material3.n0_2) innerComposer.n(colorSchemeLocal)).x(), style.getSelectedAlpha());
                            androidx.compose.ui.e editModifier = boxScope.a(innerCompanion, u0.a_2.a_3.h);
                            // The edit callback is wrapped in OnClickAction and cached like the
                            // card click. The wrapper is rebuilt only when H(onCLickEdit) returns
                            // true or the slot is empty.
                            innerComposer.f(1157296644);
                            la.a_2<ba.m_2> editCallback = onCLickEdit;
                            boolean editChanged = innerComposer.H(editCallback);
                            Object editClick = innerComposer.h();
                            if (editChanged || editClick == empty) {
                                editClick = new OnClickAction(editCallback);
                                innerComposer.x(editClick);
                            }
                            innerComposer.D();
                            // The edit button is aligned to u0.a_2.a_3.h inside the box. Its
                            // content, EditButtonContent, receives the same style object as the
                            // overlay.
                            a3_2.b((la.a_2) editClick, editModifier, false, null, editColor, 0L, null, 0.0F, null,
                                    p0.b_2.b(innerComposer, 1606320145, new EditButtonContent(style)), innerComposer, 805306368, 492);
                        }
                        innerComposer.D();
                        // Premium badge for entries that are not unlocked
                        if (!unlocked) {
                            // The badge box uses boxScope.c() as its modifier and centers its
                            // child with the center alignment taken from the preview. It reuses
                            // nodeFactory and the setters declared above.
                            androidx.compose.ui.e lockModifier = boxScope.c();
                            innerComposer.f(733328855);
                            m1.b0_2 lockPolicy = t.i_2.c(center, false, innerComposer);
                            innerComposer.f(-1323940314);
                            int lockKeyHash = innerComposer.A();
                            c2_2 lockLocalMap = innerComposer.q();
                            p0.a_2 lockMaterialized = m1.s_2.b(lockModifier);
                            if (!(innerComposer.G() instanceof i0.d_2)) {
                                y7.a_2.F();
                                throw null;
                            }
                            innerComposer.y();
                            if (innerComposer.p()) {
                                innerComposer.m(nodeFactory);
                            } else {
                                innerComposer.r();
                            }
                            y7.a_2.Q(innerComposer, lockPolicy, setMeasurePolicy);
                            y7.a_2.Q(innerComposer, lockLocalMap, setLocalMap);
                            if (innerComposer.p() || !ma.i_2.b(innerComposer.h(), Integer.valueOf(lockKeyHash))) {
                                a3.d_2.h(lockKeyHash, innerComposer, lockKeyHash, setKeyHash);
                            }
                            a9.c_2.c(0, lockMaterialized, new y2_2<>(innerComposer), innerComposer, 2058660585);
                            // ic_premium_icon is loaded through r1.c_2.a and tinted with
                            // AppColors.premiumIconTint. Its flags are 3128 and 4.
                            m1_2.a(r1.c_2.a(com.drameno.musicwidgetandroid12.R.drawable.ic_premium_icon, innerComposer), null,
                                    null, AppColors.premiumIconTint, innerComposer, 3128, 4);
                            // These calls close the badge box's groups and node in reverse of the
                            // order they were opened.
                            innerComposer.D();
                            innerComposer.E();
                            innerComposer.D();
                            innerComposer.D();
                        }
                        // This sequence closes the outer box, matching its f calls, y() and the
                        // a9.c_2.c group.
                        innerComposer.D();
                        innerComposer.E();
                        innerComposer.D();
                        innerComposer.D();
                        return ba.m_2.a;
                    }
                    innerComposer.e();
                    return ba.m_2.a;
                }
            }
            // The cached cardClick is passed instead of onClick, so no onClick slot is forwarded.
            // unlocked is also the third argument there, so (flags & 896) forwards its slot
            // unchanged, and 805306416 supplies the remaining bits.
            c0.u_2.a((la.a_2) cardClick, cardModifier, unlocked, cardShape, containerColor,
                    p0.b_2.b(composerImpl, 901990048, new EditableCardContent()), composerImpl, (flags & 896) | 805306416);
        } else {
            composerImpl.e();
        }
        // Z() may return null, and then nothing is registered. Otherwise the scope's d field
        // receives EditableRowRecompose.
        k2 recomposeScope = composerImpl.Z();
        if (recomposeScope != null) {
            final class EditableRowRecompose extends ma.j_2 implements la.p_2 {
                public EditableRowRecompose() {
                    super(2);
                }

                @Override
                public final Object j0(Object composerArg, Object changedArg) {
                    i0.j_2 innerComposer = (i0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changedArg is read and discarded. Only the captured arguments and changed |
                    // 1, passed through i6.a_2.V, reach the new call.
                    PremiumRowKt.EditablePremiumRow(widgetId, selected, unlocked, previewVariant, onCLickEdit, onClick, innerComposer, i6.a_2.V(changed | 1));
                    return ba.m_2.a;
                }
            }
            recomposeScope.d = new EditableRowRecompose();
        }
    }

    public static final void CompactPremiumRow(int imageRes, boolean selected, boolean unlocked, la.a_2<ba.m_2> onClickEdit,
            la.a_2<ba.m_2> onClick, i0.j_2 composer, int changed) {
        // The slots are the same scheme with five parameters: imageRes 14, selected 112, unlocked
        // 896, onClickEdit 7168 (1024 or 2048) and onClick 57344 (8192 or 16384).
        int dirty = changed;
        ma.i_2.g(onClickEdit, "onClickEdit");
        ma.i_2.g(onClick, "onClick");
        i0.k_2 composerImpl = composer.u(537755114);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.j(imageRes) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.c(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.c(unlocked) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.l(onClickEdit) ? 2048 : 1024;
        }
        final int flags = (57344 & changed) == 0 ? dirty | (composerImpl.l(onClick) ? 16384 : 8192) : dirty;
        // The skip value is 9362, which is 2+16+128+1024+8192, one low bit per slot for the five
        // slots. The mask 46811 keeps bit 0 as in the editable row.
        if ((46811 & flags) != 9362 || !composerImpl.z()) {
            final SelectionStyle animState = rememberSelectionAnimState(selected, composerImpl);
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            float cardInset = 12;
            // Unlike the editable content, this class reads flags, so it can forward slot bits to
            // the image and the edit button.
            final class CompactCardContent extends ma.j_2 implements la.p_2 {
                public CompactCardContent() {
                    super(2);
                }

                @Override
                public final Object j0(Object composerArg, Object changedArg) {
                    i0.j_2 innerComposer = (i0.j_2) composerArg;
                    if ((((Number) changedArg).intValue() & 11) != 2 || !innerComposer.z()) {
                        androidx.compose.ui.e.a_2 innerCompanion = androidx.compose.ui.e.a_2.c;
                        // The box modifier is e.j(..., 155) followed by d_2.d with 0. The editable
                        // row applies e.j alone.
                        androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.j(innerCompanion,
                                155), 0);
                        la.a_2<ba.m_2> editCallback = onClickEdit;
                        innerComposer.f(733328855);
                        m1.b0_2 boxPolicy = t.i_2.c(u0.a_2.a_3.a, false, innerComposer);
                        innerComposer.f(-1323940314);
                        int compoundKeyHash = innerComposer.A();
                        c2_2 localMap = innerComposer.q();
                        o1.e.n.getClass();
                        androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
                        p0.a_2 materialized = m1.s_2.b(boxModifier);
                        if (!(innerComposer.G() instanceof i0.d_2)) {
                            y7.a_2.F();
                            throw null;
                        }
                        innerComposer.y();
                        if (innerComposer.p()) {
                            innerComposer.m(nodeFactory);
                        } else {
                            innerComposer.r();
                        }
                        e$a_2$d setMeasurePolicy = o1.e.a_2.f_4;
                        y7.a_2.Q(innerComposer, boxPolicy, setMeasurePolicy);
                        e$a_2$f setLocalMap = o1.e.a_2.e_3;
                        y7.a_2.Q(innerComposer, localMap, setLocalMap);
                        e$a_2$a setKeyHash = o1.e.a_2.i;
                        if (innerComposer.p() || !ma.i_2.b(innerComposer.h(), Integer.valueOf(compoundKeyHash))) {
                            a3.d_2.h(compoundKeyHash, innerComposer, compoundKeyHash, setKeyHash);
                        }
                        a9.c_2.c(0, materialized, new y2_2<>(innerComposer), innerComposer, 2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        Integer imageModel = imageRes;
                        androidx.compose.ui.e imageModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.c(innerCompanion),
                                12);
                        int rowFlags = flags;
                        // imageRes is the first argument of k4.a_2.a, so rowFlags & 14 forwards
                        // its slot directly, and 432 supplies the fixed bits for the other
                        // arguments.
                        k4.a_2.a(imageModel, null, imageModifier, null, null, 0.0F, null, null, innerComposer, rowFlags & 14 | 432, 248);
                        innerComposer.f(1216357710);
                        SelectionStyle style = animState;
                        // Overlay and edit button are only shown while the selection is visible
                        if (style.getSelectedAlpha() > 0.0F) {
                            p3_2 colorSchemeLocal = androidx.compose.material3.o0_2.a_5;
                            a3_2.a(innerCompanion, null, z0.s_2.b(((androidx.compose.material3.n0_2) innerComposer.n(colorSchemeLocal)).q(), style.getSelectedAlpha()), 0L,
                                    null, 0.0F, p0.b_2.b(innerComposer, 1870625837, new CompactSelectedOverlayContent(style)), innerComposer, 1572870, 58);
                            long editColor = z0.s_2.b(((androidx.compose.material3.n0_2) innerComposer.n(colorSchemeLocal)).x(), style.getSelectedAlpha());
                            // onClickEdit is passed directly with no remembered wrapper. rowFlags
                            // >> 9 & 14 moves its slot from bits 10 to 12 into the first slot, so
                            // 2048 becomes 4 and 1024 becomes 2.
                            a3_2.b(editCallback, boxScope.a(innerCompanion, u0.a_2.a_3.h), false, null, editColor, 0L, null, 0.0F, null,
                                    p0.b_2.b(innerComposer, -1281016511, new CompactEditButtonContent(style)), innerComposer, rowFlags >> 9 & 14 | 805306368, 492);
                        }
                        innerComposer.D();
                        // Premium badge for entries that are not unlocked
                        if (!unlocked) {
                            // The badge box also gets a background of
                            // AppColors.premiumBadgeBackground with shape z0.j0_2.a. This branch
                            // declares center itself, because this content has no preview
                            // alignment to reuse.
                            androidx.compose.ui.e lockModifier = androidx.compose.foundation.c_2.a(boxScope.c(), AppColors.premiumBadgeBackground, z0.j0_2.a);
                            u0.b_2 center = u0.a_2.a_3.d;
                            innerComposer.f(733328855);
                            m1.b0_2 lockPolicy = t.i_2.c(center, false, innerComposer);
                            innerComposer.f(-1323940314);
                            int lockKeyHash = innerComposer.A();
                            c2_2 lockLocalMap = innerComposer.q();
                            p0.a_2 lockMaterialized = m1.s_2.b(lockModifier);
                            if (!(innerComposer.G() instanceof i0.d_2)) {
                                y7.a_2.F();
                                throw null;
                            }
                            innerComposer.y();
                            if (innerComposer.p()) {
                                innerComposer.m(nodeFactory);
                            } else {
                                innerComposer.r();
                            }
                            y7.a_2.Q(innerComposer, lockPolicy, setMeasurePolicy);
                            y7.a_2.Q(innerComposer, lockLocalMap, setLocalMap);
                            if (innerComposer.p() || !ma.i_2.b(innerComposer.h(), Integer.valueOf(lockKeyHash))) {
                                a3.d_2.h(lockKeyHash, innerComposer, lockKeyHash, setKeyHash);
                            }
                            a9.c_2.c(0, lockMaterialized, new y2_2<>(innerComposer), innerComposer, 2058660585);
                            m1_2.a(r1.c_2.a(com.drameno.musicwidgetandroid12.R.drawable.ic_premium_icon, innerComposer), null,
                                    null, AppColors.premiumIconTint, innerComposer, 3128, 4);
                            // These calls close the badge box in reverse order, and the calls
                            // after them close the outer box.
                            innerComposer.D();
                            innerComposer.E();
                            innerComposer.D();
                            innerComposer.D();
                        }
                        innerComposer.D();
                        innerComposer.E();
                        innerComposer.D();
                        innerComposer.D();
                        return ba.m_2.a;
                    }
                    innerComposer.e();
                    return ba.m_2.a;
                }
            }
            // onClick goes straight to the container. (flags >> 12) & 14 moves its fifth slot into
            // the first, so 16384 becomes 4 and 8192 becomes 2. flags & 896 forwards unlocked,
            // which is the third argument in both places.
            c0.u_2.a(onClick, androidx.compose.foundation.layout.d_2.d(companion, cardInset), unlocked, y.f_2.b(cardInset),
                    ((androidx.compose.material3.n0_2) composerImpl.n(androidx.compose.material3.o0_2.a_5)).a(),
                    p0.b_2.b(composerImpl, -198434224, new CompactCardContent()), composerImpl, 805306416 | ((flags >> 12) & 14) | (flags & 896));
        } else {
            composerImpl.e();
        }
        // This registration matches the editable row: a non-null scope gets a lambda that calls
        // CompactPremiumRow again with the captured arguments.
        k2 recomposeScope = composerImpl.Z();
        if (recomposeScope != null) {
            final class CompactRowRecompose extends ma.j_2 implements la.p_2 {
                public CompactRowRecompose() {
                    super(2);
                }

                @Override
                public final Object j0(Object composerArg, Object changedArg) {
                    i0.j_2 innerComposer = (i0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    PremiumRowKt.CompactPremiumRow(imageRes, selected, unlocked, onClickEdit, onClick, innerComposer, i6.a_2.V(changed | 1));
                    return ba.m_2.a;
                }
            }
            recomposeScope.d = new CompactRowRecompose();
        }
    }

    // Builds the animated values that follow the selected state of a row
    public static final SelectionStyle rememberSelectionAnimState(boolean selected, i0.j_2 composer) {
        // This group stays open until the final D() before the return, and every inner f call in
        // this method is paired with a D().
        composer.f(1674034659);
        // One transition from p.h1_2.c, labelled "transition", drives all three animations below.
        SelectionStatus selectionStatus = selected ? SelectionStatus.Selected : SelectionStatus.Unselected;
        p.z0_2 transition = p.h1_2.c(selectionStatus, "transition", composer, 48, 0);
        composer.f(184732935);
        p.k1_2 dpConverter = l1_2.c_4;
        composer.f(-142660079);
        SelectionStatus currentStatus = (SelectionStatus) transition.b();
        composer.f(944960732);
        // Ordinal 0 maps to an offset of 0 and ordinal 1 maps to 28, wrapped in g2.e. Any other
        // ordinal throws z3.c_2. The same mapping is computed once for the state from b() and once
        // for the state from d().
        int currentOrdinal = currentStatus.ordinal();
        float currentOffset;
        if (currentOrdinal == 0) {
            currentOffset = 0;
        } else {
            if (currentOrdinal != 1) {
                throw new z3.c_2();
            }
            currentOffset = 28;
        }
        composer.D();
        g2.e currentDp = new g2.e(currentOffset);
        SelectionStatus targetStatus = (SelectionStatus) transition.d();
        composer.f(944960732);
        int targetOrdinal = targetStatus.ordinal();
        float targetOffset;
        if (targetOrdinal == 0) {
            targetOffset = 0;
        } else {
            if (targetOrdinal != 1) {
                throw new z3.c_2();
            }
            targetOffset = 28;
        }
        composer.D();
        g2.e targetDp = new g2.e(targetOffset);
        // The segment from c() is only passed to ma.i_2.g here, and the check is repeated for each
        // animation.
        p.z0_2.b_2 segment = transition.c();
        ma.i_2.g(segment, "$this$null");
        composer.f(-575880366);
        Map visibilityThresholds = y1_2.a;
        // The offset spec is built with 0.0F, a g2.e of 0.1F and 3. The two float specs below pass
        // null and 7 instead.
        p.s0_2 offsetSpec = p.l_2.b(0.0F, new g2.e(0.1F), 3);
        composer.D();
        // p.h1_2.b receives the transition, both offsets, the spec and the dp converter l1_2.c_4,
        // with an empty label.
        p.z0_2.d_2 offsetAnimation = p.h1_2.b(transition, currentDp, targetDp, offsetSpec, dpConverter, "", composer);
        composer.D();
        composer.D();
        composer.f(-1338768149);
        p.k1_2 floatConverter = l1_2.a_5;
        composer.f(-142660079);
        SelectionStatus currentStatus2 = (SelectionStatus) transition.b();
        composer.f(1474165904);
        int currentOrdinal2 = currentStatus2.ordinal();
        float currentAlpha;
        // The alpha values are 0.0 for ordinal 0 and 0.8 for ordinal 1. They run through the float
        // converter l1_2.a_5 under the label "animateFloat".
        if (currentOrdinal2 == 0) {
            currentAlpha = 0.0F;
        } else {
            if (currentOrdinal2 != 1) {
                throw new z3.c_2();
            }
            currentAlpha = 0.8F;
        }
        composer.D();
        Float currentAlphaValue = currentAlpha;
        SelectionStatus targetStatus2 = (SelectionStatus) transition.d();
        composer.f(1474165904);
        int targetOrdinal2 = targetStatus2.ordinal();
        float targetAlpha;
        if (targetOrdinal2 == 0) {
            targetAlpha = 0.0F;
        } else {
            if (targetOrdinal2 != 1) {
                throw new z3.c_2();
            }
            targetAlpha = 0.8F;
        }
        composer.D();
        Float targetAlphaValue = targetAlpha;
        p.z0_2.b_2 segment2 = transition.c();
        ma.i_2.g(segment2, "$this$null");
        composer.f(-522164544);
        p.s0_2 alphaSpec = p.l_2.b(0.0F, null, 7);
        composer.D();
        p.z0_2.d_2 alphaAnimation = p.h1_2.b(transition, currentAlphaValue, targetAlphaValue, alphaSpec, floatConverter, "animateFloat", composer);
        composer.D();
        composer.D();
        composer.f(-1338768149);
        composer.f(-142660079);
        SelectionStatus currentStatus3 = (SelectionStatus) transition.b();
        composer.f(1475338607);
        int currentOrdinal3 = currentStatus3.ordinal();
        float currentSecond;
        // The third value is 0.6 for ordinal 0 and 1.0 for ordinal 1, under the label "twoFloat".
        if (currentOrdinal3 == 0) {
            currentSecond = 0.6F;
        } else {
            if (currentOrdinal3 != 1) {
                throw new z3.c_2();
            }
            currentSecond = 1.0F;
        }
        composer.D();
        Float currentSecondValue = currentSecond;
        SelectionStatus targetStatus3 = (SelectionStatus) transition.d();
        composer.f(1475338607);
        int targetOrdinal3 = targetStatus3.ordinal();
        float targetSecond;
        if (targetOrdinal3 == 0) {
            targetSecond = 0.6F;
        } else {
            if (targetOrdinal3 != 1) {
                throw new z3.c_2();
            }
            targetSecond = 1.0F;
        }
        composer.D();
        Float targetSecondValue = targetSecond;
        p.z0_2.b_2 segment3 = transition.c();
        ma.i_2.g(segment3, "$this$null");
        composer.f(-522164544);
        p.s0_2 secondSpec = p.l_2.b(0.0F, null, 7);
        composer.D();
        p.z0_2.d_2 secondAnimation = p.h1_2.b(transition, currentSecondValue, targetSecondValue, secondSpec, floatConverter, "twoFloat", composer);
        composer.D();
        composer.D();
        composer.f(1157296644);
        boolean transitionChanged = composer.H(transition);
        Object remembered = composer.h();
        // SelectionStyle is built from the three animation objects and cached in the slot. It is
        // rebuilt only when H(transition) returns true or the slot still holds the empty marker.
        if (transitionChanged || remembered == i0.j_2.a_2.a) {
            remembered = new SelectionStyle(offsetAnimation, alphaAnimation, secondAnimation);
            composer.x(remembered);
        }
        composer.D();
        SelectionStyle selectionStyle = (SelectionStyle) remembered;
        composer.D();
        return selectionStyle;
    }
}
