/*
 * Two composable functions built directly on Compose runtime calls. MainScreen reads state from a
 * MainViewModel, remembers a flag and a coroutine scope, and lays out a column whose list content
 * is a MainListContent holding that state and both callbacks. SelectedStylePreview draws nested
 * boxes and a column holding a preview of a numbered style, a text from R.string.selected and an
 * e4_2.b element that receives the function callback. Both functions first merge per-parameter
 * change bits into a mask and skip their body when the mask reports nothing changed. Each function
 * ends by storing a lambda in the recompose scope that calls the same function again with the same
 * arguments.
 */
package app.musicwidget.ui2;

import android.content.Context;

import androidx.compose.material3.e4_2;
import androidx.compose.material3.o5_2;
import androidx.compose.material3.z4_2;

import app.widget.preview.MusicWidgetView;
import app.viewmodel.MainViewModel;
import app.widget2.WidgetDefaults.WidgetStyle;

import i0.j_2$a_2$a;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import o1.e$a_2$a;
import o1.e$a_2$d;
import o1.e$a_2$f;

public final class MainScreenKt {
    /**
     * changed holds one bit field per parameter: modifier 14, mainViewModel 112, navigateTo 896,
     * openMenu 7168. When a field is zero, dirty gets one of two bits for it from the composer
     * check on that argument, e.g. 4 if restarted.H(modifier) is true and 2 if it is false, and
     * likewise 32/16, 256/128 and 2048/1024.
     */
    public static final void MainScreen(androidx.compose.ui.e modifier, MainViewModel mainViewModel, Function1<? super String, Unit> navigateTo, Function1<? super WidgetStyle, Unit> openMenu, i0.j_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(navigateTo, "navigateTo");
        Intrinsics.checkNotNullParameter(openMenu, "openMenu");
        i0.k_2 restarted = composer.u(-1817727247);
        if ((changed & 14) == 0) {
            dirty = (restarted.H(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.H(mainViewModel) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.l(navigateTo) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restarted.l(openMenu) ? 2048 : 1024;
        }
        int flags = dirty;
        // 5851 masks bit 0 and the two low bits of each field, and 1170 is 2 + 16 + 128 + 1024, so
        // equality holds only when every parameter carries its lower bit and bit 0 is clear. The
        // body is skipped through e() only when that holds and z() also returns true; otherwise
        // the whole layout is emitted.
        if ((flags & 5851) != 1170 || !restarted.z()) {
            i0.r1_2 statusState = a1.k_2.m(mainViewModel.statusFlow, restarted);
            i0.y1_2 primaryValue = mainViewModel.primaryValue;
            // The list and map states are unwrapped with getValue here, so MainListContent
            // receives their current values, while primaryValue and secondaryValue are passed on
            // as the holders themselves.
            List itemList = (List) mainViewModel.itemListState.getValue();
            List nameList = (List) mainViewModel.nameListState.getValue();
            Map nameMap = (Map) mainViewModel.nameMapState.getValue();
            i0.y1_2 secondaryValue = mainViewModel.secondaryValue;
            boolean optionValue = ((Boolean) mainViewModel.optionState.getValue()).booleanValue();
            restarted.f(-492369756);
            Object remembered = restarted.g0();
            j_2$a_2$a empty = i0.j_2.a_2.a;
            // The initial flag is computed only when nothing is stored yet, as the negation of
            // whether statusState currently holds Boolean.TRUE. A later change of statusState does
            // not rewrite it here.
            if (remembered == empty) {
                remembered = y7.a_2.J(!Intrinsics.areEqual(statusState.getValue(), Boolean.TRUE));
                restarted.P0(remembered);
            }
            restarted.W(false);
            i0.r1_2 invertedStatus = (i0.r1_2) remembered;
            u.j0_2 listState = androidx.compose.material3.i0_2.d0(restarted);
            restarted.f(773894976);
            restarted.f(-492369756);
            Object rememberedScope = restarted.g0();
            // The scope holder is created and stored only on the first pass, so later passes reuse
            // the same holder and the same coroutineScope read from its r field.
            if (rememberedScope == empty) {
                kotlinx.coroutines.internal.c_2 scope = i0.y0_2.f(restarted);
                i0.o0_2 canceller = new i0.o0_2(scope);
                restarted.P0(canceller);
                rememberedScope = canceller;
            }
            restarted.W(false);
            CoroutineScope coroutineScope = ((i0.o0_2) rememberedScope).r;
            restarted.W(false);
            // modifierFlags keeps only the modifier's change field (bits 1 to 3) for use in the
            // flag arithmetic below.
            int modifierFlags = flags & 14;
            restarted.f(-483455358);
            m1.b0_2 measurePolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, restarted);
            restarted.f(-1323940314);
            int compositeHash = restarted.A();
            i0.c2_2 locals = restarted.R();
            o1.e.n.getClass();
            androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
            p0.a_2 content = m1.s_2.b(modifier);
            // Worked through: shifting the 0x70 result left by 9 puts it in bits 13 to 15, which
            // 0x1c00 masks away, so contentFlags is 6 for any modifierFlags, and contentFlags >> 3
            // & 0x70 passed below is 0.
            int contentFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Layout only continues when the applier is an i0.d_2; otherwise y7.a_2.F() is called
            // and throw null ends the method.
            if (!(restarted.a_5 instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            restarted.y();
            if (restarted.M) {
                restarted.m(nodeFactory);
            } else {
                restarted.r();
            }
            y7.a_2.Q(restarted, measurePolicy, o1.e.a_2.f_4);
            y7.a_2.Q(restarted, locals, o1.e.a_2.e_3);
            e$a_2$a setHash = o1.e.a_2.i;
            // The composite hash is written again only when M is set or the stored value differs
            // from compositeHash, which keeps repeated passes with an equal hash from rewriting
            // it.
            if (restarted.M || !Intrinsics.areEqual(restarted.g0(), Integer.valueOf(compositeHash))) {
                a9.c_2.b(compositeHash, restarted, compositeHash, setHash);
            }
            a3.b_2.a(contentFlags >> 3 & 0x70, content, new i0.y2_2<>(restarted), restarted, 2058660585);
            // Every value gathered above, the callbacks and the full flags mask go into one
            // MainListContent instance, so the list content sees the view model's state as read
            // during this pass.
            u.b_2.a(t.r_2.a(androidx.compose.ui.e.a_2.c), listState, null, false, null, null, null, false, new MainListContent(invertedStatus, modifierFlags >> 6 & 0x70 | 6, optionValue, statusState, navigateTo, flags, mainViewModel, primaryValue, secondaryValue, openMenu, nameList, nameMap, coroutineScope), restarted, 0, 252);
            a0.f_2.f(restarted, false, true, false, false);
        } else {
            restarted.e();
        }
        // The recomposer is registered only when Z() returns a scope, and it receives the caller's
        // original changed value rather than the computed dirty mask.
        i0.k2 recomposeScope = restarted.Z();
        if (recomposeScope != null) {
            recomposeScope.d = new MainScreenRecomposer(modifier, mainViewModel, navigateTo, openMenu, changed);
        }
    }

    /**
     * Change fields are style 0xe, image 0x70, modifier 0x380 and function 0x1c00. The two ints
     * are checked with j and the objects with H or l, setting the higher bit of a field (4, 32,
     * 256, 2048) when the check is true.
     */
    public static final void SelectedStylePreview(int style, int image, androidx.compose.ui.e modifier, Function0<Unit> function, i0.j_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(function, "function");
        i0.k_2 restarted = composer.u(-1738011231);
        if ((changed & 0xe) == 0) {
            dirty = (restarted.j(style) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restarted.j(image) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restarted.H(modifier) ? 256 : 128;
        }
        int flags = (changed & 0x1c00) == 0 ? dirty | (restarted.l(function) ? 2048 : 1024) : dirty;
        // 0x16db equals the 5851 mask used in MainScreen and 1170 the same sum of low bits, so the
        // body is skipped only when all four parameters carry their lower bit and z() returns
        // true.
        if ((flags & 0x16db) == 1170 && restarted.z()) {
            restarted.e();
        } else {
            androidx.compose.ui.e fillModifier = androidx.compose.foundation.layout.e.d(modifier);
            restarted.f(733328855);
            u0.b_2 topStart = u0.a_2.a_3.a;
            m1.b0_2 outerPolicy = t.i_2.c(topStart, false, restarted);
            restarted.f(-1323940314);
            int outerHash = restarted.A();
            i0.c2_2 outerLocals = restarted.R();
            o1.e.n.getClass();
            androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
            p0.a_2 outerContent = m1.s_2.b(fillModifier);
            // The applier is read once and reused for the check before every nested node below, so
            // each box and column fails the same way if it is not an i0.d_2.
            i0.d_2 applier = restarted.a_5;
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            restarted.y();
            if (restarted.M) {
                restarted.m(nodeFactory);
            } else {
                restarted.r();
            }
            e$a_2$d setMeasurePolicy = o1.e.a_2.f_4;
            y7.a_2.Q(restarted, outerPolicy, setMeasurePolicy);
            e$a_2$f setLocals = o1.e.a_2.e_3;
            y7.a_2.Q(restarted, outerLocals, setLocals);
            e$a_2$a setHash = o1.e.a_2.i;
            if (restarted.M || !Intrinsics.areEqual(restarted.g0(), Integer.valueOf(outerHash))) {
                a9.c_2.b(outerHash, restarted, outerHash, setHash);
            }
            a3.b_2.a(0, outerContent, new i0.y2_2<>(restarted), restarted, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.ui.e.a_2 modifierCompanion = androidx.compose.ui.e.a_2.c;
            androidx.compose.ui.e clipped = y7.a_2.t(modifierCompanion, y.f_2.b(16));
            i0.p3_2 schemeLocal = androidx.compose.material3.o0_2.a_5;
            androidx.compose.ui.e background = androidx.compose.foundation.c_2.b(clipped,
                    ((androidx.compose.material3.n0_2) restarted.n(schemeLocal)).u());
            u0.b_2 center = u0.a_2.a_3.d;
            // The card box is built on the clipped background modifier aligned to center within
            // the outer box, and topStart is reused as its own content alignment.
            androidx.compose.ui.e cardModifier = boxScope.a(background, center);
            restarted.f(733328855);
            m1.b0_2 cardPolicy = t.i_2.c(topStart, false, restarted);
            restarted.f(-1323940314);
            int cardHash = restarted.A();
            i0.c2_2 cardLocals = restarted.R();
            p0.a_2 cardContent = m1.s_2.b(cardModifier);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            restarted.y();
            if (restarted.M) {
                restarted.m(nodeFactory);
            } else {
                restarted.r();
            }
            y7.a_2.Q(restarted, cardPolicy, setMeasurePolicy);
            y7.a_2.Q(restarted, cardLocals, setLocals);
            if (restarted.M || !Intrinsics.areEqual(restarted.g0(), Integer.valueOf(cardHash))) {
                a9.c_2.b(cardHash, restarted, cardHash, setHash);
            }
            a3.b_2.a(0, cardContent, new i0.y2_2<>(restarted), restarted, 2058660585);
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.d_2.d(boxScope.a(modifierCompanion, center), 24);
            u0.b_2.a_2 columnAlignment = u0.a_2.a_3.m;
            restarted.f(-483455358);
            m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, restarted);
            restarted.f(-1323940314);
            int columnHash = restarted.A();
            i0.c2_2 columnLocals = restarted.R();
            p0.a_2 columnContent = m1.s_2.b(columnModifier);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            restarted.y();
            if (restarted.M) {
                restarted.m(nodeFactory);
            } else {
                restarted.r();
            }
            y7.a_2.Q(restarted, columnPolicy, setMeasurePolicy);
            y7.a_2.Q(restarted, columnLocals, setLocals);
            if (restarted.M || !Intrinsics.areEqual(restarted.g0(), Integer.valueOf(columnHash))) {
                a9.c_2.b(columnHash, restarted, columnHash, setHash);
            }
            a3.b_2.a(0, columnContent, new i0.y2_2<>(restarted), restarted, 2058660585);
            // Styles shown as a picture
            if (((((style >= 0 && style < 44 ? 1 : 0) != 0 || 50 <= style && style < 58 ? 1 : 0) != 0 || 64 <= style && style < 72 ? 1 : 0) != 0
                    || style == 77 ? 1 : 0) != 0) {
                // Reached for style 0 to 43, 50 to 57, 64 to 71 or exactly 77; style 20 lands
                // here, style 44 does not. flags >> 3 & 0xe moves image's 0x70 field down into the
                // first slot of the callee's flags, ORed with 0x1b0.
                restarted.f(-1486638627);
                k4.a_2.a(image, "Style selected", androidx.compose.foundation.layout.e.j(modifierCompanion, 175), null, null, 0.0F, null,
                        null, restarted, flags >> 3 & 0xe | 0x1b0, 248);
                restarted.W(false);
            } else {
                // Styles shown through a MusicWidgetView
                int inViewRange = 58 <= style && style < 61 ? 1 : 0;
                j_2$a_2$a emptyValue = i0.j_2.a_2.a;
                // 0.4 stays in effect when no branch below overrides it: style 60 in the first
                // view branch and style 63 in the other.
                float scale = 0.4F;
                androidx.compose.ui.e viewModifier;
                Function1 factory;
                Function1 update;
                if (inViewRange != 0) {
                    restarted.f(-1486638265);
                    androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.e.j(modifierCompanion, 175);
                    restarted.f(733328855);
                    m1.b0_2 boxPolicy = t.i_2.c(topStart, false, restarted);
                    restarted.f(-1323940314);
                    int boxHash = restarted.A();
                    i0.c2_2 boxLocals = restarted.R();
                    p0.a_2 boxContent = m1.s_2.b(boxModifier);
                    if (!(applier instanceof i0.d_2)) {
                        y7.a_2.F();
                        throw null;
                    }
                    restarted.y();
                    if (restarted.M) {
                        restarted.m(nodeFactory);
                    } else {
                        restarted.r();
                    }
                    y7.a_2.Q(restarted, boxPolicy, setMeasurePolicy);
                    y7.a_2.Q(restarted, boxLocals, setLocals);
                    if (restarted.M || !Intrinsics.areEqual(restarted.g0(), Integer.valueOf(boxHash))) {
                        a9.c_2.b(boxHash, restarted, boxHash, setHash);
                    }
                    a3.b_2.a(0, boxContent, new i0.y2_2<>(restarted), restarted, 2058660585);
                    // Within this branch style 58 gives 1.0, style 59 gives 0.7, and style 60
                    // falls to the default and keeps 0.4.
                    switch (style) {
                        case 58:
                        case 61:
                            scale = 1.0F;
                            break;
                        case 59:
                        case 62:
                            scale = 0.7F;
                            break;
                        default:
                            break;
                    }
                    viewModifier = boxScope.a(androidx.compose.foundation.layout.e.b(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.d(modifierCompanion),
                            4), scale * 1.0F), center);
                    // style is boxed so it can be checked as the key of the cached factory below.
                    Integer styleKey = style;
                    restarted.f(1157296644);
                    boolean keyChanged = restarted.H(styleKey);
                    Object cached = restarted.g0();
                    // A new ViewFactory is built only when keyChanged is set or nothing was
                    // cached; otherwise the earlier instance is reused. Keying on style means
                    // switching, say, from 58 to 59 builds a factory that creates views for 59.
                    if (keyChanged || cached == emptyValue) {
                        final class ViewFactory extends Lambda implements Function1 {
                            public ViewFactory() {
                                super(1);
                            }

                            @Override
                            public final Object invoke(Object input) {
                                Context context = (Context) input;
                                Intrinsics.checkNotNullParameter(context, "context");
                                // Views from this factory receive true as the third argument,
                                // unlike the false used for styles 44 to 49 and 61 to 63.
                                return new MusicWidgetView(context, style, true);
                            }
                        }
                        cached = new ViewFactory();
                        restarted.P0(cached);
                    }
                    restarted.W(false);
                    factory = (Function1) cached;
                    // The shared singleton calls updatePreview on the view, so each pass refreshes
                    // the existing view instead of building a new one.
                    update = DismissWidgetAction.INSTANCE;
                    h2.c_2.a(factory, viewModifier, update, restarted, 384, 0);
                    a0.f_2.f(restarted, false, true, false, false);
                } else if (((44 <= style && style < 50 ? 1 : 0) != 0 || 61 <= style && style < 64 ? 1 : 0) == 0) {
                    restarted.f(-1486635584);
                } else {
                    restarted.f(-1486636894);
                    androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.e.j(modifierCompanion, 175);
                    restarted.f(733328855);
                    m1.b0_2 boxPolicy = t.i_2.c(topStart, false, restarted);
                    restarted.f(-1323940314);
                    int boxHash = restarted.A();
                    i0.c2_2 boxLocals = restarted.R();
                    p0.a_2 boxContent = m1.s_2.b(boxModifier);
                    if (!(applier instanceof i0.d_2)) {
                        y7.a_2.F();
                        throw null;
                    }
                    restarted.y();
                    if (restarted.M) {
                        restarted.m(nodeFactory);
                    } else {
                        restarted.r();
                    }
                    y7.a_2.Q(restarted, boxPolicy, setMeasurePolicy);
                    y7.a_2.Q(restarted, boxLocals, setLocals);
                    if (restarted.M || !Intrinsics.areEqual(restarted.g0(), Integer.valueOf(boxHash))) {
                        a9.c_2.b(boxHash, restarted, boxHash, setHash);
                    }
                    a3.b_2.a(0, boxContent, new i0.y2_2<>(restarted), restarted, 2058660585);
                    // Within this branch style 44 to 49 or 61 gives 1.0, style 62 gives 0.7, and
                    // style 63 keeps 0.4.
                    if ((style != 58 && style != 61 && (44 > style || style >= 50) ? 0 : 1) != 0) {
                        scale = 1.0F;
                    } else if ((style == 62 || style == 59 ? 1 : 0) != 0) {
                        scale = 0.7F;
                    }
                    viewModifier = boxScope.a(androidx.compose.foundation.layout.e.b(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.d(modifierCompanion),
                            4), scale * 1.0F), center);
                    Integer styleKey = style;
                    restarted.f(1157296644);
                    boolean keyChanged = restarted.H(styleKey);
                    Object cached = restarted.g0();
                    // Same caching rule as above, keyed on style, but the cached factory is an
                    // AltViewFactory.
                    if (keyChanged || cached == emptyValue) {
                        final class AltViewFactory extends Lambda implements Function1 {
                            public AltViewFactory() {
                                super(1);
                            }

                            @Override
                            public final Object invoke(Object input) {
                                Context context = (Context) input;
                                Intrinsics.checkNotNullParameter(context, "context");
                                return new MusicWidgetView(context, style, false);
                            }
                        }
                        cached = new AltViewFactory();
                        restarted.P0(cached);
                    }
                    restarted.W(false);
                    factory = (Function1) cached;
                    // This branch uses DismissWidgetAltAction as the update callback instead of
                    // DismissWidgetAction.
                    update = DismissWidgetAltAction.INSTANCE;
                    h2.c_2.a(factory, viewModifier, update, restarted, 384, 0);
                    a0.f_2.f(restarted, false, true, false, false);
                }
                restarted.W(false);
            }
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifierCompanion, 12), restarted, 6);
            o5_2.b(z4_2.I(com.drameno.musicwidgetandroid12.R.string.selected, restarted), null,
                    ((androidx.compose.material3.n0_2) restarted.n(schemeLocal)).q(), z4_2.t(14), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, restarted, 3072, 0, 131058);
            a0.f_2.f(restarted, false, true, false, false);
            long tint = z0.s_2.b(((androidx.compose.material3.n0_2) restarted.n(schemeLocal)).x(), 0.8F);
            // flags >> 9 & 0xe moves function's 0x1c00 change field into the callee's first slot,
            // so the element sees whether the callback changed.
            e4_2.b(function, boxScope.a(modifierCompanion, u0.a_2.a_3.h), false, null, tint, 0L, 0.0F, 0.0F, null, null, MainComposables.iconContent, restarted, flags >> 9 & 0xe,
                    1004);
            a0.f_2.f(restarted, false, true, false, false);
            a0.f_2.f(restarted, false, true, false, false);
        }
        i0.k2 recomposeScope = restarted.Z();
        if (recomposeScope != null) {
            final class SelectedStylePreviewRecomposer extends Lambda implements Function2 {
                public SelectedStylePreviewRecomposer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    i0.j_2 innerComposer = (i0.j_2) composerObject;
                    ((Number) changedObject).intValue();
                    // The lambda ignores its own changed argument and always passes the original
                    // changed with bit 0 set through i6.a_2.V, together with the captured style,
                    // image, modifier and function.
                    MainScreenKt.SelectedStylePreview(style, image, modifier, function, innerComposer, i6.a_2.V(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.d = new SelectedStylePreviewRecomposer();
        }
    }
}
