/*
 * Builds the customization panel for the currently selected widget. It reads the widget type from
 * MainViewModel once per pass, checks it against a fixed sequence of type ranges and listed
 * arrays, and emits each matching group in that order, so groups appear on screen in the order
 * they are tested. After the groups come two hint rows that do not depend on the type. Four slider
 * values live in holders seeded from the view model, and each slider is paired with a commit
 * object that receives both the holder and the view model. Switches and option selectors take
 * their current value from view-model state and receive a handler object built with the view
 * model.
 */
package app.onboarding;

import android.content.Context;
import android.os.Build;

import androidx.compose.material3.a5_2;
import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r3_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.v3_2;
import androidx.compose.material3.y4_2;
import androidx.compose.material3.z4_2;

import com.drameno.musicwidgetandroid12.R;

import i0.c2_2;
import i0.h3_2;
import i0.j_2$a_2$a;
import i0.o3;
import i0.p3_2;
import i0.r1_2;
import i0.y2_2;

import java.util.List;

import o1.e$a_2$a;

import t.d_2$f;
import t.d_2$i;
import t.d_2$j;
import t.m1_2;
import t.o1_2;

import app.viewmodel.MainViewModel;

/**
 * The only behavior shown for this class is the three-argument h0 entry point, which casts its
 * arguments and hands them to content; everything it draws is decided inside content from the two
 * constructor arguments.
 */
public final class WidgetSettingsScreen extends ma.j_2 implements la.q_2 {
    /**
     * Source of every value drawn and the object handed to every change and commit handler.
     * content reads it afresh on each pass, so what is drawn reflects its state at that moment. A
     * null here fails with a NullPointerException at the first getWidgetType call.
     */
    public final MainViewModel viewModel;

    /**
     * Used in exactly one place: it is passed, together with the Context and the view model, into
     * ForceColorsToggled when the force-colors switch is built. No other group receives it.
     */
    public final la.l_2<Integer, ba.m_2> requestCallback;

    /**
     * The 3 passed to the superclass equals the number of arguments h0 takes (scope, composer and
     * changed). Both arguments are stored as given, with no null check.
     */
    public WidgetSettingsScreen(MainViewModel viewModel, la.l_2<? super Integer, ba.m_2> requestCallback) {
        super(3);
        this.viewModel = viewModel;
        // An unchecked cast from the wildcard type. It is sound for how the field is used, because
        // a function that accepts any supertype of Integer also accepts an Integer.
        this.requestCallback = (la.l_2<Integer, ba.m_2>) requestCallback;
    }

    /**
     * Returns the boxed Float from the corner-radius holder. The caller unboxes it into a float
     * slider position, so a null in the holder would throw a NullPointerException there. Seeding
     * guarantees a non-null starting value: either the saved radius or 18.
     */
    public static final Float getRadiusValue(r1_2<Float> radiusValue) {
        return radiusValue.getValue();
    }

    /**
     * The same accessor for the separate album-art holder. It is kept distinct so the two sliders
     * never share a value, even for widget types 16 to 23, where both sliders appear.
     */
    public static final Float getAlbumArtRadiusValue(r1_2<Float> albumArtRadiusValue) {
        return albumArtRadiusValue.getValue();
    }

    /**
     * Emits the whole panel in one pass. It first seeds four slider holders, then tests widgetType
     * (and, for one group, the API level) against each group's condition in a fixed order, and
     * finally emits the two unconditional footer rows. Each group's layout nodes are built inline
     * with the same row-then-nested-column sequence, so changes to one group should copy that
     * sequence exactly.
     */
    public final void content(u.c_2 $this$item, i0.j_2 composer, int changed) {
        // Early exit. Only composer.e() runs, and nothing is emitted, when the bits of changed
        // selected by 0x51 (81) equal 16 and composer.z() returns true. Example: changed = 16
        // gives 16 & 81 = 16, so the skip is considered; changed = 17 gives 17 & 81 = 17, so the
        // panel is always built.
        if ((changed & 0x51) == 16 && composer.z()) {
            composer.e();
        } else {
            // Snapshot of the widget type taken once per pass; every group condition below
            // compares against this single value. The cast to Number and the call to intValue mean
            // a null type throws a NullPointerException before anything is drawn.
            int widgetType = ((Number) viewModel.getWidgetType().getValue()).intValue();
            // Slider states are remembered once and seeded from the stored values
            composer.f(-492369756);
            // The slot value is read back and compared by reference with the shared empty
            // sentinel. A new holder is made only when they match; otherwise the object read back
            // is reused as the holder.
            Object radiusSlot = composer.h();
            j_2$a_2$a empty = i0.j_2.a_2.a;
            if (radiusSlot == empty) {
                // The stored corner radius may be null, in which case the holder starts at 18.
                // Example: a saved value of 24.0 seeds 24.0 and the label shows "24"; no saved
                // value seeds 18.0 and the label shows "18".
                Float saved = (Float) viewModel.getCornerRadius().d();
                // y7.a_2.J wraps the starting value, and composer.x stores the wrapper so that
                // later reads of the slot no longer match the empty sentinel.
                radiusSlot = y7.a_2.J(saved == null ? Float.valueOf(18.0F) : saved);
                composer.x(radiusSlot);
            }
            composer.D();
            // This holder is shared by the value label, by the slider position read through
            // getRadiusValue, and by both CornerRadiusInput and CornerRadiusCommit.
            r1_2 radiusValue = (r1_2) radiusSlot;
            composer.f(-492369756);
            Object albumArtRadiusSlot = composer.h();
            if (albumArtRadiusSlot == empty) {
                // Album-art radius uses the same 18 fallback but its own stored value, so changing
                // one radius never seeds the other.
                Float saved = (Float) viewModel.getAlbumArtCornerRadius().d();
                albumArtRadiusSlot = y7.a_2.J(saved == null ? Float.valueOf(18.0F) : saved);
                composer.x(albumArtRadiusSlot);
            }
            composer.D();
            r1_2 albumArtRadiusValue = (r1_2) albumArtRadiusSlot;
            composer.f(-492369756);
            Object blurRadiusSlot = composer.h();
            if (blurRadiusSlot == empty) {
                // Blur radius is stored in the view model as an Integer but held here as a float,
                // because the slider works on floats. Example: a saved 12 becomes 12.0F; with no
                // saved value the holder starts at 5.0F.
                Integer saved = (Integer) viewModel.getBlurRadius().d();
                blurRadiusSlot = y7.a_2.J(saved != null ? (float) saved.intValue() : 5.0F);
                composer.x(blurRadiusSlot);
            }
            composer.D();
            r1_2 blurRadiusValue = (r1_2) blurRadiusSlot;
            // State derived from the view model's force-Material-You value, with Boolean.FALSE
            // passed alongside it. It is read only inside the force-colors group, but it is
            // obtained on every pass, before any group condition is checked.
            o3 forceColors = a1.k_2.n(viewModel.getForceMaterialYou(), Boolean.FALSE, composer);
            composer.f(-492369756);
            Object transparencySlot = composer.h();
            if (transparencySlot == empty) {
                // Unlike the other three holders, transparency has no fallback: the view model's
                // value is stored as is. A null would only fail later, when the label and the
                // slider cast it to Number and call floatValue.
                transparencySlot = y7.a_2.J(viewModel.getTransparency().getValue());
                composer.x(transparencySlot);
            }
            composer.D();
            r1_2 transparencyValue = (r1_2) transparencySlot;
            // The Context is taken here but used only when building ForceColorsToggled.
            Context context = (Context) composer.n(androidx.compose.ui.platform.p0_2.c());
            // Base modifier from which every padding, fill and size chain below is built.
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 8), composer, 6);
            // Every group below follows the same pattern: composer.f with a group-specific key
            // before the if, and composer.D right after it, so the pair runs whether or not the
            // group is emitted. Keep each pair together when adding or moving a group.
            composer.f(1475517343);
            // These two alignments are shared by every inner column and most rows below. The
            // additional-controls info row uses u0.a_2.a_3.i instead.
            u0.b_2.a_2 columnAlignment = u0.a_2.a_3.l;
            u0.b_2.b_3 rowAlignment = u0.a_2.a_3.j;
            // The corner-radius group is excluded for types 1, 5 and 9. It is otherwise shown for
            // any type below 32, for 50 to 57, for 64 to 71, and for 77. Example: type 3 shows it;
            // type 40 fails every clause and hides it; type 52 shows it through the 50 to 57
            // clause.
            if (widgetType != 5 && widgetType != 9 && widgetType != 1 && (widgetType < 32
                    || (50 <= widgetType && widgetType < 58) || widgetType == 77
                    || (64 <= widgetType && widgetType < 72))) {
                androidx.compose.ui.e filled = androidx.compose.foundation.layout.e.d(modifier);
                // 32 serves as the horizontal inset for this row and again for the slider below,
                // so the label and the slider line up.
                float horizontalPadding = 32;
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(filled, horizontalPadding, 0.0F, 2);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                // The row's measuring policy is built from the shared arrangement and vertical
                // alignment before the node is opened.
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                // The key hash is read before the node is created or reused. It is written back
                // further down only when needed.
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                // Guard on the composer's applier type. If it is not an i0.d_2, y7.a_2.F runs and
                // then throw null raises a NullPointerException, so no layout node is created.
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                // Depending on composer.p(), either a fresh node is made from rowFactory or the
                // path through composer.r() is taken.
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                // The hash is written through a3.d_2.h when composer.p() is true, or when ma.i_2.b
                // returns false for the stored value and rowKeyHash.
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                // The row's content is invoked only after the policy, the locals and the hash are
                // in place. The nested column below is emitted inside it.
                rowContent.h0(y2_2.a(composer), composer, 0);
                composer.f(2058660585);
                composer.f(-483455358);
                // The inner column is stacked vertically with t.d_2.c and the shared horizontal
                // alignment, and holds the title and the subtitle.
                m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(modifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                // Titles use the d() style of the typography and size 16; subtitles use the a()
                // style and size 12. The same modify_radius subtitle is reused by the album-art
                // group.
                String title = z4_2.I(R.string.corner_radius, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                long titleSize = z4_2.t(16);
                float endPadding = 16;
                // The trailing inset of 16 on both texts keeps them away from the numeric value
                // that follows.
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                String subtitle = z4_2.I(R.string.modify_radius, composer);
                u1.z_2 subtitleStyle = ((q5_2) composer.n(typography)).a();
                long subtitleSize = z4_2.t(12);
                o5_2.b(subtitle, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, subtitleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 3120, 0, 65524);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // The label is the holder's float truncated to an int, not rounded. Example: 18.7
                // shows "18" and 74.99 shows "74". It is emitted between the two runs of D, E, D,
                // D, and the slider comes after both runs.
                String valueText = String.valueOf((int) ((Float) radiusValue.getValue()).floatValue());
                p3_2 colorScheme = androidx.compose.material3.o0_2.a_5;
                // The x() colour of the scheme colours the value label, both colour arguments of
                // the slider, and, in the sections below, the switches.
                long valueColor = ((androidx.compose.material3.n0_2) composer.n(colorScheme)).x();
                u1.z_2 valueStyle = ((q5_2) composer.n(typography)).c();
                o5_2.b(valueText, null, valueColor, 0L, null, z1.q_2.a_2.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                        196608, 0, 65498);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                Float sliderPosition = getRadiusValue(radiusValue);
                // The range is built from 75 for both radius sliders, from 100 for transparency
                // and from 70 for blur.
                ra.a_2 range = androidx.activity.q_2.K(75.0F);
                androidx.compose.material3.p3_2 sliderColors = r3_2.c(((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(),
                        ((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(), composer, 1020);
                androidx.compose.ui.e sliderModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.h(modifier,
                        0.0F, 12, 0.0F, 0.0F, 13), horizontalPadding, 0.0F, 2);
                float position = sliderPosition;
                composer.f(1157296644);
                // The input callback is rebuilt when stateChanged is true or when the slot still
                // holds the empty sentinel. Otherwise the stored CornerRadiusInput is reused.
                boolean stateChanged = composer.H(radiusValue);
                Object onValueChange = composer.h();
                if (stateChanged || onValueChange == empty) {
                    onValueChange = new CornerRadiusInput(radiusValue);
                    composer.x(onValueChange);
                }
                composer.D();
                // CornerRadiusInput is given only the holder, while CornerRadiusCommit is given
                // the holder and the view model, so in this call the view model is reached only
                // through the commit object. The commit object is constructed anew on every pass
                // rather than stored.
                v3_2.a(position, (la.l_2) onValueChange, sliderModifier, false, range, 0, new CornerRadiusCommit(viewModel, radiusValue), sliderColors, null, composer, 384, 296);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24), composer, 6);
            }
            composer.D();
            composer.f(1475520247);
            // Album-art radius appears for types 16 through 23 inclusive. All of these also pass
            // the corner-radius check (below 32 and not 1, 5 or 9), so such widgets show both
            // radius sliders one after the other. Example: type 20 shows both; type 24 shows
            // neither of the album-art controls.
            if (widgetType >= 16 && widgetType <= 23) {
                androidx.compose.ui.e filled = androidx.compose.foundation.layout.e.d(modifier);
                float horizontalPadding = 32;
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(filled, horizontalPadding, 0.0F, 2);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                rowContent.h0(y2_2.a(composer), composer, 0);
                composer.f(2058660585);
                composer.f(-483455358);
                m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(modifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                String title = z4_2.I(R.string.album_art_corner_radius, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                long titleSize = z4_2.t(16);
                float endPadding = 16;
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                String subtitle = z4_2.I(R.string.modify_radius, composer);
                u1.z_2 subtitleStyle = ((q5_2) composer.n(typography)).a();
                long subtitleSize = z4_2.t(12);
                o5_2.b(subtitle, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, subtitleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 3120, 0, 65524);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // Truncating label for the album-art holder, as for the corner radius. Example: a
                // saved 30.0 shows "30".
                String valueText = String.valueOf((int) ((Float) albumArtRadiusValue.getValue()).floatValue());
                p3_2 colorScheme = androidx.compose.material3.o0_2.a_5;
                long valueColor = ((androidx.compose.material3.n0_2) composer.n(colorScheme)).x();
                u1.z_2 valueStyle = ((q5_2) composer.n(typography)).c();
                o5_2.b(valueText, null, valueColor, 0L, null, z1.q_2.a_2.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                        196608, 0, 65498);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                Float sliderPosition = getAlbumArtRadiusValue(albumArtRadiusValue);
                ra.a_2 range = androidx.activity.q_2.K(75.0F);
                androidx.compose.material3.p3_2 sliderColors = r3_2.c(((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(),
                        ((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(), composer, 1020);
                androidx.compose.ui.e sliderModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.h(modifier,
                        0.0F, 12, 0.0F, 0.0F, 13), horizontalPadding, 0.0F, 2);
                float position = sliderPosition;
                composer.f(1157296644);
                // The change check and the cached callback are tied to albumArtRadiusValue, so the
                // corner-radius callback is never reused here.
                boolean stateChanged = composer.H(albumArtRadiusValue);
                Object onValueChange = composer.h();
                if (stateChanged || onValueChange == empty) {
                    onValueChange = new AlbumArtRadiusInput(albumArtRadiusValue);
                    composer.x(onValueChange);
                }
                composer.D();
                // AlbumArtRadiusCommit is given the album-art holder and the view model; like the
                // corner-radius commit, it is built fresh on every pass.
                v3_2.a(position, (la.l_2) onValueChange, sliderModifier, false, range, 0, new AlbumArtRadiusCommit(viewModel, albumArtRadiusValue), sliderColors, null, composer, 384, 296);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24), composer, 6);
            }
            composer.D();
            composer.f(1475522647);
            // The widget-colour selector is shown for types 44 to 49 and 61 to 63. Example: type
            // 62 shows it; type 60 falls between the two ranges and does not.
            if ((44 <= widgetType && widgetType < 50) || (61 <= widgetType && widgetType < 64)) {
                // The stored Boolean becomes the selected index: true selects 1, the second option
                // (material_you), and false selects 0 (album_art). Reordering the options list
                // would invert what the index means.
                int selectedColor = ((Boolean) viewModel.getWidgetColor().getValue()).booleanValue() ? 1 : 0;
                String title = z4_2.I(R.string.widget_color, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                long titleSize = z4_2.t(16);
                float horizontalPadding = 32;
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 4), composer, 6);
                androidx.compose.ui.e selectorModifier = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(modifier,
                        horizontalPadding, 0.0F, 2));
                // The option order must stay album_art then material_you to match the index
                // mapping above.
                List options = androidx.compose.material3.i0_2.R(new String[]{z4_2.I(R.string.album_art,
                        composer), z4_2.I(R.string.material_you, composer)});
                // The selector receives a WidgetColorSelected built with the view model. No local
                // holder is involved, so the displayed index always comes from view-model state.
                WidgetColorSelected onSelect = new WidgetColorSelected(viewModel);
                OptionSelector.render(selectorModifier, options, selectedColor, false, 0.0F, 45, true, onSelect, composer, 1769478, 24);
                // The to_apply_my hint is emitted directly under the selector, outside any row,
                // with horizontalPadding used for both of its horizontal insets.
                String hint = z4_2.I(R.string.to_apply_my, composer);
                u1.z_2 hintStyle = ((q5_2) composer.n(typography)).a();
                long hintSize = z4_2.t(12);
                o5_2.b(hint, androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10), 0L, hintSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 3120, 0, 65524);
                // horizontalPadding (32) is reused here as the trailing gap after the colour
                // group.
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, horizontalPadding), composer, 6);
            }
            composer.D();
            composer.f(1475524406);
            // The API level is read on each pass and only used to gate the force-colors group.
            int sdk = Build.VERSION.SDK_INT;
            // Shown only on API levels 31 and 32, and only for types 8 to 11, 20 to 23, 28 to 31
            // and 38 to 49 (the last two ranges are contiguous). Example: type 40 on API 31 shows
            // it; the same type on API 33 does not; type 12 never does.
            if ((31 <= sdk && sdk < 33) && ((8 <= widgetType && widgetType < 12)
                    || (20 <= widgetType && widgetType < 24) || (28 <= widgetType && widgetType < 32)
                    || (38 <= widgetType && widgetType < 44) || (44 <= widgetType && widgetType < 50))) {
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e.d(modifier),
                        32, 0.0F, 2);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                // Here the row content and the following key go through the a9.c_2.c helper rather
                // than the separate h0 and f calls used in the radius groups.
                a9.c_2.c(0, rowContent, y2_2.a(composer), composer, 2058660585);
                float endPadding = 16;
                // The column gets the trailing inset of 16, followed by o1_2.a, so the text block
                // sits before the switch that follows the column.
                androidx.compose.ui.e columnModifier = o1_2.a(androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11));
                composer.f(-483455358);
                m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(columnModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                String title = z4_2.I(R.string.force_material_you_colors, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                long titleSize = z4_2.t(16);
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                // The only_if_not_supported subtitle sits under the title inside the same column,
                // both with the 16 trailing inset.
                String subtitle = z4_2.I(R.string.only_if_not_supported, composer);
                u1.z_2 subtitleStyle = ((q5_2) composer.n(typography)).a();
                long subtitleSize = z4_2.t(12);
                o5_2.b(subtitle, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, subtitleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 3120, 0, 65524);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // The switch state comes from forceColors, not from a local holder, so it follows
                // the view-model-derived value on every pass.
                Boolean value = (Boolean) forceColors.getValue();
                y4_2 switchColors = z4_2.p(((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).x(), composer,
                        65533);
                // The only handler in this panel that is given the Context and requestCallback; it
                // also receives the view model. These are built fresh on each pass.
                a5_2.a(value, new ForceColorsToggled(context, requestCallback, viewModel), null, null, false, switchColors, null, composer, 0, 92);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // This group ends with 48 rather than the 24 used after the radius groups.
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 48), composer, 6);
            }
            composer.D();
            composer.f(1475527359);
            // The transparency group is gated by ca.j_2.y0 over this array of types and
            // widgetType.
            if (ca.j_2.y0(new int[]{2, 3, 77, 4, 6, 7, 8, 10, 11, 16, 18, 19, 20, 22, 23, 32, 33, 35, 36, 37, 39, 38,
                    41, 42, 43}, widgetType)) {
                androidx.compose.ui.e filled = androidx.compose.foundation.layout.e.d(modifier);
                float horizontalPadding = 32;
                androidx.compose.ui.e paddedRow = androidx.compose.foundation.layout.d_2.f(filled, horizontalPadding, 0.0F, 2);
                float rowEndPadding;
                // The chained assignment gives both the row's and the column's trailing inset the
                // value 16.
                float columnEndPadding = rowEndPadding = 16;
                // Unlike the radius groups, the row itself carries the 16 trailing inset, in
                // addition to the 32 horizontal inset.
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.h(paddedRow, 0.0F, 0.0F, rowEndPadding, 0.0F, 11);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                rowContent.h0(y2_2.a(composer), composer, 0);
                composer.f(2058660585);
                // The column modifier is built from o1_2.a applied to the base modifier and then
                // given the same trailing inset.
                androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.d_2.h(o1_2.a(modifier), 0.0F, 0.0F, columnEndPadding, 0.0F,
                        11);
                composer.f(-483455358);
                m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(columnModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                String title = z4_2.I(R.string.background_transparency, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                // Title and subtitle here take no modifier and use different flag arguments (3072
                // and 65526) from the radius groups, because no per-text inset is passed.
                o5_2.b(title, null, 0L, z4_2.t(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        3072, 0, 65526);
                String subtitle = z4_2.I(R.string.only_for_backgrounf_color, composer);
                u1.z_2 subtitleStyle = ((q5_2) composer.n(typography)).a();
                o5_2.b(subtitle, null, 0L, z4_2.t(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                        3072, 0, 65526);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // The holder is read as a Number, then truncated. Example: 37.9 shows "37". A null
                // seeded from the view model would fail here with a NullPointerException.
                String valueText = String.valueOf((int) ((Number) transparencyValue.getValue()).floatValue());
                p3_2 colorScheme = androidx.compose.material3.o0_2.a_5;
                long valueColor = ((androidx.compose.material3.n0_2) composer.n(colorScheme)).x();
                u1.z_2 valueStyle = ((q5_2) composer.n(typography)).c();
                o5_2.b(valueText, null, valueColor, 0L, null, z1.q_2.a_2.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                        196608, 0, 65498);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                float position = ((Number) transparencyValue.getValue()).floatValue();
                // 100 is passed for the transparency range, unlike the 75 used for the radius
                // sliders.
                ra.a_2 range = androidx.activity.q_2.K(100.0F);
                androidx.compose.material3.p3_2 sliderColors = r3_2.c(((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(),
                        ((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(), composer, 1020);
                androidx.compose.ui.e sliderModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.h(modifier,
                        0.0F, 12, 0.0F, 0.0F, 13), horizontalPadding, 0.0F, 2);
                composer.f(1157296644);
                boolean stateChanged = composer.H(transparencyValue);
                Object onValueChange = composer.h();
                if (stateChanged || onValueChange == empty) {
                    // The cached TransparencyInput is tied to transparencyValue through the same
                    // stateChanged-or-empty rule as the radius callbacks.
                    onValueChange = new TransparencyInput(transparencyValue);
                    composer.x(onValueChange);
                }
                composer.D();
                // TransparencyCommit gets the holder and the view model and is rebuilt on every
                // pass.
                v3_2.a(position, (la.l_2) onValueChange, sliderModifier, false, range, 0, new TransparencyCommit(viewModel, transparencyValue), sliderColors, null, composer, 384, 296);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24), composer, 6);
            }
            composer.D();
            composer.f(1475530969);
            // Blur appears for types 12 to 15, 24 to 31, 50 to 53, and 58 to 71 (the ranges 58 to
            // 63 and 64 to 71 are contiguous). Example: type 60 shows it; type 54 does not; type
            // 13 does.
            if (widgetType >= 12 && widgetType <= 15 || widgetType >= 24 && widgetType <= 31
                    || (50 <= widgetType && widgetType < 54) || (58 <= widgetType && widgetType < 64)
                    || (64 <= widgetType && widgetType < 72)) {
                androidx.compose.ui.e filled = androidx.compose.foundation.layout.e.d(modifier);
                float horizontalPadding = 32;
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(filled, horizontalPadding, 0.0F, 2);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                rowContent.h0(y2_2.a(composer), composer, 0);
                composer.f(2058660585);
                androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.d_2.h(o1_2.a(modifier), 0.0F, 0.0F, 16, 0.0F,
                        11);
                composer.f(-483455358);
                m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(columnModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                String title = z4_2.I(R.string.blur_radius, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                o5_2.b(title, null, 0L, z4_2.t(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        3072, 0, 65526);
                String subtitle = z4_2.I(R.string.only_for_blur, composer);
                u1.z_2 subtitleStyle = ((q5_2) composer.n(typography)).a();
                o5_2.b(subtitle, null, 0L, z4_2.t(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                        3072, 0, 65526);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // The label shows the float holder truncated. Example: dragging to 5.6 shows "5",
                // although the holder keeps 5.6 until the commit object does something with it.
                String valueText = String.valueOf((int) ((Number) blurRadiusValue.getValue()).floatValue());
                p3_2 colorScheme = androidx.compose.material3.o0_2.a_5;
                long valueColor = ((androidx.compose.material3.n0_2) composer.n(colorScheme)).x();
                u1.z_2 valueStyle = ((q5_2) composer.n(typography)).c();
                o5_2.b(valueText, null, valueColor, 0L, null, z1.q_2.a_2.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                        196608, 0, 65498);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                float position = ((Number) blurRadiusValue.getValue()).floatValue();
                // 70 is passed for the blur range.
                ra.a_2 range = androidx.activity.q_2.K(70.0F);
                androidx.compose.material3.p3_2 sliderColors = r3_2.c(((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(),
                        ((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(), composer, 1020);
                androidx.compose.ui.e sliderModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.h(modifier,
                        0.0F, 12, 0.0F, 0.0F, 13), horizontalPadding, 0.0F, 2);
                composer.f(1157296644);
                boolean stateChanged = composer.H(blurRadiusValue);
                Object onValueChange = composer.h();
                if (stateChanged || onValueChange == empty) {
                    onValueChange = new BlurRadiusInput(blurRadiusValue);
                    composer.x(onValueChange);
                }
                composer.D();
                // The input callback is pulled out into onChange and the commit into
                // onChangeFinished before the call; the arguments are the same as in the other
                // slider groups.
                la.l_2 onChange = (la.l_2) onValueChange;
                BlurRadiusCommit onChangeFinished = new BlurRadiusCommit(viewModel, blurRadiusValue);
                v3_2.a(position, onChange, sliderModifier, false, range, 0, onChangeFinished, sliderColors, null, composer, 384, 296);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24), composer, 6);
            }
            composer.D();
            composer.f(1475533627);
            // Types 58 to 63 get both the black-and-white switch and the bounce-animation
            // selector, in one block.
            if (58 <= widgetType && widgetType < 64) {
                // Read as a Number and converted to int, so the stored value is an integer flag
                // rather than a Boolean.
                int blackWhiteAlbum = ((Number) viewModel.getBlackWhiteAlbum().getValue()).intValue();
                androidx.compose.ui.e filled = androidx.compose.foundation.layout.e.d(modifier);
                float horizontalPadding = 32;
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(filled, horizontalPadding, 0.0F, 2);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, rowContent, y2_2.a(composer), composer, 2058660585);
                float endPadding = 16;
                androidx.compose.ui.e columnModifier = o1_2.a(androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11));
                composer.f(-483455358);
                m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(columnModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                String title = z4_2.I(R.string.black_white_album, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                long titleSize = z4_2.t(16);
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // The switch is on when the stored flag is 0. Example: a stored 0 shows it
                // checked; a stored 1 shows it unchecked. Any nonzero value reads as off.
                boolean checked = blackWhiteAlbum == 0;
                y4_2 switchColors = z4_2.p(((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).x(), composer,
                        65533);
                // BlackWhiteAlbumToggled is given the view model and is rebuilt on every pass.
                a5_2.a(checked, new BlackWhiteAlbumToggled(viewModel), null, null, false, switchColors, null, composer, 0, 92);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24), composer, 6);
                // The bounce value is used directly as the option index: 0 is always_animate, 1 is
                // animate_when_playing and 2 is off, following the list order below.
                int bounceAnimation = ((Number) viewModel.getBounceAnimation().getValue()).intValue();
                String bounceTitle = z4_2.I(R.string.bounce_animation, composer);
                u1.z_2 bounceTitleStyle = ((q5_2) composer.n(typography)).d();
                long bounceTitleSize = z4_2.t(16);
                // Unlike the switch title, the bounce title is emitted outside any row, with only
                // a leading inset of horizontalPadding.
                o5_2.b(bounceTitle, androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, bounceTitleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bounceTitleStyle, composer, 3120, 0, 65524);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 4), composer, 6);
                androidx.compose.ui.e selectorModifier = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(modifier,
                        horizontalPadding, 0.0F, 2));
                List options = androidx.compose.material3.i0_2.R(new String[]{z4_2.I(R.string.always_animate,
                        composer), z4_2.I(R.string.animate_when_playing, composer),
                        z4_2.I(R.string.off, composer)});
                BounceAnimationSelected onSelect = new BounceAnimationSelected(viewModel);
                // The selector gets the stored index and a BounceAnimationSelected built with the
                // view model. The 45 and true arguments are the same in every selector call.
                OptionSelector.render(selectorModifier, options, bounceAnimation, false, 0.0F, 45, true, onSelect, composer, 1769478, 24);
            }
            composer.D();
            composer.f(1475536337);
            // Show-music-info applies to type 13, to types 44 to 49, to 58 and 59, and to 61 and
            // 62. Example: types 60 and 63 are in the black-and-white range but are excluded here.
            if (widgetType == 13 || (44 <= widgetType && widgetType < 50)
                    || (58 <= widgetType && widgetType < 60) || (61 <= widgetType && widgetType < 63)) {
                // The state object is captured before the row is built. Its value is cast to
                // Boolean and unboxed at the switch, so a null would throw there.
                h3_2 showMusicInfo = viewModel.getShowMusicInfo();
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e.d(modifier),
                        32, 0.0F, 2);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, rowContent, y2_2.a(composer), composer, 2058660585);
                float endPadding = 16;
                androidx.compose.ui.e columnModifier = o1_2.a(androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11));
                composer.f(-483455358);
                m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(columnModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                String title = z4_2.I(R.string.show_music_info, composer);
                u1.z_2 titleStyle = ((q5_2) composer.n(r5_2.a_5)).d();
                long titleSize = z4_2.t(16);
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                boolean checked = (Boolean) showMusicInfo.getValue();
                y4_2 switchColors = z4_2.p(((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).x(), composer,
                        65533);
                // ShowMusicInfoToggled is given only the view model.
                a5_2.a(checked, new ShowMusicInfoToggled(viewModel), null, null, false, switchColors, null, composer, 0, 92);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24), composer, 6);
            }
            composer.D();
            composer.f(1475538122);
            // Volume buttons are gated by ca.j_2.y0 over this array of types and widgetType.
            if (ca.j_2.y0(new int[]{2, 6, 10, 14, 18, 22, 25, 26, 29, 30}, widgetType)) {
                h3_2 showVolumeButtons = viewModel.getShowVolumeButtons();
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.e.d(modifier),
                        32, 0.0F, 2);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, rowContent, y2_2.a(composer), composer, 2058660585);
                float endPadding = 16;
                androidx.compose.ui.e columnModifier = o1_2.a(androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11));
                composer.f(-483455358);
                m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(columnModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                String title = z4_2.I(R.string.show_volume_buttons, composer);
                u1.z_2 titleStyle = ((q5_2) composer.n(r5_2.a_5)).d();
                long titleSize = z4_2.t(16);
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // The Boolean is unboxed into a primitive, so the state must hold a non-null value
                // when this group is shown.
                boolean checked = (Boolean) showVolumeButtons.getValue();
                y4_2 switchColors = z4_2.p(((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).x(), composer,
                        65533);
                // ShowVolumeButtonsToggled receives the view model only, like the other switch
                // handlers except the force-colors one.
                a5_2.a(checked, new ShowVolumeButtonsToggled(viewModel), null, null, false, switchColors, null, composer, 0, 92);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24), composer, 6);
            }
            composer.D();
            composer.f(1475540151);
            // Additional controls are gated by ca.j_2.y0 over the four listed types and
            // widgetType.
            if (ca.j_2.y0(new int[]{65, 64, 68, 69}, widgetType)) {
                // The selected index comes from c() on the view model's additional-controls
                // object, not from getValue as in the other selectors.
                int additionalControls = viewModel.getAdditionalControls().c();
                String title = z4_2.I(R.string.additional_controls, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                long titleSize = z4_2.t(16);
                float horizontalPadding = 32;
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 4), composer, 6);
                // Index 0 is volume, 1 is shuffle and 2 is hidden, in list order. The selector is
                // built inline with its handler, AdditionalControlsSelected.
                OptionSelector.render(androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, 2)),
                        androidx.compose.material3.i0_2.R(new String[]{z4_2.I(R.string.volume,
                        composer), z4_2.I(R.string.shuffle, composer),
                        z4_2.I(R.string.hidden, composer)}), additionalControls, false, 0.0F, 45, true,
                        new AdditionalControlsSelected(viewModel), composer, 1769478, 24);
                // This info row uses t.d_2.a and u0.a_2.a_3.i rather than the shared
                // rowArrangement and rowAlignment, and it has horizontalPadding on both sides.
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(t.d_2.a, u0.a_2.a_3.i, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                rowContent.h0(y2_2.a(composer), composer, 0);
                composer.f(2058660585);
                // The icon is drawn with the x() scheme colour, like the values and switches.
                androidx.compose.material3.k1_2.b(d0.g_2.a(), null, null,
                        ((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).x(), composer, 48, 4);
                // The shuffle_information text uses the b() style and a leading inset of 12 from
                // the icon. No explicit size is passed, unlike the 12 used for the footer texts.
                String info = z4_2.I(R.string.shuffle_information, composer);
                u1.z_2 infoStyle = ((q5_2) composer.n(typography)).b();
                o5_2.b(info, androidx.compose.foundation.layout.d_2.h(modifier, 12, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 48, 0, 65532);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                // The group closes with a gap of horizontalPadding (32).
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, horizontalPadding), composer, 6);
            }
            composer.D();
            composer.f(1475542208);
            // Types 44 to 49 get the coloured-border switch, the spin selector and the tutorial
            // row together. Example: type 45 also gets the widget-colour selector, music info and,
            // on API 31 or 32, force colors, but no radius sliders.
            if (44 <= widgetType && widgetType < 50) {
                // Unboxed when read, so a null coloured-border value fails before the row is
                // built.
                boolean coloredBorder = (Boolean) viewModel.getColoredBorder().getValue();
                androidx.compose.ui.e filled = androidx.compose.foundation.layout.e.d(modifier);
                float horizontalPadding = 32;
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(filled, horizontalPadding, 0.0F, 2);
                d_2$f rowArrangement = t.d_2.a();
                composer.f(693286680);
                m1.b0_2 rowPolicy = m1_2.a(rowArrangement, rowAlignment, composer);
                composer.f(-1323940314);
                int rowKeyHash = y7.a_2.D(composer);
                c2_2 rowLocals = composer.q();
                androidx.compose.ui.node.e$a rowFactory = o1.e.a_2.a();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(rowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a rowHashSetter = a3.c_2.g(composer, composer, rowPolicy, composer, rowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), rowKeyHash)) {
                    a3.d_2.h(rowKeyHash, composer, rowKeyHash, rowHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, rowContent, y2_2.a(composer), composer, 2058660585);
                float endPadding = 16;
                androidx.compose.ui.e columnModifier = o1_2.a(androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11));
                composer.f(-483455358);
                // The same top arrangement is kept for both columns in this group: the switch's
                // text column and the tutorial text column.
                d_2$j top = t.d_2.c;
                m1.b0_2 columnPolicy = t.p_2.a(top, columnAlignment, composer);
                composer.f(-1323940314);
                int columnKeyHash = y7.a_2.D(composer);
                c2_2 columnLocals = composer.q();
                androidx.compose.ui.node.e$a columnFactory = o1.e.a_2.a();
                p0.a_2 columnContent = m1.s_2.b(columnModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(columnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a columnHashSetter = a3.c_2.g(composer, composer, columnPolicy, composer, columnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), columnKeyHash)) {
                    a3.d_2.h(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, columnContent, y2_2.a(composer), composer, 2058660585);
                String title = z4_2.I(R.string.enable_colored_border, composer);
                p3_2 typography = r5_2.a_5;
                u1.z_2 titleStyle = ((q5_2) composer.n(typography)).d();
                long titleSize = z4_2.t(16);
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                p3_2 colorScheme = androidx.compose.material3.o0_2.a_5;
                y4_2 switchColors = z4_2.p(((androidx.compose.material3.n0_2) composer.n(colorScheme)).x(), composer, 65533);
                // ColoredBorderToggled is given the view model only.
                a5_2.a(coloredBorder, new ColoredBorderToggled(viewModel), null, null, false, switchColors, null, composer, 0, 92);
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24), composer, 6);
                // The spin value is the option index: 0 is always_spin, 1 is spins_when_playing
                // and 2 is off.
                int widgetSpin = ((Number) viewModel.getWidgetSpin().getValue()).intValue();
                String spinTitle = z4_2.I(R.string.widget_spin, composer);
                u1.z_2 spinTitleStyle = ((q5_2) composer.n(typography)).d();
                long spinTitleSize = z4_2.t(16);
                o5_2.b(spinTitle, androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, spinTitleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, spinTitleStyle, composer, 3120, 0, 65524);
                // smallGap (4) is used both for the gap after the spin title and as the top inset
                // of the tutorial row.
                float smallGap = 4;
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, smallGap), composer, 6);
                OptionSelector.render(androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, 2)),
                        androidx.compose.material3.i0_2.R(new String[]{z4_2.I(R.string.always_spin,
                        composer), z4_2.I(R.string.spins_when_playing, composer),
                        z4_2.I(R.string.off, composer)}), widgetSpin, false, 0.0F, 45, true,
                        new WidgetSpinSelected(viewModel), composer, 1769478, 24);
                // Tappable hint row that opens the spin tutorial
                androidx.compose.ui.e tutorialModifier = androidx.compose.foundation.e.c(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.f(modifier,
                        horizontalPadding, 0.0F, 2), 0.0F, smallGap, 0.0F, 0.0F, 13), false, new SpinTutorialClicked(viewModel), 7);
                // The tutorial row is laid out with the start arrangement and shared alignment,
                // and it wraps an icon plus a two-line text column.
                composer.f(693286680);
                m1.b0_2 tutorialRowPolicy = m1_2.a(t.d_2.a, rowAlignment, composer);
                composer.f(-1323940314);
                int tutorialRowKeyHash = y7.a_2.D(composer);
                c2_2 tutorialRowLocals = composer.q();
                androidx.compose.ui.node.e$a tutorialRowFactory = o1.e.a_2.a();
                p0.a_2 tutorialRowContent = m1.s_2.b(tutorialModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(tutorialRowFactory);
                } else {
                    composer.r();
                }
                e$a_2$a tutorialRowHashSetter = a3.c_2.g(composer, composer, tutorialRowPolicy, composer, tutorialRowLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), tutorialRowKeyHash)) {
                    a3.d_2.h(tutorialRowKeyHash, composer, tutorialRowKeyHash, tutorialRowHashSetter);
                }
                y2_2.b(composer);
                tutorialRowContent.h0(y2_2.a(composer), composer, 0);
                composer.f(2058660585);
                // This icon uses the s() scheme colour, unlike the x() and q() colours used for
                // the other icons.
                androidx.compose.material3.k1_2.b(d0.g_2.a(), null, null,
                        ((androidx.compose.material3.n0_2) composer.n(colorScheme)).s(), composer, 48, 4);
                // A leading inset of 12 separates the text column from the icon, the same gap used
                // by the other icon-plus-text rows.
                androidx.compose.ui.e textColumnModifier = androidx.compose.foundation.layout.d_2.h(modifier, 12, 0.0F, 0.0F, 0.0F, 14);
                composer.f(-483455358);
                m1.b0_2 textColumnPolicy = t.p_2.a(top, columnAlignment, composer);
                composer.f(-1323940314);
                int textColumnKeyHash = y7.a_2.D(composer);
                c2_2 textColumnLocals = composer.q();
                androidx.compose.ui.node.e$a textColumnFactory = o1.e.a_2.a();
                p0.a_2 textColumnContent = m1.s_2.b(textColumnModifier);
                if (!(composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                composer.y();
                if (composer.p()) {
                    composer.m(textColumnFactory);
                } else {
                    composer.r();
                }
                e$a_2$a textColumnHashSetter = a3.c_2.g(composer, composer, textColumnPolicy, composer, textColumnLocals);
                if (composer.p() || !ma.i_2.b(composer.h(), textColumnKeyHash)) {
                    a3.d_2.h(textColumnKeyHash, composer, textColumnKeyHash, textColumnHashSetter);
                }
                y2_2.b(composer);
                a9.c_2.c(0, textColumnContent, y2_2.a(composer), composer, 2058660585);
                String tutorialText = z4_2.I(R.string.tutorial_re_enable_spin, composer);
                long tutorialSize = z4_2.t(12);
                // Plain tutorial text at size 12, with no style argument.
                o5_2.b(tutorialText, null, 0L, tutorialSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131062);
                // The tap_to_watch line is coloured with q() and also receives f2.h_2.c, which is
                // the only difference from the line above apart from the string.
                o5_2.b(z4_2.I(R.string.tap_to_watch, composer), null,
                        ((androidx.compose.material3.n0_2) composer.n(colorScheme)).q(), z4_2.t(12), null, null, null, 0L, f2.h_2.c,
                        null, 0L, 0, false, 0, 0, null, null, composer, 100666368, 0, 130802);
                // Two runs of D, E, D, D follow: the first after the tutorial text column's
                // content, the second after the tutorial row's content. Both are needed before the
                // gap.
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                composer.D();
                composer.E();
                composer.D();
                composer.D();
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 48), composer, 6);
            }
            composer.D();
            composer.f(1475546054);
            // Widget shape is gated by ca.j_2.y0 over this array of types and widgetType.
            if (ca.j_2.y0(new int[]{4, 8, 12, 13, 16, 20, 24, 28, 50, 51, 54, 55, 64, 68}, widgetType)) {
                // Index 0 maps to square and 1 to fill_container, following the two-item list
                // below.
                int widgetShape = ((Number) viewModel.getWidgetShape().getValue()).intValue();
                String title = z4_2.I(R.string.widget_shape, composer);
                u1.z_2 titleStyle = ((q5_2) composer.n(r5_2.a_5)).d();
                long titleSize = z4_2.t(16);
                float horizontalPadding = 32;
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 4), composer, 6);
                OptionSelector.render(androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, 2)),
                        androidx.compose.material3.i0_2.R(new String[]{z4_2.I(R.string.square,
                        composer), z4_2.I(R.string.fill_container, composer)}), widgetShape, false,
                        0.0F, 45, true, new WidgetShapeSelected(viewModel), composer, 1769478, 24);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 48), composer, 6);
            }
            composer.D();
            composer.f(1475547995);
            // Media controls are gated by ca.j_2.y0 over the four listed types and widgetType.
            if (ca.j_2.y0(new int[]{58, 59, 61, 62}, widgetType)) {
                // Index 0 is visible, 1 is hidden_bottom and 2 is none.
                int mediaControls = ((Number) viewModel.getMediaControls().getValue()).intValue();
                String title = z4_2.I(R.string.media_controls, composer);
                u1.z_2 titleStyle = ((q5_2) composer.n(r5_2.a_5)).d();
                long titleSize = z4_2.t(16);
                float horizontalPadding = 32;
                o5_2.b(title, androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, titleSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3120, 0, 65524);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 4), composer, 6);
                OptionSelector.render(androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, 2)),
                        androidx.compose.material3.i0_2.R(new String[]{z4_2.I(R.string.visible,
                        composer), z4_2.I(R.string.hidden_bottom, composer),
                        z4_2.I(R.string.none, composer)}), mediaControls, false, 0.0F, 45, true,
                        new MediaControlsSelected(viewModel), composer, 1769478, 24);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 48), composer, 6);
            }
            composer.D();
            // From here on nothing depends on widgetType. Both hint rows are emitted on every
            // pass, so a type such as 5, which fails every range check above and appears in none
            // of the arrays, shows only these two rows.
            float horizontalPadding = 32;
            androidx.compose.ui.e hideRowModifier = androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, 2);
            composer.f(693286680);
            // The start arrangement is kept in a local so that both footer rows use it with the
            // shared vertical alignment.
            d_2$i start = t.d_2.a;
            m1.b0_2 hideRowPolicy = m1_2.a(start, rowAlignment, composer);
            composer.f(-1323940314);
            int hideRowKeyHash = y7.a_2.D(composer);
            c2_2 hideRowLocals = composer.q();
            androidx.compose.ui.node.e$a hideRowFactory = o1.e.a_2.a();
            p0.a_2 hideRowContent = m1.s_2.b(hideRowModifier);
            if (!(composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            if (composer.p()) {
                composer.m(hideRowFactory);
            } else {
                composer.r();
            }
            e$a_2$a hideRowHashSetter = a3.c_2.g(composer, composer, hideRowPolicy, composer, hideRowLocals);
            if (composer.p() || !ma.i_2.b(composer.h(), hideRowKeyHash)) {
                a3.d_2.h(hideRowKeyHash, composer, hideRowKeyHash, hideRowHashSetter);
            }
            y2_2.b(composer);
            hideRowContent.h0(y2_2.a(composer), composer, 0);
            composer.f(2058660585);
            d1.d_2 infoIcon = d0.g_2.a();
            p3_2 colorScheme = androidx.compose.material3.o0_2.a_5;
            // The information icon is tinted with q(), the same colour the footer's second icon
            // uses.
            androidx.compose.material3.k1_2.b(infoIcon, null, null, ((androidx.compose.material3.n0_2) composer.n(colorScheme)).q(), composer, 48,
                    4);
            String hideText = z4_2.I(R.string.hide_controls, composer);
            long hideTextSize = z4_2.t(12);
            // iconGap (12) is the leading inset of both footer texts, keeping them the same
            // distance from their icons.
            float iconGap = 12;
            // Footer texts pass no style, only size 12, so they differ from the section titles,
            // which set a typography style.
            o5_2.b(hideText, androidx.compose.foundation.layout.d_2.h(modifier, iconGap, 0.0F, 0.0F, 0.0F, 14), 0L, hideTextSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            // bottomGap (48) is emitted after each of the two footer rows.
            float bottomGap = 48;
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, bottomGap), composer, 6);
            androidx.compose.ui.e adjustRowModifier = androidx.compose.foundation.layout.d_2.f(modifier, horizontalPadding, 0.0F, 2);
            composer.f(693286680);
            m1.b0_2 adjustRowPolicy = m1_2.a(start, rowAlignment, composer);
            composer.f(-1323940314);
            int adjustRowKeyHash = y7.a_2.D(composer);
            c2_2 adjustRowLocals = composer.q();
            androidx.compose.ui.node.e$a adjustRowFactory = o1.e.a_2.a();
            p0.a_2 adjustRowContent = m1.s_2.b(adjustRowModifier);
            if (!(composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            if (composer.p()) {
                composer.m(adjustRowFactory);
            } else {
                composer.r();
            }
            e$a_2$a adjustRowHashSetter = a3.c_2.g(composer, composer, adjustRowPolicy, composer, adjustRowLocals);
            if (composer.p() || !ma.i_2.b(composer.h(), adjustRowKeyHash)) {
                a3.d_2.h(adjustRowKeyHash, composer, adjustRowKeyHash, adjustRowHashSetter);
            }
            y2_2.b(composer);
            a9.c_2.c(0, adjustRowContent, y2_2.a(composer), composer, 2058660585);
            // The second footer icon comes from the ic_baseline_fit_screen drawable through
            // r1.c_2.a and k1_2.a, rather than from d0.g_2.a and k1_2.b as for the vector icons
            // above.
            androidx.compose.material3.k1_2.a(r1.c_2.a(R.drawable.ic_baseline_fit_screen,
                    composer), null, null, ((androidx.compose.material3.n0_2) composer.n(colorScheme)).q(), composer, 56, 4);
            String adjustText = z4_2.I(R.string.remember_adjust, composer);
            long adjustTextSize = z4_2.t(12);
            o5_2.b(adjustText, androidx.compose.foundation.layout.d_2.h(modifier, iconGap, 0.0F, 0.0F, 0.0F, 14), 0L, adjustTextSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
            composer.D();
            composer.E();
            composer.D();
            composer.D();
            // The final 48 gap after the last row.
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, bottomGap), composer, 6);
        }
    }

    @Override
    public final Object h0(Object scope, Object composer, Object changed) {
        content((u.c_2) scope, (i0.j_2) composer, ((Number) changed).intValue());
        // The constant ba.m_2.a is returned after content completes, whatever was drawn.
        return ba.m_2.a;
    }
}
