/*
 * Composes a settings screen from a MainViewModel. It shows a titled header, a lazy row of player
 * items, a switch whose caption follows its own state, and two sliders with numeric readouts.
 * SettingsContent reads view-model values into state holders, nests rows and columns, and passes
 * the view model to each control's callbacks. AppSelectorRow builds icon and color lists and hands
 * them, with resource app names and packages, to the row's items, then adds one trailing item.
 * AppSelectorButton draws one button whose container color depends on selected. Each function ends
 * by storing a restart callback, built from its own arguments, in the scope returned by Z().
 */
package app.musicwidget.ui2;

import androidx.compose.material3.a5_2;
import androidx.compose.material3.o5_2;
import androidx.compose.material3.v3_2;
import androidx.compose.material3.y4_2;
import androidx.compose.material3.z4_2;

import com.drameno.musicwidgetandroid12.R;

import i0.j_2$a_2$a;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o1.e$a_2$a;
import o1.e$a_2$d;
import o1.e$a_2$f;

import t.d_2$j;

import app.viewmodel.MainViewModel;

/**
 * Holds only static functions and declares no fields, so all shared data lives in the
 * MainViewModel passed in.
 */
public final class SettingsScreen {
    /**
     * The caller's modifier reaches only the header column, through paddedModifier. navigateTo is
     * used only to build SelectOtherPackageAction and the restart callback. changed is passed only
     * to the restart callback.
     */
    public static final void SettingsContent(androidx.compose.ui.e modifier, MainViewModel mainViewModel,
            Function1<? super String, Unit> navigateTo, i0.j_2 composer, int changed) {
        // Every argument is checked before any composition work, so a null argument throws at
        // entry rather than partway through building the layout.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(navigateTo, "navigateTo");
        i0.k_2 composerImpl = composer.u(932664122);
        composerImpl.f(-483455358);
        // companion is the base modifier for every block except the header, which is why the rows
        // and sliders ignore the caller's modifier.
        androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
        d_2$j top = t.d_2.c;
        u0.b_2.a_2 start = u0.a_2.a_3.l;
        // The outer column and the switch, corner and blur label columns are all built from the
        // same top and start pair. The header column swaps top for spacedArrangement.
        m1.b0_2 outerPolicy = t.p_2.a(top, start, composerImpl);
        composerImpl.f(-1323940314);
        // outerKeyHash is read before the node step so it can be compared with the cached value at
        // the a9.c_2.b step below.
        int outerKeyHash = composerImpl.A();
        i0.c2_2 outerLocals = composerImpl.R();
        androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
        p0.a_2 outerContent = m1.s_2.b(companion);
        // applier is read once here and reused by the type check in every nested block below.
        i0.d_2 applier = composerImpl.a_5;
        // If applier is not an i0.d_2, this path ends in throw null, so composition continues only
        // with an i0.d_2 applier. Every nested block repeats the check on the same object.
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composerImpl.y();
        // On the M path a new node is made from nodeFactory, otherwise r() is called. The setters
        // that follow run on both paths.
        if (composerImpl.M) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.r();
        }
        e$a_2$d setMeasurePolicy = o1.e.a_2.f_4;
        // Each block sets its policy, then its locals, then its key hash, in that order after the
        // node step. Every nested block below repeats this sequence.
        y7.a_2.Q(composerImpl, outerPolicy, setMeasurePolicy);
        e$a_2$f setLocals = o1.e.a_2.e_3;
        y7.a_2.Q(composerImpl, outerLocals, setLocals);
        e$a_2$a setKeyHash = o1.e.a_2.i;
        // a9.c_2.b is called only on the M path or when g0() returns something other than
        // outerKeyHash. For example, a later pass with an equal hash skips it.
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), outerKeyHash)) {
            a9.c_2.b(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
        }
        a3.b_2.a(0, outerContent, new i0.y2_2<>(composerImpl), composerImpl, 2058660585);
        // Three view-model values become state holders, each read with a default passed alongside:
        // false for autoSwitchEnabled, an empty string for selectedPackageName and 18.0F for
        // textSize.
        i0.o3 autoSwitch = a1.k_2.n(mainViewModel.autoSwitchEnabled, Boolean.FALSE, composerImpl);
        i0.o3 selectedPackageNameState = a1.k_2.n(mainViewModel.selectedPackageName, "", composerImpl);
        // cornerRadiusState is seeded from textSize. The corner readout and slider both read it,
        // and SliderPositionSaver receives it.
        i0.r1_2 cornerRadiusState = a1.k_2.n(mainViewModel.textSize, 18.0F, composerImpl);
        // Blur radius state is remembered once, seeded from the view model or 5 when it has no value yet.
        composerImpl.f(-492369756);
        // The view model is consulted only while this slot holds emptySlot. Once a holder is
        // stored, later runs reuse it even if columnCount changes.
        Object rememberedBlur = composerImpl.g0();
        j_2$a_2$a emptySlot = i0.j_2.a_2.a;
        if (rememberedBlur == emptySlot) {
            Integer storedBlur = mainViewModel.columnCount.d();
            // For example, a columnCount of 12 gives 12.0F. The int is widened to float before
            // y7.a_2.J wraps it.
            rememberedBlur = y7.a_2.J(storedBlur != null ? (float) storedBlur.intValue() : 5.0F);
            composerImpl.P0(rememberedBlur);
        }
        composerImpl.W(false);
        i0.r1_2 blurRadiusState = (i0.r1_2) rememberedBlur;
        // Unlike the three values above, selectedMediaApp is read directly on each run, not
        // through a state holder. It feeds only the switch's enabled check.
        String selectedMediaApp = (String) mainViewModel.selectedMediaApp.getValue();
        androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 24, 0.0F, 0.0F,
                13);
        // This one value sets the spacing for the header, all three rows and both sliders, so
        // changing it moves all of them together.
        float horizontalPadding = 32;
        androidx.compose.ui.e headerModifier = androidx.compose.foundation.layout.e.d(
                androidx.compose.foundation.layout.d_2.f(paddedModifier, horizontalPadding, 0.0F, 2));
        // spacedArrangement is used by the header column and the three rows. The label columns
        // inside the rows use top instead.
        var spacedArrangement = t.d_2.f;
        composerImpl.f(-483455358);
        m1.b0_2 headerPolicy = t.p_2.a(spacedArrangement, start, composerImpl);
        composerImpl.f(-1323940314);
        int headerKeyHash = composerImpl.A();
        i0.c2_2 headerLocals = composerImpl.R();
        p0.a_2 headerContent = m1.s_2.b(headerModifier);
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.M) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.r();
        }
        y7.a_2.Q(composerImpl, headerPolicy, setMeasurePolicy);
        y7.a_2.Q(composerImpl, headerLocals, setLocals);
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), headerKeyHash)) {
            a9.c_2.b(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
        }
        a3.b_2.a(0, headerContent, new i0.y2_2<>(composerImpl), composerImpl, 2058660585);
        // The header holds two texts: a size-16 title in titleWeight with style h, then a size-12
        // line with style k, both styles taken from p1_2.m.
        String defaultPlayerTitle = z4_2.I(R.string.default_player, composerImpl);
        z1.q_2 titleWeight = z1.q_2.w;
        u1.z_2 defaultPlayerLabelTextStyle = androidx.compose.material3.p1_2.m(composerImpl).h;
        o5_2.b(defaultPlayerTitle, null, 0L, z4_2.t(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, defaultPlayerLabelTextStyle, composerImpl, 199680, 0, 65494);
        String selectDefaultPlayerText = z4_2.I(R.string.select_default_player, composerImpl);
        u1.z_2 headerBodyStyle = androidx.compose.material3.p1_2.m(composerImpl).k;
        o5_2.b(selectDefaultPlayerText, null, 0L, z4_2.t(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, headerBodyStyle, composerImpl, 3072, 0, 65526);
        composerImpl.W(false);
        composerImpl.W(true);
        composerImpl.W(false);
        composerImpl.W(false);
        // AppSelectorRow sits at the outer column level between the header and the switch row. Its
        // action combines the view model with navigateTo.
        AppSelectorRow(mainViewModel, new SelectOtherPackageAction(mainViewModel, navigateTo), composerImpl, 8);
        // Each setting row starts from companion with the same width step and horizontalPadding,
        // so none of them follows the caller's modifier.
        androidx.compose.ui.e switchRowModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.e.d(companion), horizontalPadding, 0.0F, 2);
        u0.b_2.b_3 centerVertically = u0.a_2.a_3.j;
        composerImpl.f(693286680);
        m1.b0_2 switchRowPolicy = t.m1_2.a(spacedArrangement, centerVertically, composerImpl);
        composerImpl.f(-1323940314);
        int switchRowKeyHash = composerImpl.A();
        i0.c2_2 switchRowLocals = composerImpl.R();
        p0.a_2 switchRowContent = m1.s_2.b(switchRowModifier);
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.M) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.r();
        }
        y7.a_2.Q(composerImpl, switchRowPolicy, setMeasurePolicy);
        y7.a_2.Q(composerImpl, switchRowLocals, setLocals);
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), switchRowKeyHash)) {
            a9.c_2.b(switchRowKeyHash, composerImpl, switchRowKeyHash, setKeyHash);
        }
        a3.b_2.a(0, switchRowContent, new i0.y2_2<>(composerImpl), composerImpl, 2058660585);
        // endPadding is reused for the label columns and for the label texts in the switch and
        // corner rows.
        float endPadding = 16;
        // Here t.o1_2.a wraps the padded modifier. The blur row applies t.o1_2.a before its
        // padding, and the corner row's label column uses neither.
        androidx.compose.ui.e switchLabelModifier = t.o1_2.a(androidx.compose.foundation.layout.d_2.h(companion, 0.0F,
                0.0F, endPadding, 0.0F, 11));
        composerImpl.f(-483455358);
        m1.b0_2 switchLabelPolicy = t.p_2.a(top, start, composerImpl);
        composerImpl.f(-1323940314);
        int switchLabelKeyHash = composerImpl.A();
        i0.c2_2 switchLabelLocals = composerImpl.R();
        p0.a_2 switchLabelContent = m1.s_2.b(switchLabelModifier);
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.M) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.r();
        }
        y7.a_2.Q(composerImpl, switchLabelPolicy, setMeasurePolicy);
        y7.a_2.Q(composerImpl, switchLabelLocals, setLocals);
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), switchLabelKeyHash)) {
            a9.c_2.b(switchLabelKeyHash, composerImpl, switchLabelKeyHash, setKeyHash);
        }
        a3.b_2.a(0, switchLabelContent, new i0.y2_2<>(composerImpl), composerImpl, 2058660585);
        String onlySelectedPlayerTitle = z4_2.I(R.string.use_only_selected_player, composerImpl);
        u1.z_2 switchTitleStyle = androidx.compose.material3.p1_2.m(composerImpl).h;
        long switchTitleSize = z4_2.t(16);
        o5_2.b(onlySelectedPlayerTitle, androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 0.0F, endPadding, 0.0F,
                11), 0L, switchTitleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                switchTitleStyle, composerImpl, 199728, 0, 65492);
        // autoSwitch is read twice: here to pick the caption, and below as the switch's checked
        // value.
        Object onlyOnePlayerValue = autoSwitch.getValue();
        Intrinsics.checkNotNullExpressionValue(onlyOnePlayerValue, "onlyOnePlayer.value");
        // true selects only_show_info and false selects work_with_active, so toggling the switch
        // also swaps the line under its title.
        String switchDescription = z4_2.I(((Boolean) onlyOnePlayerValue).booleanValue() ? R.string.only_show_info
                : R.string.work_with_active, composerImpl);
        u1.z_2 switchBodyStyle = androidx.compose.material3.p1_2.m(composerImpl).k;
        long switchBodySize = z4_2.t(12);
        o5_2.b(switchDescription, androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 0.0F, endPadding, 0.0F,
                11), 0L, switchBodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, switchBodyStyle,
                composerImpl, 3120, 0, 65524);
        a0.f_2.f(composerImpl, false, true, false, false);
        Boolean switchChecked = (Boolean) autoSwitch.getValue();
        Object packageSelectedValue = selectedPackageNameState.getValue();
        Intrinsics.checkNotNullExpressionValue(packageSelectedValue, "packageSelected.value");
        // The switch only becomes usable once a player package or a media app has been chosen.
        boolean switchEnabled = !ua.e.A0((CharSequence) packageSelectedValue) || !ua.e.A0(selectedMediaApp);
        // The switch colors, both slider color sets and both numeric readouts all use
        // p1_2.i(composerImpl).x(), so they share one color.
        y4_2 switchColors = z4_2.p(androidx.compose.material3.p1_2.i(composerImpl).x(), composerImpl, 65533);
        Intrinsics.checkNotNullExpressionValue(switchChecked, "value");
        // The checked value comes only from the view model's autoSwitchEnabled, not from local
        // state. Changes are passed to BooleanSettingHandler built around the view model.
        a5_2.a(switchChecked, new BooleanSettingHandler(mainViewModel), null, null, switchEnabled, switchColors, null,
                composerImpl, 0, 76);
        a0.f_2.f(composerImpl, false, true, false, false);
        androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 52), composerImpl, 6);
        androidx.compose.ui.e cornerRowModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.e.d(companion), horizontalPadding, 0.0F, 2);
        composerImpl.f(693286680);
        m1.b0_2 cornerRowPolicy = t.m1_2.a(spacedArrangement, centerVertically, composerImpl);
        composerImpl.f(-1323940314);
        int cornerRowKeyHash = composerImpl.A();
        i0.c2_2 cornerRowLocals = composerImpl.R();
        p0.a_2 cornerRowContent = m1.s_2.b(cornerRowModifier);
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.M) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.r();
        }
        y7.a_2.Q(composerImpl, cornerRowPolicy, setMeasurePolicy);
        y7.a_2.Q(composerImpl, cornerRowLocals, setLocals);
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), cornerRowKeyHash)) {
            a9.c_2.b(cornerRowKeyHash, composerImpl, cornerRowKeyHash, setKeyHash);
        }
        // This row and the blur row call h0 on their content and then f(2058660585) directly,
        // where the other blocks pass the same number through a3.b_2.a.
        cornerRowContent.h0(new i0.y2_2<>(composerImpl), composerImpl, 0);
        composerImpl.f(2058660585);
        composerImpl.f(-483455358);
        m1.b0_2 cornerLabelPolicy = t.p_2.a(top, start, composerImpl);
        composerImpl.f(-1323940314);
        int cornerLabelKeyHash = composerImpl.A();
        i0.c2_2 cornerLabelLocals = composerImpl.R();
        // The corner label column is built from companion alone, without the t.o1_2.a and
        // endPadding used by the other two label columns. Its texts carry the padding instead.
        p0.a_2 cornerLabelContent = m1.s_2.b(companion);
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.M) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.r();
        }
        y7.a_2.Q(composerImpl, cornerLabelPolicy, setMeasurePolicy);
        y7.a_2.Q(composerImpl, cornerLabelLocals, setLocals);
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), cornerLabelKeyHash)) {
            a9.c_2.b(cornerLabelKeyHash, composerImpl, cornerLabelKeyHash, setKeyHash);
        }
        a3.b_2.a(0, cornerLabelContent, new i0.y2_2<>(composerImpl), composerImpl, 2058660585);
        String cornerRadiusTitle = z4_2.I(R.string.corner_radius, composerImpl);
        u1.z_2 cornerTitleStyle = androidx.compose.material3.p1_2.m(composerImpl).h;
        long cornerTitleSize = z4_2.t(16);
        o5_2.b(cornerRadiusTitle, androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 0.0F, endPadding, 0.0F, 11),
                0L, cornerTitleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, cornerTitleStyle,
                composerImpl, 199728, 0, 65492);
        String modifyRadiusText = z4_2.I(R.string.modify_radius, composerImpl);
        u1.z_2 cornerBodyStyle = androidx.compose.material3.p1_2.m(composerImpl).k;
        long cornerBodySize = z4_2.t(12);
        o5_2.b(modifyRadiusText, androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 0.0F, endPadding, 0.0F, 11),
                0L, cornerBodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cornerBodyStyle,
                composerImpl, 3120, 0, 65524);
        a0.f_2.f(composerImpl, false, true, false, false);
        // The readout casts the float to int, which truncates toward zero. For example, 17.8F is
        // shown as "17" and 18.0F as "18".
        o5_2.b(String.valueOf((int) ((Number) cornerRadiusState.getValue()).floatValue()), null,
                androidx.compose.material3.p1_2.i(composerImpl).x(), 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, androidx.compose.material3.p1_2.m(composerImpl).h, composerImpl, 196608, 0, 65498);
        a0.f_2.f(composerImpl, false, true, false, false);
        // cornerRadius is a boxed Float and is checked non-null before it reaches the slider, so a
        // null value throws here.
        Float cornerRadius = (Float) cornerRadiusState.getValue();
        ra.a_2 cornerRange = new ra.a_2(75.0F);
        androidx.compose.material3.p3_2 cornerSliderColors = androidx.compose.material3.r3_2.c(
                androidx.compose.material3.p1_2.i(composerImpl).x(), androidx.compose.material3.p1_2.i(composerImpl)
                        .x(), composerImpl, 1020);
        float sliderTopPadding = 12;
        androidx.compose.ui.e cornerSliderModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.h(companion, 0.0F, sliderTopPadding, 0.0F, 0.0F, 13),
                horizontalPadding, 0.0F, 2);
        Intrinsics.checkNotNullExpressionValue(cornerRadius, "value");
        // Value changes go straight to FloatSettingHandler with the view model.
        // SliderPositionSaver receives the view model and cornerRadiusState. This function never
        // writes cornerRadiusState itself.
        v3_2.a(cornerRadius, new FloatSettingHandler(mainViewModel), cornerSliderModifier, false, cornerRange, 0,
                new SliderPositionSaver(mainViewModel, cornerRadiusState), cornerSliderColors, null, composerImpl, 384,
                296);
        androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 48), composerImpl, 6);
        androidx.compose.ui.e blurRowModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.e.d(companion), horizontalPadding, 0.0F, 2);
        composerImpl.f(693286680);
        m1.b0_2 blurRowPolicy = t.m1_2.a(spacedArrangement, centerVertically, composerImpl);
        composerImpl.f(-1323940314);
        int blurRowKeyHash = composerImpl.A();
        i0.c2_2 blurRowLocals = composerImpl.R();
        p0.a_2 blurRowContent = m1.s_2.b(blurRowModifier);
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.M) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.r();
        }
        y7.a_2.Q(composerImpl, blurRowPolicy, setMeasurePolicy);
        y7.a_2.Q(composerImpl, blurRowLocals, setLocals);
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), blurRowKeyHash)) {
            a9.c_2.b(blurRowKeyHash, composerImpl, blurRowKeyHash, setKeyHash);
        }
        blurRowContent.h0(new i0.y2_2<>(composerImpl), composerImpl, 0);
        composerImpl.f(2058660585);
        androidx.compose.ui.e blurLabelModifier = androidx.compose.foundation.layout.d_2.h(t.o1_2.a(companion), 0.0F,
                0.0F, endPadding, 0.0F, 11);
        composerImpl.f(-483455358);
        m1.b0_2 blurLabelPolicy = t.p_2.a(top, start, composerImpl);
        composerImpl.f(-1323940314);
        int blurLabelKeyHash = composerImpl.A();
        i0.c2_2 blurLabelLocals = composerImpl.R();
        p0.a_2 blurLabelContent = m1.s_2.b(blurLabelModifier);
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composerImpl.y();
        if (composerImpl.M) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.r();
        }
        y7.a_2.Q(composerImpl, blurLabelPolicy, setMeasurePolicy);
        y7.a_2.Q(composerImpl, blurLabelLocals, setLocals);
        if (composerImpl.M || !Intrinsics.areEqual(composerImpl.g0(), blurLabelKeyHash)) {
            a9.c_2.b(blurLabelKeyHash, composerImpl, blurLabelKeyHash, setKeyHash);
        }
        a3.b_2.a(0, blurLabelContent, new i0.y2_2<>(composerImpl), composerImpl, 2058660585);
        // The blur texts have no modifier of their own. Their endPadding sits only on
        // blurLabelModifier, unlike the switch row, which pads both the column and each text.
        String blurRadiusTitle = z4_2.I(R.string.blur_radius, composerImpl);
        u1.z_2 blurTitleStyle = androidx.compose.material3.p1_2.m(composerImpl).h;
        o5_2.b(blurRadiusTitle, null, 0L, z4_2.t(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                blurTitleStyle, composerImpl, 199680, 0, 65494);
        String onlyForBlurText = z4_2.I(R.string.only_for_blur, composerImpl);
        u1.z_2 blurBodyStyle = androidx.compose.material3.p1_2.m(composerImpl).k;
        o5_2.b(onlyForBlurText, null, 0L, z4_2.t(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                blurBodyStyle, composerImpl, 3072, 0, 65526);
        a0.f_2.f(composerImpl, false, true, false, false);
        // Same truncating readout as the corner row. For example, the fallback 5.0F shows as "5".
        o5_2.b(String.valueOf((int) ((Number) blurRadiusState.getValue()).floatValue()), null,
                androidx.compose.material3.p1_2.i(composerImpl).x(), 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, androidx.compose.material3.p1_2.m(composerImpl).h, composerImpl, 196608, 0, 65498);
        a0.f_2.f(composerImpl, false, true, false, false);
        // blurRadius is unboxed to a primitive float here, so unlike cornerRadius it needs no null
        // check.
        float blurRadius = ((Number) blurRadiusState.getValue()).floatValue();
        ra.a_2 blurRange = new ra.a_2(50.0F);
        androidx.compose.material3.p3_2 blurSliderColors = androidx.compose.material3.r3_2.c(
                androidx.compose.material3.p1_2.i(composerImpl).x(), androidx.compose.material3.p1_2.i(composerImpl)
                        .x(), composerImpl, 1020);
        androidx.compose.ui.e blurSliderModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.h(companion, 0.0F, sliderTopPadding, 0.0F, 0.0F, 13),
                horizontalPadding, 0.0F, 2);
        // The value-change callback is remembered per blur state instance.
        composerImpl.f(1157296644);
        boolean blurStateChanged = composerImpl.H(blurRadiusState);
        Object blurUpdater = composerImpl.g0();
        if (blurStateChanged || blurUpdater == emptySlot) {
            blurUpdater = new SliderStateUpdater(blurRadiusState);
            composerImpl.P0(blurUpdater);
        }
        composerImpl.W(false);
        // Value changes go through blurUpdater to the remembered blurRadiusState only.
        // IntSettingSaver gets the view model and that state, so this function never writes
        // columnCount on a value change.
        v3_2.a(blurRadius, (Function1) blurUpdater, blurSliderModifier, false, blurRange, 0,
                new IntSettingSaver(mainViewModel, blurRadiusState), blurSliderColors, null, composerImpl, 384, 296);
        a0.f_2.f(composerImpl, false, true, false, false);
        androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 40), composerImpl, 6);
        // When Z() returns null, no restart callback is stored. Otherwise d gets a
        // SettingsScreenContent holding all four original arguments.
        i0.k2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new SettingsScreenContent(modifier, mainViewModel, navigateTo, changed);
        }
    }

    /**
     * Builds the player picker. The icon and color lists, the supported_apps and package_apps
     * arrays, and state holders for installedApps and selectedPackageName are all captured by
     * LazyRowContent. function goes only to the trailing OtherPlayerItem and the restart callback.
     */
    public static final void AppSelectorRow(MainViewModel mainViewModel, Function0<Unit> function, i0.j_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(function, "function");
        i0.k_2 composerImpl = composer.u(1752014618);
        // icons and colors are built in step, 13 entries each, and both lists are handed to
        // SelectableItemsContent together. An entry added to one array belongs at the same index
        // in the other.
        Integer[] icons = new Integer[13];
        // The chained assignment keeps the ic_spotify value so index 7 can reuse it. Entries 0 and
        // 7 therefore carry the same icon.
        Integer spotifyIcon = icons[0] = R.drawable.ic_spotify;
        icons[1] = R.drawable.ic_apple_music_icon;
        icons[2] = R.drawable.ic_outline_play_circle_outline_24;
        icons[3] = R.drawable.ic_deezer;
        icons[4] = R.drawable.ic_tidal;
        icons[5] = R.drawable.ic_amazon;
        icons[6] = R.drawable.ic_musicmatch_icon;
        icons[7] = spotifyIcon;
        icons[8] = R.drawable.ic_pandora_icon;
        icons[9] = R.drawable.ic_soundcloud_icon;
        icons[10] = R.drawable.ic_gaana_icon;
        icons[11] = R.drawable.ic_jiosaavn_icon;
        icons[12] = R.drawable.ic_ungama_icon;
        List iconList = androidx.compose.material3.i0_2.R(icons);
        Integer[] colors = new Integer[13];
        // The values kept by the chained assignments are reused: index 7 gets index 0's color, and
        // indices 10, 11 and 12 get the colors at 2, 3 and 5.
        Integer spotifyColor = colors[0] = R.color.black_spotify;
        colors[1] = R.color.apple_music;
        Integer youtubeMusicColor = colors[2] = R.color.youtube_music;
        Integer deezerColor = colors[3] = R.color.deezer_3;
        colors[4] = R.color.black;
        Integer amazonColor = colors[5] = R.color.amazon;
        colors[6] = R.color.musixmatch;
        colors[7] = spotifyColor;
        colors[8] = R.color.pandora;
        colors[9] = R.color.soundcloud;
        colors[10] = youtubeMusicColor;
        colors[11] = deezerColor;
        colors[12] = amazonColor;
        List colorList = androidx.compose.material3.i0_2.R(colors);
        // Both string arrays go to SelectableItemsContent next to the two lists, while the item
        // count is taken from iconList alone.
        String[] supportedApps = z4_2.H(R.array.supported_apps, composerImpl);
        String[] packageApps = z4_2.H(R.array.package_apps, composerImpl);
        // These holders are typed i0.r1_2 here and cast to i0.o3 inside LazyRowContent before
        // being passed on.
        i0.r1_2 installedAppList = a1.k_2.m(mainViewModel.installedApps, composerImpl);
        i0.r1_2 selectedPackageName = a1.k_2.m(mainViewModel.selectedPackageName, composerImpl);
        // The same 8 is passed for all four values of the row's t.g1_2 padding.
        float itemPadding = 8;
        // Runs with the lazy-row scope and adds one indexed block, sized by the icon list,
        // followed by a single trailing item.
        final class LazyRowContent extends Lambda implements Function1 {
            public LazyRowContent() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                u.h0_2 lazyRowScope = (u.h0_2) o;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                // The captured values are copied into locals and only handed on. No state holder
                // is read here, so reading happens inside the item content.
                List<Integer> itemColors = colorList;
                String[] appNames = supportedApps;
                i0.o3<List<String>> installedApps = (i0.o3) installedAppList;
                String[] appPackages = packageApps;
                i0.o3<String> selectedPackage = (i0.o3) selectedPackageName;
                MainViewModel viewModel = mainViewModel;
                List<Integer> itemIcons = iconList;
                // The count is iconList.size(), and ListIndexLookup gets the same list. With 13
                // icons this block yields 13 items, and the trailing item makes 14.
                lazyRowScope.b(itemIcons.size(), null, new ListIndexLookup(itemIcons),
                        p0.b_2.c(-1091073711, new SelectableItemsContent(itemIcons, itemColors, appNames,
                                installedApps, appPackages, selectedPackage, viewModel), true));
                // OtherPlayerItem gets the selected-package holder, the view model and function,
                // which SettingsContent supplies as a SelectOtherPackageAction.
                lazyRowScope.a(null, null, p0.b_2.c(-24955208,
                        new OtherPlayerItem((i0.o3) selectedPackageName, mainViewModel, function), true));
                return Unit.INSTANCE;
            }
        }
        // A new LazyRowContent is created on every run and passed to u.b_2.b together with the
        // padding.
        u.b_2.b(null, null, new t.g1_2(itemPadding, itemPadding, itemPadding, itemPadding), false, null, null, null,
                false, new LazyRowContent(), composerImpl, 384, 251);
        i0.k2 scope = composerImpl.Z();
        if (scope != null) {
            // Captures mainViewModel, function and changed. The second argument it receives is
            // unboxed but its value is not used.
            final class AppSelectorRowRestart extends Lambda implements Function2 {
                public AppSelectorRowRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    i0.j_2 restartComposer = (i0.j_2) o;
                    ((Number) o2).intValue();
                    // changed | 1 sets the lowest bit before i6.a_2.V. For example, the 8 passed
                    // by SettingsContent becomes 9.
                    int updatedChanged = i6.a_2.V(changed | 1);
                    SettingsScreen.AppSelectorRow(mainViewModel, function, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new AppSelectorRowRestart();
        }
    }

    /**
     * Builds a mask from changed and the arguments. It takes the e() branch when that mask matches
     * and z() is true. Otherwise it picks a container color from selected, remembers a click
     * wrapper around onClick and draws a button whose content receives selected, enabled, appName,
     * the mask, colorRes and iconRes.
     */
    public static final void AppSelectorButton(int iconRes, int colorRes, int changed, i0.j_2 composer,
            String appName, Function0 onClick, boolean enabled, boolean selected) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        i0.k_2 composerImpl = composer.u(-553171629);
        // dirty packs one 3-bit field per argument: iconRes 0xe, colorRes 0x70, appName 0x380,
        // enabled 0x1c00, selected 0xe000, onClick 0x70000. A check returning true sets the higher
        // flag (4, 32, 256, ...), and false sets the lower one (2, 16, 128, ...).
        int dirty;
        // When changed already has bits in a field, that field keeps them and its check is
        // skipped. For iconRes this means dirty starts as changed itself.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.j(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The remaining fields follow the same rule and OR their flag into dirty. ints are checked
        // with j, booleans with c, appName with H and onClick with l.
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.j(colorRes) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.H(appName) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.c(enabled) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.c(selected) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.l(onClick) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the lower flag of every field. The mask 0x5b6db keeps
        // the two low bits of each field plus bit 18, so the e() branch needs all six fields at
        // exactly their lower flag and z() true. An iconRes flag of 4, for example, leaves the
        // masked value unequal and forces the full draw.
        if ((0x5b6db & dirty) == 74898 && composerImpl.z()) {
            composerImpl.e();
        } else {
            long containerColor;
            // selected picks between the q() and u() colors of the n0_2 read through
            // composerImpl.n. Each branch passes its own value to f.
            if (selected) {
                composerImpl.f(2036122116);
                containerColor = ((androidx.compose.material3.n0_2) composerImpl.n(androidx.compose.material3.o0_2.a_5))
                        .q();
            } else {
                composerImpl.f(2036122159);
                containerColor = ((androidx.compose.material3.n0_2) composerImpl.n(androidx.compose.material3.o0_2.a_5))
                        .u();
            }
            composerImpl.W(false);
            // The modifier value 8 and the shape value 12 are the same for every button. Only the
            // container color changes with selected.
            androidx.compose.ui.e buttonModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.ui.e.a_2.c, 8);
            y.e buttonShape = y.f_2.b(12);
            androidx.compose.material3.h0_2 buttonColors = androidx.compose.material3.i0_2.l(containerColor,
                    composerImpl, 0, 14);
            // As with the blur updater, the wrapper is rebuilt only when H(onClick) is true or the
            // slot still holds the empty sentinel. A stable onClick therefore keeps one
            // SkuItemOnClickLambda across runs.
            composerImpl.f(1157296644);
            boolean onClickChanged = composerImpl.H(onClick);
            Object clickHandler = composerImpl.g0();
            if (onClickChanged || clickHandler == i0.j_2.a_2.a) {
                clickHandler = new SkuItemOnClickLambda(onClick);
                composerImpl.P0(clickHandler);
            }
            composerImpl.W(false);
            // dirty >> 3 & 0x380 moves the enabled field from 0x1c00 down to 0x380, so 2048
            // becomes 256, before the fixed 0x6000030 is ORed in. The full dirty mask goes
            // separately to SkuItemContentLambda.
            androidx.compose.material3.m0_2.b((Function0) clickHandler, buttonModifier, enabled, buttonShape,
                    buttonColors, null, null, null,
                    p0.b_2.b(composerImpl, -213727170,
                            new SkuItemContentLambda(selected, enabled, appName, dirty, colorRes, iconRes)),
                    composerImpl, dirty >> 3 & 0x380 | 0x6000030, 224);
        }
        // The restart callback receives the original changed value, not dirty, along with all
        // seven other arguments.
        i0.k2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new AppSelectorButtonRestart(iconRes, colorRes, changed, appName, onClick, enabled, selected);
        }
    }
}
