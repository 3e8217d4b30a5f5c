/*
 * Builds one setup-help item by drawing directly on the i0.j_2 argument in h0. First comes a
 * header row with an icon and the to_work_properly text. Then four cards follow, separated by
 * fixed gaps, with a u.b_2.b block fed by LazyRowContentBuilder.instance placed after the first
 * card. The cards hold the brand notice, the trick steps with a first-video link, two further
 * video links, and a don't-kill link with copy and open buttons. Every link and button action is a
 * new object built from the stored view model, the only field this class keeps.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.e0_2;
import androidx.compose.material3.k1_2;
import androidx.compose.material3.o5_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.z4_2;
import androidx.compose.material3.z_2;

import com.drameno.musicwidgetandroid12.R;

import o1.e$a_2$a;
import o1.e$a_2$d;
import o1.e$a_2$f;

import app.viewmodel.MainViewModel;

public final class SetupStepsContent extends ma.j_2 implements la.q_2 {
    public final MainViewModel viewModel;

    public SetupStepsContent(MainViewModel mainViewModel) {
        // 3 is passed up here, and h0 takes three arguments.
        super(3);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object h0(Object obj, Object obj2, Object obj3) {
        u.c_2 align = (u.c_2) obj;
        i0.j_2 spacer = (i0.j_2) obj2;
        int verticalAlignment = ((Number) obj3).intValue();
        ma.i_2.g(align, "$this$item");
        // 81 masks bits 64, 16 and 1. For 16 or 18 the masked value is 16, so when z() is also
        // true only e() runs and nothing below is built. For 17 the masked value is 17, so the
        // full layout is built.
        if ((verticalAlignment & 81) == 16 && spacer.z()) {
            spacer.e();
        } else {
            // Every padding, size and background chain below starts from this base modifier.
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
            androidx.compose.ui.e spacerModifier = androidx.compose.foundation.layout.d_2.h(modifier, 24f, 32f, 24f, 0.0f, 8);
            // Every icon-and-title header row reuses these two values; only the button row near
            // the end uses t.d_2.f and u0.a_2.a_3.i instead.
            t.d_2$b horizontalArrangement = t.d_2.e_3;
            u0.b_2.b_3 verticalAlignment2 = u0.a_2.a_3.j;
            // Rows open with f(693286680) and columns with f(-483455358). Both then call
            // f(-1323940314), read A() and q(), and later call f(2058660585). Each node ends with
            // D, E, D, D. Keep this whole bracket in step when adding or removing a row or column.
            spacer.f(693286680);
            m1.b0_2 materialize = t.m1_2.a(horizontalArrangement, verticalAlignment2, spacer);
            spacer.f(-1323940314);
            int hashCode = spacer.A();
            i0.c2_2 currentCompositionLocalMap = spacer.q();
            androidx.compose.ui.node.e$a constructor = o1.e.a_2.b_4;
            p0.a_2 materializeModifier = m1.s_2.b(spacerModifier);
            // If G() is not an i0.d_2, y7.a_2.F is called; should it return, throw null raises a
            // NullPointerException, so nothing below runs.
            if (!(spacer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            spacer.y();
            // When p() is true the node is created through m(constructor); otherwise r() is
            // called.
            if (spacer.p()) {
                spacer.m(constructor);
            } else {
                spacer.r();
            }
            // These three setters are fetched once and reused by every row and column in this
            // method.
            e$a_2$d setMeasurePolicy = o1.e.a_2.f_4;
            y7.a_2.Q(spacer, materialize, setMeasurePolicy);
            e$a_2$f setResolvedLocals = o1.e.a_2.e_3;
            y7.a_2.Q(spacer, currentCompositionLocalMap, setResolvedLocals);
            e$a_2$a setCompositeKeyHash = o1.e.a_2.i;
            // a3.d_2.h runs only when p() is true or when h() differs from the hash read at the
            // top of this node.
            if (spacer.p() || !ma.i_2.b(spacer.h(), Integer.valueOf(hashCode))) {
                a3.d_2.h(hashCode, spacer, hashCode, setCompositeKeyHash);
            }
            materializeModifier.h0(new i0.y2_2<>(spacer), spacer, 0);
            spacer.f(2058660585);
            // The header icon is tinted with p1_2.i(spacer).q(), the same colour given to the
            // title beside it.
            k1_2.b(d0.g_2.a(), null, null, p1_2.i(spacer).q(), spacer, 48, 4);
            String toWorkProperly = z4_2.I(R.string.to_work_properly, spacer);
            long contentColor = p1_2.i(spacer).q();
            // Only the first padding value is set, to 16; the other three are 0.
            o5_2.b(toWorkProperly, androidx.compose.foundation.layout.d_2.h(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 48, 0, 131064);
            // These four calls close the header row opened above.
            spacer.D();
            spacer.E();
            spacer.D();
            spacer.D();
            // A 32 gap sits between the header row and the first card.
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 32f), spacer, 6);

            // Card with the brand notice
            androidx.compose.ui.e boldSection = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(y7.a_2.t(androidx.compose.foundation.layout.d_2.f(modifier, 24f, 0.0f, 2), y.f_2.b(24f)), p1_2.i(spacer).u()), 24f);
            spacer.f(-483455358);
            // Card columns use t.d_2.c and u0.a_2.a_3.l, unlike the header rows.
            m1.b0_2 materialize2 = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, spacer);
            spacer.f(-1323940314);
            int hashCode2 = spacer.A();
            i0.c2_2 currentCompositionLocalMap3 = spacer.q();
            p0.a_2 materializeModifier2 = m1.s_2.b(boldSection);
            if (!(spacer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            spacer.y();
            if (spacer.p()) {
                spacer.m(constructor);
            } else {
                spacer.r();
            }
            y7.a_2.Q(spacer, materialize2, setMeasurePolicy);
            y7.a_2.Q(spacer, currentCompositionLocalMap3, setResolvedLocals);
            if (spacer.p() || !ma.i_2.b(spacer.h(), Integer.valueOf(hashCode2))) {
                a3.d_2.h(hashCode2, spacer, hashCode2, setCompositeKeyHash);
            }
            // This single call receives materializeModifier2, a new y2 over spacer, spacer and
            // 2058660585. The other nodes pass these same values to h0 and then to f.
            a9.c_2.c(0, materializeModifier2, new i0.y2_2<>(spacer), spacer, 2058660585);
            // Both lines get size 14 from z4_2.t. This first line passes 0L as its colour, while
            // the second uses q().
            o5_2.b(z4_2.I(R.string.some_brands_like, spacer), null, 0L, z4_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 3072, 0, 131062);
            o5_2.b(z4_2.I(R.string.in_most_cases, spacer), null, p1_2.i(spacer).q(), z4_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 3072, 0, 131058);
            spacer.D();
            spacer.E();
            spacer.D();
            spacer.D();

            // Unlike the cards, this block applies d_2.d(24f) before the background and d_2.f(0,
            // 24f, 1) after it. All of its content comes from LazyRowContentBuilder.instance.
            u.b_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.c_2.b(y7.a_2.t(androidx.compose.foundation.layout.d_2.d(modifier, 24f), y.f_2.b(24f)), p1_2.i(spacer).u()), 0.0f, 24f, 1), null, null, false, null, null, null, false,
                    LazyRowContentBuilder.instance,
                    spacer, 100663296, 254);

            // This gap is 0, where the other gaps are 12 to 32.
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 0), spacer, 6);

            // Card with the trick and its steps
            androidx.compose.ui.e trickSection = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(y7.a_2.t(androidx.compose.foundation.layout.d_2.f(modifier, 24f, 0.0f, 2), y.f_2.b(24f)), p1_2.i(spacer).u()), 24f);
            spacer.f(-483455358);
            m1.b0_2 materialize3 = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, spacer);
            spacer.f(-1323940314);
            int hashCode3 = spacer.A();
            i0.c2_2 currentCompositionLocalMap4 = spacer.q();
            p0.a_2 materializeModifier3 = m1.s_2.b(trickSection);
            if (!(spacer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            spacer.y();
            if (spacer.p()) {
                spacer.m(constructor);
            } else {
                spacer.r();
            }
            y7.a_2.Q(spacer, materialize3, setMeasurePolicy);
            y7.a_2.Q(spacer, currentCompositionLocalMap4, setResolvedLocals);
            if (spacer.p() || !ma.i_2.b(spacer.h(), Integer.valueOf(hashCode3))) {
                a3.d_2.h(hashCode3, spacer, hashCode3, setCompositeKeyHash);
            }
            materializeModifier3.h0(new i0.y2_2<>(spacer), spacer, 0);
            spacer.f(2058660585);
            // The trick card nests a header row inside its column, so two full open sequences run
            // before any content and two closing groups come later.
            spacer.f(693286680);
            m1.b0_2 materialize5 = t.m1_2.a(horizontalArrangement, verticalAlignment2, spacer);
            spacer.f(-1323940314);
            final int hashCode4 = spacer.A();
            i0.c2_2 currentCompositionLocalMap5 = spacer.q();
            p0.a_2 materializeModifier4 = m1.s_2.b(modifier);
            if (!(spacer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            spacer.y();
            if (spacer.p()) {
                spacer.m(constructor);
            } else {
                spacer.r();
            }
            y7.a_2.Q(spacer, materialize5, setMeasurePolicy);
            y7.a_2.Q(spacer, currentCompositionLocalMap5, setResolvedLocals);
            if (spacer.p() || !ma.i_2.b(spacer.h(), Integer.valueOf(hashCode4))) {
                a3.d_2.h(hashCode4, spacer, hashCode4, setCompositeKeyHash);
            }
            materializeModifier4.h0(new i0.y2_2<>(spacer), spacer, 0);
            spacer.f(2058660585);
            // d0.k_2.a() is used here and in the video-enable header; the top header uses
            // d0.g_2.a().
            k1_2.b(d0.k_2.a(), null, null, p1_2.i(spacer).q(), spacer, 48, 4);
            String trick = z4_2.I(R.string.trick, spacer);
            long contentColor4 = p1_2.i(spacer).q();
            o5_2.b(trick, androidx.compose.foundation.layout.d_2.h(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), contentColor4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 48, 0, 131064);

            spacer.D();
            spacer.E();
            spacer.D();
            spacer.D();

            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 16f), spacer, 6);

            // Both step texts pass 0L as their colour, unlike the header titles, and each is
            // preceded by a 16 gap.
            String stepsToWork = z4_2.I(R.string.steps_to_work, spacer);
            o5_2.b(stepsToWork, androidx.compose.foundation.layout.d_2.h(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 48, 0, 131068);

            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 16f), spacer, 6);

            String followSteps = z4_2.I(R.string.follow_steps, spacer);
            o5_2.b(followSteps, androidx.compose.foundation.layout.d_2.h(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 48, 0, 131068);

            // Clickable link to the first video
            String urlVideo1 = z4_2.I(R.string.url_video_1, spacer);
            // Link texts take s() from p1_2.i(spacer), while header titles take q().
            long colorPrimary = p1_2.i(spacer).s();
            // OpenFirstVideoAction is passed with false and 7 to foundation.e.c around the padded
            // modifier, and it is rebuilt on every run of h0.
            o5_2.b(urlVideo1, androidx.compose.foundation.e.c(androidx.compose.foundation.layout.d_2.h(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), false, new OpenFirstVideoAction(this.viewModel), 7), colorPrimary, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 0, 0, 131064);

            // These calls close the trick column; its header row was closed earlier, right after
            // its title.
            spacer.D();
            spacer.E();
            spacer.D();
            spacer.D();

            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24f), spacer, 6);

            // Card with the video links on enabling it
            androidx.compose.ui.e videoEnableSection = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(
                    y7.a_2.t(androidx.compose.foundation.layout.d_2.f(modifier, 24f, 0.0f, 2), y.f_2.b(24f)), p1_2.i(spacer).u()), 24f);

            spacer.f(-483455358);
            m1.b0_2 materializer1 = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, spacer);
            spacer.f(-1323940314);
            int hash1 = spacer.A();
            i0.c2_2 currentComposition1 = spacer.q();
            p0.a_2 materialize1 = m1.s_2.b(videoEnableSection);
            if (!(spacer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            spacer.y();
            if (spacer.p()) {
                spacer.m(constructor);
            } else {
                spacer.r();
            }
            y7.a_2.Q(spacer, materializer1, setMeasurePolicy);
            y7.a_2.Q(spacer, currentComposition1, setResolvedLocals);
            if (spacer.p() || !ma.i_2.b(spacer.h(), Integer.valueOf(hash1))) {
                a3.d_2.h(hash1, spacer, hash1, setCompositeKeyHash);
            }
            materialize1.h0(new i0.y2_2<>(spacer), spacer, 0);
            spacer.f(2058660585);

            spacer.f(693286680);
            m1.b0_2 rowMeasurePolicy1 = t.m1_2.a(horizontalArrangement, verticalAlignment2, spacer);
            spacer.f(-1323940314);
            int rowHash1 = spacer.A();
            i0.c2_2 rowComposition1 = spacer.q();
            p0.a_2 rowMaterialize1 = m1.s_2.b(modifier);
            if (!(spacer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            spacer.y();
            if (spacer.p()) {
                spacer.m(constructor);
            } else {
                spacer.r();
            }
            y7.a_2.Q(spacer, rowMeasurePolicy1, setMeasurePolicy);
            y7.a_2.Q(spacer, rowComposition1, setResolvedLocals);
            // Here the int is autoboxed, which Java does through Integer.valueOf, the same as the
            // explicit call in the other nodes.
            if (spacer.p() || !ma.i_2.b(spacer.h(), rowHash1)) {
                a3.d_2.h(rowHash1, spacer, rowHash1, setCompositeKeyHash);
            }
            rowMaterialize1.h0(new i0.y2_2<>(spacer), spacer, 0);
            spacer.f(2058660585);
            k1_2.b(d0.k_2.a(), null, null, p1_2.i(spacer).q(), spacer, 48, 4);
            String videoEnableText = z4_2.I(R.string.video_enable, spacer);
            long videoEnableColor = p1_2.i(spacer).q();
            o5_2.b(videoEnableText,
                    androidx.compose.foundation.layout.d_2.h(modifier, 16f, 0.0f, 0.0f, 0.0f, 14),
                    videoEnableColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 48, 0, 131064);

            spacer.D();
            spacer.E();
            spacer.D();
            spacer.D();

            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 16f), spacer, 6);

            // This link shows the same url_video_1 text as the trick card's link, but it is given
            // OpenEnableVideoAction rather than OpenFirstVideoAction.
            String videoUrl1 = z4_2.I(R.string.url_video_1, spacer);
            long videoUrlColor1 = p1_2.i(spacer).s();
            o5_2.b(videoUrl1,
                    androidx.compose.foundation.e.c(androidx.compose.foundation.layout.d_2.h(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), false, new OpenEnableVideoAction(this.viewModel), 7),
                    videoUrlColor1, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 0, 0, 131064);

            // A 12 gap separates the two video links.
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 12f), spacer, 6);

            // The second link shows url_video_2 and is given OpenSecondVideoAction.
            String videoUrl2 = z4_2.I(R.string.url_video_2, spacer);
            long videoUrlColor2 = p1_2.i(spacer).s();
            o5_2.b(videoUrl2,
                    androidx.compose.foundation.e.c(androidx.compose.foundation.layout.d_2.h(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), false, new OpenSecondVideoAction(this.viewModel), 7),
                    videoUrlColor2, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, spacer, 0, 0, 131064);

            // These calls close the video-enable column; its header row was closed after its
            // title.
            spacer.D();
            spacer.E();
            spacer.D();
            spacer.D();

            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 24f), spacer, 6);

            // Card with the app-killer link and the two buttons
            androidx.compose.ui.e appKillerSection = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(
                    y7.a_2.t(androidx.compose.foundation.layout.d_2.f(modifier, 24f, 0.0f, 2), y.f_2.b(24f)), p1_2.i(spacer).u()), 24f);

            spacer.f(-483455358);
            m1.b0_2 appKillerRowMeasure = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, spacer);
            spacer.f(-1323940314);
            int appKillerHash = spacer.A();
            i0.c2_2 appKillerRowComposition = spacer.q();
            p0.a_2 appKillerMaterialize = m1.s_2.b(appKillerSection);
            if (!(spacer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            spacer.y();
            if (spacer.p()) {
                spacer.m(constructor);
            } else {
                spacer.r();
            }
            y7.a_2.Q(spacer, appKillerRowMeasure, setMeasurePolicy);
            y7.a_2.Q(spacer, appKillerRowComposition, setResolvedLocals);
            if (spacer.p() || !ma.i_2.b(spacer.h(), Integer.valueOf(appKillerHash))) {
                a3.d_2.h(appKillerHash, spacer, appKillerHash, setCompositeKeyHash);
            }
            a9.c_2.c(0, appKillerMaterialize, new i0.y2_2<>(spacer), spacer, 2058660585);
            String dontKillAppTitle = z4_2.I(R.string.fore_more_open_dont_kill, spacer);
            // The title and the URL line both take style k from p1_2.m(spacer) and size 16 from
            // z4_2.t; only the title also gets the q() colour.
            u1.z_2 titleStyle = p1_2.m(spacer).k;
            o5_2.b(dontKillAppTitle,
                    androidx.compose.foundation.layout.d_2.h(modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
                    p1_2.i(spacer).q(),
                    z4_2.t(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle,
                    spacer, 3120, 0, 65520);
            String dontKillUrl = z4_2.I(R.string.dont_kill_url, spacer);
            u1.z_2 urlStyle = p1_2.m(spacer).k;
            // Its padding values are 12, 12, 0 and 8, and its colour is left as 0L.
            o5_2.b(dontKillUrl,
                    androidx.compose.foundation.layout.d_2.h(modifier, 12f, 12f, 0.0f, 8f, 4),
                    0L,
                    z4_2.t(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    urlStyle,
                    spacer, 3072, 0, 65524);

            // The second padding value, 24, is the only one set on the button row.
            androidx.compose.ui.e rowModifier3 = androidx.compose.foundation.layout.d_2.h(modifier, 0.0f, 24f, 0.0f, 0.0f, 13);
            spacer.f(693286680);
            m1.b0_2 rowMeasure = t.m1_2.a(t.d_2.f, u0.a_2.a_3.i, spacer);
            spacer.f(-1323940314);
            int rowHash = spacer.A();
            i0.c2_2 rowLayout = spacer.q();
            p0.a_2 rowMaterializer = m1.s_2.b(rowModifier3);
            if (!(spacer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            spacer.y();
            if (spacer.p()) {
                spacer.m(constructor);
            } else {
                spacer.r();
            }
            y7.a_2.Q(spacer, rowMeasure, setMeasurePolicy);
            y7.a_2.Q(spacer, rowLayout, setResolvedLocals);
            if (spacer.p() || !ma.i_2.b(spacer.h(), Integer.valueOf(rowHash))) {
                a3.d_2.h(rowHash, spacer, rowHash, setCompositeKeyHash);
            }
            rowMaterializer.h0(new i0.y2_2<>(spacer), spacer, 0);
            spacer.f(2058660585);

            // The copy button goes through e0_2.c with CopyButtonAction and the shared
            // copyButtonLambda. The open button below goes through e0_2.b and also receives
            // z_2.a(spacer).
            e0_2.c(
                    new CopyButtonAction(this.viewModel), null, false, null, null, null, null, null, null,
                    ScreenComposables.copyButtonLambda,
                    spacer, 805306368, 510);

            // A width-style e.m(24f) is used here instead of e.e, to separate the two buttons
            // within the row.
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.m(modifier, 24f), spacer, 6);

            t.g1_2 buttonDefaults = z_2.a;
            e0_2.b(
                    new OpenButtonAction(this.viewModel), null, false, null,
                    z_2.a(spacer), null, null, null, null, ScreenComposables.openButtonLambda,
                    spacer, 805306368, 494);

            // Eight closing calls: the first four close the button row, and the next four close
            // the app-killer card.
            spacer.D();
            spacer.E();
            spacer.D();
            spacer.D();
            spacer.D();
            spacer.E();
            spacer.D();
            spacer.D();

            // A final 32 gap follows the last card, the same size as the gap above the first card.
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 32f), spacer, 6);
        }
        // Both branches return ba.m_2.a, including the one that only calls e().
        return ba.m_2.a;
    }
}
