/*
 * Draws a card's content: a column holding a circular icon badge with a title beneath it. The
 * hasIcon flag picks the badge color and the icon style. With an icon, the caller's color resource
 * and a full-color image are used; without one, a fixed color resource and a NEUTRAL-tinted icon
 * are used. The selected and hasIcon flags together pick the title color. Each layout node follows
 * the same order: measure policy, locals, node create-or-reuse, setters, materialize, children,
 * then matching ends in reverse.
 */
package app.musicwidget.ui2;

import android.content.Context;

import androidx.compose.material3.o5_2;

import com.drameno.musicwidgetandroid12.R;

import composable.ComposableLambda;
import composeutil.ComposeUtil;
import drawable.DrawableConverter;
import graphics.Colors;
import image.Images;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.Arrangement;
import layout.Boxes;
import layout.ColumnScope;
import layout.Columns;
import measure.ContentScale;
import measure.Layouts;
import measure.MeasurePolicy;
import node.UiNode;
import node.UiNode.Companion.SetKeyHashAction;
import nodeutil.NodeUtil;
import resources.ColorResources;
import resources.VectorResources;
import runtime.Applier;
import runtime.Composer;
import runtime.LocalMap;
import runtime.SkippableUpdater;
import shape.CornerShapes;
import ui.Alignment;
import ui.Alignments;
import vector.ImageVector;
import vector.VectorPainters;

public final class MusicCardContent extends Lambda implements Function3 {
    public final boolean selected;
    public final boolean hasIcon;
    public final String title;
    public final int titleStyle;
    public final int backgroundColor;
    public final int iconRes;

    public MusicCardContent(boolean selected, boolean hasIcon, String title, int titleStyle, int backgroundColor, int iconRes) {
        super(3);
        this.selected = selected;
        this.hasIcon = hasIcon;
        this.title = title;
        this.titleStyle = titleStyle;
        this.backgroundColor = backgroundColor;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int colorRes;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // The body is replaced by skipToGroupEnd only when the changed bits under mask 81 equal 16
        // and the composer is skipping. For example, intValue 16 can skip, while 17 (17 & 81 = 17)
        // always recomposes.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            // Column holding the icon box and the title below it.
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
            // The column modifier is derived from the empty modifier with 120, and the policy
            // stacks children from the top, aligned to the start edge.
            androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.e.m(modifier, 120);
            Alignment.Horizontal horizontalAlignment = Alignments.Companion.START;
            String text = title;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.TOP, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            LocalMap locals = composer.getCurrentLocals();
            UiNode.COMPANION.getClass();
            androidx.compose.ui.node.e$a nodeFactory = UiNode.Companion.CONSTRUCTOR;
            ComposableLambda columnContent = Layouts.materializerOf(columnModifier);
            // If the applier is not an Applier, invalidApplier is called, and throw null raises a
            // NullPointerException should that call return, so no node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created from the factory; on later passes the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtil.update(composer, columnPolicy, UiNode.Companion.SET_MEASURE_POLICY);
            ComposeUtil.update(composer, locals, UiNode.Companion.SET_LOCALS);
            SetKeyHashAction setKeyHash = UiNode.Companion.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs from
            // it. For example, a remembered 7 against a current hash 9 triggers a write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                DrawableConverter.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUtil.materialize(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // Box with the circular background and the icon.
            androidx.compose.ui.e boxModifier = androidx.compose.foundation.layout.d_2.d(modifier, 16);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.Companion.TOP_START, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            LocalMap boxLocals = composer.getCurrentLocals();
            ComposableLambda boxContent = Layouts.materializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeUtil.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtil.update(composer, boxPolicy, UiNode.Companion.SET_MEASURE_POLICY);
            ComposeUtil.update(composer, boxLocals, UiNode.Companion.SET_LOCALS);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                DrawableConverter.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeUtil.materialize(0, boxContent, new SkippableUpdater(composer), composer, 2058660585);
            // The hasIcon flag drives both the circle color and which icon composable is used
            // below, so the two always change together.
            boolean showIcon = hasIcon;
            if (showIcon) {
                colorRes = backgroundColor;
            } else {
                colorRes = R.color.black_spotify;
            }
            // The size 55 is applied to both the circle and the icon, so the icon covers the same
            // area, further adjusted by the d_2.d step with 8.
            float iconSize = 55;
            androidx.compose.ui.e circleModifier = ComposeUtil.clip(androidx.compose.foundation.layout.e.j(modifier, iconSize), CornerShapes.CIRCLE);
            // The current Context is read from the composition to resolve the color resource into
            // a color value.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.p0_2.b_4);
            Boxes.box(androidx.compose.foundation.c_2.b(circleModifier, ColorResources.INSTANCE.getColor(context, colorRes)), composer, 0);
            int icon = iconRes;
            // Each branch opens exactly one group, 1502963769 or 1502964130, which the shared
            // endReplaceableGroup after the if closes. The inner 1595907091 group is closed inside
            // the first branch.
            if (showIcon) {
                composer.startReplaceableGroup(1502963769);
                ImageVector vector = VectorResources.load(icon, composer);
                androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.j(modifier, iconSize), 8);
                Intrinsics.checkNotNullParameter(vector, "imageVector");
                composer.startReplaceableGroup(1595907091);
                // The image is drawn without a content description, centered, scaled with FIT and
                // at full opacity.
                Images.image(VectorPainters.remember(vector, composer), (String) null, iconModifier, Alignments.Companion.CENTER, ContentScale.Companion.FIT, 1.0f, null, composer, 440, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1502964130);
                ImageVector vector = VectorResources.load(icon, composer);
                long tint = Colors.NEUTRAL;
                androidx.compose.material3.k1_2.b(vector, (String) null, androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.j(modifier, iconSize), 8), tint, composer, 3504, 0);
            }
            composer.endReplaceableGroup();
            // These calls close the box in reverse order of opening, with endNode matching the
            // box's startReusableNode. Removing or reordering any of them breaks the group nesting
            // for everything that follows.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            long textColor;
            // If selected, the title uses i() of the consumed material3 value. Otherwise it uses
            // k() when an icon is shown and NEUTRAL when not; for example, selected false with
            // hasIcon false gives NEUTRAL. Each branch opens one group, which is closed right
            // after.
            if (selected) {
                composer.startReplaceableGroup(1966808718);
                textColor = ((androidx.compose.material3.n0_2) composer.consume(androidx.compose.material3.o0_2.a_5)).i();
            } else {
                composer.startReplaceableGroup(1966808733);
                textColor = showIcon ? ((androidx.compose.material3.n0_2) composer.consume(androidx.compose.material3.o0_2.a_5)).k() : Colors.NEUTRAL;
            }
            composer.endReplaceableGroup();
            // The flags argument moves bits 7 to 9 of titleStyle down into bits 1 to 3 and adds
            // 48. For example, titleStyle 896 gives (896 >> 6 & 14) | 48 = 62.
            o5_2.b(text, androidx.compose.foundation.layout.d_2.h(modifier, 0.0f, 0.0f, 0.0f, 12, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (titleStyle >> 6 & 14) | 48, 0, 131064);
            // Closes the column the same way as the box, with endNode matching the column's
            // startReusableNode.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
