package app.onboarding;

import alignment.Alignments;
import alignment.Placement;

import androidx.compose.material3.z4_2;

import billing.Billing;

import composable.ComposableContent;
import composable.ComposableLambdas;

import composeutil.ComposeHelpers;

import compositionhelper.CompositionHelper;

import containers.Arrangements;
import containers.BoxLayouts;
import containers.ColumnLayouts;

import contenthelper.ContentHelper;

import dialog.DialogSettings;

import graphics.ColorValue;

import icons.CheckIcon;
import icons.WarningIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import layout.LayoutModifiers;
import layout.LayoutPolicy;

import material.Buttons;
import material.ColorPalette;
import material.IconViews;
import material.ProgressIndicators;
import material.Texts;
import material.Themes;

import node.KeyHashSetter;
import node.UiNode;

import recompose.ComposeFlags;

import runtime.ArtBitmaps;
import runtime.ComposerSession;
import runtime.LocalMap;
import runtime.LocalValue;
import runtime.NodeApplier;
import runtime.NodeUpdater;
import runtime.RestartScope;

import shape.ShapePresets;

import vector.VectorImage;

public final class SupportComposables {
    public static final void SettingsRow(String value1, Function0<Unit> value2, ArtBitmaps artbitmaps, int value32) {
        int dirty = value32;
        ComposerSession wtr = artbitmaps.startRestartGroup(-1735256573);
        if ((value32 & 14) == 0) {
            dirty = (wtr.changed(value1) ? 4 : 2) | value32;
        }
        int flags = (value32 & 112) == 0 ? dirty | (wtr.changedInstance(value2) ? 32 : 16) : dirty;
        if ((flags & 91) == 18 && wtr.getSkipping()) {
            wtr.skipToGroupEnd();
        } else {
            DialogSettings dialogSettings = new DialogSettings(true, 20);
            long changed = ((ColorPalette) wtr.consume(Themes.localColors)).containerColor();
            final class ButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ButtonContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object i) {
                    ArtBitmaps artbitmaps = (ArtBitmaps) composer;
                    if ((((Number) i).intValue() & 11) == 2 && artbitmaps.getSkipping()) {
                        artbitmaps.skipToGroupEnd();
                    } else {
                        artbitmaps.startReplaceableGroup(1157296644);
                        Function0<Unit> action = value2;
                        boolean value21 = artbitmaps.changed(action);
                        Object value = artbitmaps.rememberedValue();
                        if (value21 || value == ArtBitmaps.Markers.EMPTY) {
                            value = new InvokeAction(action);
                            artbitmaps.updateRememberedValue(value);
                        }
                        artbitmaps.endReplaceableGroup();
                        Buttons.textButton((Function0) value, false, null, PurchaseComposables.confirmButtonLambda, artbitmaps, 510);
                    }
                    return Unit.INSTANCE;
                }
            }

            final class LabelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                LabelContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object i) {
                    ArtBitmaps artbitmaps = (ArtBitmaps) composer;
                    if ((((Number) i).intValue() & 11) == 2 && artbitmaps.getSkipping()) {
                        artbitmaps.skipToGroupEnd();
                    } else {
                        Texts.text(value1, null, ((ColorPalette) artbitmaps.consume(Themes.localColors)).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, artbitmaps, flags & 14, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.material3.l_2.b(EmptyAction.s, ComposableLambdas.composableLambda(wtr, 1685646923, new ButtonContent()), null, null, PurchaseComposables.okButtonLambda, PurchaseComposables.verifyTitleLambda, ComposableLambdas.composableLambda(wtr, -1259420016, new LabelContent()), null, changed, 0L, 0L, 0L, 0.0f, dialogSettings, wtr, 1794102, 3072, 7820);
        }
        RestartScope stringVal = wtr.endRestartGroup();
        if (stringVal != null) {
            final class RestartBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object i) {
                    ArtBitmaps artbitmaps = (ArtBitmaps) composer;
                    int fl = ComposeFlags.updateChangedFlags(value32 | 1);
                    SettingsRow(value1, value2, artbitmaps, fl);
                    return Unit.INSTANCE;
                }
            }

            stringVal.updateBlock = new RestartBlock();
        }
    }

    public static final void BillingStatusCard(Billing.BillingStatus billingStatus, Function0<Unit> function, ArtBitmaps artbitmaps, int value3) {
        int dirty = value3;
        ComposerSession wtr = artbitmaps.startRestartGroup(-1700055003);
        if ((value3 & 14) == 0) {
            dirty = (wtr.changed(billingStatus) ? 4 : 2) | value3;
        }
        int flags = (value3 & 112) == 0 ? dirty | (wtr.changedInstance(function) ? 32 : 16) : dirty;
        if ((flags & 91) == 18 && wtr.getSkipping()) {
            wtr.skipToGroupEnd();
        } else {
            DialogSettings dialogSettings = new DialogSettings(false, 20);
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.e.a_2.c, 32, 0.0f, 2);
            long topAppBarContentColor = ((ColorPalette) wtr.consume(Themes.localColors)).containerColor();
            final class ActionButton extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ActionButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object i) {
                    ArtBitmaps artbitmaps = (ArtBitmaps) composer;
                    if ((((Number) i).intValue() & 11) == 2 && artbitmaps.getSkipping()) {
                        artbitmaps.skipToGroupEnd();
                    } else {
                        // The button stays disabled while the billing status is loading.
                        boolean value0 = !(billingStatus instanceof Billing.BillingStatus.Loading);
                        artbitmaps.startReplaceableGroup(1157296644);
                        Function0<Unit> action = function;
                        boolean value31 = artbitmaps.changed(action);
                        Object value = artbitmaps.rememberedValue();
                        if (value31 || value == ArtBitmaps.Markers.EMPTY) {
                            value = new ActionAction(action);
                            artbitmaps.updateRememberedValue(value);
                        }
                        artbitmaps.endReplaceableGroup();
                        Buttons.textButton((Function0) value, value0, null, PurchaseComposables.appIconLambda, artbitmaps, 506);
                    }
                    return Unit.INSTANCE;
                }
            }

            final class StatusContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                StatusContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object i) {
                    ArtBitmaps artbitmaps = (ArtBitmaps) composer;
                    if ((((Number) i).intValue() & 11) == 2 && artbitmaps.getSkipping()) {
                        artbitmaps.skipToGroupEnd();
                    } else {
                        Billing.BillingStatus var12 = billingStatus;
                        boolean value01 = var12 instanceof Billing.BillingStatus.Loading;
                        androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
                        if (value01) {
                            artbitmaps.startReplaceableGroup(-1257137677);
                            Placement center = Alignments.Defaults.center;
                            androidx.compose.ui.e paramShape = androidx.compose.foundation.layout.e.d(companion);
                            artbitmaps.startReplaceableGroup(733328855);
                            LayoutPolicy policy = ((BoxLayouts) null).boxPolicy(center, false, artbitmaps);
                            artbitmaps.startReplaceableGroup(-1323940314);
                            int keyHash = artbitmaps.getCompoundKeyHash();
                            LocalMap localMap = artbitmaps.getCurrentLocalMap();
                            androidx.compose.ui.node.e$a nodeFactory = UiNode.Setters.nodeFactory;
                            ComposableContent content = LayoutModifiers.materializer(paramShape);
                            if (!(artbitmaps.getApplier() instanceof NodeApplier)) {
                                ComposeHelpers.reportInvalidApplier();
                                throw null;
                            }
                            artbitmaps.startReusableNode();
                            if (artbitmaps.getInserting()) {
                                artbitmaps.createNode(nodeFactory);
                            } else {
                                artbitmaps.useNode();
                            }
                            ComposeHelpers.setNodeValue(artbitmaps, policy, UiNode.Setters.setMeasurePolicy);
                            ComposeHelpers.setNodeValue(artbitmaps, localMap, UiNode.Setters.setLocalMap);
                            KeyHashSetter setKeyHash = UiNode.Setters.setKeyHash;
                            if (artbitmaps.getInserting() || !Intrinsics.areEqual(artbitmaps.rememberedValue(), keyHash)) {
                                CompositionHelper.updateKeyHash(keyHash, artbitmaps, keyHash, setKeyHash);
                            }
                            ContentHelper.renderContent(0, content, new NodeUpdater<>(artbitmaps), artbitmaps, 2058660585);
                            ProgressIndicators.circular(androidx.compose.foundation.layout.b_2.a.a(companion, Alignments.Defaults.alignCenter), 0L, 0.0f, 0L, 0, artbitmaps, 0, 30);
                            artbitmaps.endReplaceableGroup();
                            artbitmaps.endNode();
                            artbitmaps.endReplaceableGroup();
                            artbitmaps.endReplaceableGroup();
                            artbitmaps.endReplaceableGroup();
                        } else if (!Intrinsics.areEqual(var12, Billing.BillingStatus.Idle.INSTANCE)) {
                            boolean failed = var12 instanceof Billing.BillingStatus.Error;
                            Placement.Horizontal horizontalCenter = Alignments.Defaults.horizontalCenter;
                            String message;
                            Object palette;
                            if (failed) {
                                artbitmaps.startReplaceableGroup(-1257137293);
                                androidx.compose.ui.e paramShape = androidx.compose.foundation.layout.e.d(companion);
                                artbitmaps.startReplaceableGroup(-483455358);
                                LayoutPolicy policy = ((ColumnLayouts) null).columnPolicy(((Arrangements) null).top, horizontalCenter, artbitmaps);
                                artbitmaps.startReplaceableGroup(-1323940314);
                                int keyHash = artbitmaps.getCompoundKeyHash();
                                LocalMap localMap = artbitmaps.getCurrentLocalMap();
                                androidx.compose.ui.node.e$a nodeFactory = UiNode.Setters.nodeFactory;
                                ComposableContent content = LayoutModifiers.materializer(paramShape);
                                if (!(artbitmaps.getApplier() instanceof NodeApplier)) {
                                    ComposeHelpers.reportInvalidApplier();
                                    throw null;
                                }
                                artbitmaps.startReusableNode();
                                if (artbitmaps.getInserting()) {
                                    artbitmaps.createNode(nodeFactory);
                                } else {
                                    artbitmaps.useNode();
                                }
                                ComposeHelpers.setNodeValue(artbitmaps, policy, UiNode.Setters.setMeasurePolicy);
                                ComposeHelpers.setNodeValue(artbitmaps, localMap, UiNode.Setters.setLocalMap);
                                KeyHashSetter setKeyHash = UiNode.Setters.setKeyHash;
                                if (artbitmaps.getInserting() || !Intrinsics.areEqual(artbitmaps.rememberedValue(), keyHash)) {
                                    CompositionHelper.updateKeyHash(keyHash, artbitmaps, keyHash, setKeyHash);
                                }
                                content.render(new NodeUpdater<>(artbitmaps), artbitmaps, 0);
                                artbitmaps.startReplaceableGroup(2058660585);
                                VectorImage onMain = WarningIcon.get();
                                androidx.compose.ui.e clipped = ComposeHelpers.clip(companion, ShapePresets.circle);
                                LocalValue colors = Themes.localColors;
                                IconViews.icon(onMain,
                                        androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(clipped,
                                        ((ColorPalette) artbitmaps.consume(colors)).iconBackground()), 12),
                                        ((ColorValue) ((ColorPalette) artbitmaps.consume(colors)).errorColor.getValue()).value, artbitmaps, 0);
                                message = ((Billing.BillingStatus.Error) var12).message;
                                palette = artbitmaps.consume(colors);
                            } else {
                                if (var12 instanceof Billing.BillingStatus.Purchased) {
                                    artbitmaps.startReplaceableGroup(-1257136411);
                                    androidx.compose.ui.e paramShape = androidx.compose.foundation.layout.e.d(companion);
                                    artbitmaps.startReplaceableGroup(-483455358);
                                    LayoutPolicy policy = ((ColumnLayouts) null).columnPolicy(((Arrangements) null).top, horizontalCenter, artbitmaps);
                                    artbitmaps.startReplaceableGroup(-1323940314);
                                    int keyHash = artbitmaps.getCompoundKeyHash();
                                    LocalMap localMap = artbitmaps.getCurrentLocalMap();
                                    androidx.compose.ui.node.e$a nodeFactory = UiNode.Setters.nodeFactory;
                                    ComposableContent content = LayoutModifiers.materializer(paramShape);
                                    if (!(artbitmaps.getApplier() instanceof NodeApplier)) {
                                        ComposeHelpers.reportInvalidApplier();
                                        throw null;
                                    }
                                    artbitmaps.startReusableNode();
                                    if (artbitmaps.getInserting()) {
                                        artbitmaps.createNode(nodeFactory);
                                    } else {
                                        artbitmaps.useNode();
                                    }
                                    ComposeHelpers.setNodeValue(artbitmaps, policy, UiNode.Setters.setMeasurePolicy);
                                    ComposeHelpers.setNodeValue(artbitmaps, localMap, UiNode.Setters.setLocalMap);
                                    KeyHashSetter setKeyHash = UiNode.Setters.setKeyHash;
                                    if (artbitmaps.getInserting() || !Intrinsics.areEqual(artbitmaps.rememberedValue(), keyHash)) {
                                        CompositionHelper.updateKeyHash(keyHash, artbitmaps, keyHash, setKeyHash);
                                    }
                                    content.render(new NodeUpdater<>(artbitmaps), artbitmaps, 0);
                                    artbitmaps.startReplaceableGroup(2058660585);
                                    VectorImage onMain = CheckIcon.get();
                                    androidx.compose.ui.e clipped = ComposeHelpers.clip(companion, ShapePresets.circle);
                                    LocalValue colors = Themes.localColors;
                                    IconViews.icon(onMain,
                                            androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(clipped,
                                            ((ColorPalette) artbitmaps.consume(colors)).iconBackground()), 12),
                                            ((ColorPalette) artbitmaps.consume(colors)).containerColor(), artbitmaps, 0);
                                    androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 16), artbitmaps, 6);
                                    message = z4_2.I(com.drameno.musicwidgetandroid12.R.string.thanks_purchase, artbitmaps);
                                } else {
                                    if (!(var12 instanceof Billing.BillingStatus.Message)) {
                                        artbitmaps.startReplaceableGroup(-1257134705);
                                        artbitmaps.endReplaceableGroup();
                                        return Unit.INSTANCE;
                                    }
                                    artbitmaps.startReplaceableGroup(-1257135429);
                                    artbitmaps.startReplaceableGroup(-483455358);
                                    LayoutPolicy policy = ((ColumnLayouts) null).columnPolicy(((Arrangements) null).top, horizontalCenter, artbitmaps);
                                    artbitmaps.startReplaceableGroup(-1323940314);
                                    int keyHash = artbitmaps.getCompoundKeyHash();
                                    LocalMap localMap = artbitmaps.getCurrentLocalMap();
                                    androidx.compose.ui.node.e$a nodeFactory = UiNode.Setters.nodeFactory;
                                    ComposableContent content = LayoutModifiers.materializer(companion);
                                    if (!(artbitmaps.getApplier() instanceof NodeApplier)) {
                                        ComposeHelpers.reportInvalidApplier();
                                        throw null;
                                    }
                                    artbitmaps.startReusableNode();
                                    if (artbitmaps.getInserting()) {
                                        artbitmaps.createNode(nodeFactory);
                                    } else {
                                        artbitmaps.useNode();
                                    }
                                    ComposeHelpers.setNodeValue(artbitmaps, policy, UiNode.Setters.setMeasurePolicy);
                                    ComposeHelpers.setNodeValue(artbitmaps, localMap, UiNode.Setters.setLocalMap);
                                    KeyHashSetter setKeyHash = UiNode.Setters.setKeyHash;
                                    if (artbitmaps.getInserting() || !Intrinsics.areEqual(artbitmaps.rememberedValue(), keyHash)) {
                                        CompositionHelper.updateKeyHash(keyHash, artbitmaps, keyHash, setKeyHash);
                                    }
                                    content.render(new NodeUpdater<>(artbitmaps), artbitmaps, 0);
                                    artbitmaps.startReplaceableGroup(2058660585);
                                    VectorImage onMain = WarningIcon.get();
                                    androidx.compose.ui.e clipped = ComposeHelpers.clip(companion, ShapePresets.circle);
                                    LocalValue colors = Themes.localColors;
                                    IconViews.icon(onMain,
                                            androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(clipped,
                                            ((ColorPalette) artbitmaps.consume(colors)).iconBackground()), 12),
                                            ((ColorValue) ((ColorPalette) artbitmaps.consume(colors)).errorColor.getValue()).value, artbitmaps, 0);
                                    message = ((Billing.BillingStatus.Message) var12).message;
                                }
                                palette = artbitmaps.consume(Themes.localColors);
                            }
                            Texts.text(message, null, ((ColorPalette) palette).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, artbitmaps, 0, 0, 131066);
                            artbitmaps.endReplaceableGroup();
                            artbitmaps.endNode();
                            artbitmaps.endReplaceableGroup();
                            artbitmaps.endReplaceableGroup();
                            artbitmaps.endReplaceableGroup();
                        } else {
                            artbitmaps.startReplaceableGroup(-1257137376);
                            artbitmaps.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            androidx.compose.material3.l_2.b(EmptyPlaceholderAction.s, ComposableLambdas.composableLambda(wtr, -181010723, new ActionButton()), modifier, null, PurchaseComposables.logoImageLambda, PurchaseComposables.verifyPurchaseLambda, ComposableLambdas.composableLambda(wtr, 615399160, new StatusContent()), null, topAppBarContentColor, 0L, 0L, 0L, 0.0F, dialogSettings, wtr, 1794486, 3072, 7816);
        }
        RestartScope scope = wtr.endRestartGroup();

        if (scope != null) {
            final class RestartBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object i) {
                    ArtBitmaps artbitmaps = (ArtBitmaps) composer;
                    int fl = ComposeFlags.updateChangedFlags(value3 | 1);
                    BillingStatusCard(billingStatus, function, artbitmaps, fl);
                    return Unit.INSTANCE;
                }
            }

            scope.updateBlock = new RestartBlock();
        }
    }
}
