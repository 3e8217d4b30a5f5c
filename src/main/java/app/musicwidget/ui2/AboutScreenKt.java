/*
 * Draws an about screen as a column of four rows: app version, developer, support and rate.
 * AboutScreen opens the column node and calls AboutRow once per entry. AboutRow lays out one row
 * holding a title-over-subtitle column, with a trailing icon when the row is clickable. The
 * support and rate rows get local lambdas that forward to the MainViewModel, while the version and
 * developer rows get shared no-op actions and clickable=false. Both functions merge the caller's
 * changed flags into a dirty mask, skip their body only in one exact flag case, and store a
 * restart lambda that calls the same function again with the captured arguments.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import o1.e$a_2$a;
import o1.e$a_2$d;
import o1.e$a_2$f;

import androidx.compose.ui.Modifier;
import com.drameno.musicwidgetandroid12.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.MainViewModel;

public final class AboutScreenKt {

    public static final void AboutScreen(final Modifier modifier, final MainViewModel mainViewModel, i0.j_2 parentComposer, final int changed) {
        int dirty;
        Intrinsics.g(modifier, "modifier");
        Intrinsics.g(mainViewModel, "mainViewModel");
        i0.k_2 composer = parentComposer.u(-891178843);
        // A zero slot under mask 14 means the caller gave no status for modifier. The slot is then
        // filled with 4 when composer.H(modifier) is true and with 2 otherwise, and the other bits
        // of changed are kept.
        if ((changed & 14) == 0) {
            dirty = (composer.H(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second slot, under mask 112, belongs to mainViewModel and is filled with 32 or 16 in
        // the same way.
        if ((changed & 112) == 0) {
            dirty |= composer.H(mainViewModel) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the bits 2, 8, 16 and 64 of the two slots. Example: changed 0
        // with both H calls false gives dirty 2|16 = 18, so the body is skipped through
        // composer.e() when composer.z() is also true. A 4 or a 32 in a slot, or bit 0 set, makes
        // the masked value differ from 18, and the column is built.
        if ((dirty & 91) == 18 && composer.z()) {
            composer.e();
        } else {
            composer.f(-483455358);
            m1.b0_2 columnPolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, composer);
            composer.f(-1323940314);
            int groupKey = composer.A();
            i0.c2_2 locals = composer.R();
            o1.e.n.getClass();
            androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
            p0.a_2 content = m1.s_2.b(modifier);
            // For any dirty, the two shifts move the modifier slot into bits 13 to 15, and mask
            // 7168 (bits 10 to 12) clears them. So contentFlags is always 6, and (6 >> 3) & 112
            // passed to the content call below is 0.
            int contentFlags = ((((dirty << 3) & 112) << 9) & 7168) | 6;
            // The composer's a_5 must be an i0.d_2. Otherwise y7.a_2.F() runs, and if it returns,
            // throw null raises a NullPointerException before any node work.
            if (!(composer.a_5 instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            // When composer.M is true the node is created from nodeFactory through m(). Otherwise
            // r() is called instead.
            if (composer.M) {
                composer.m(nodeFactory);
            } else {
                composer.r();
            }
            y7.a_2.Q(composer, columnPolicy, o1.e.a_2.f_4);
            y7.a_2.Q(composer, locals, o1.e.a_2.e_3);
            e$a_2$a keySetter = o1.e.a_2.i;
            // The group key goes through keySetter when composer.M is true or when composer.g0()
            // is not the boxed groupKey, so an equal stored key is not written again.
            if (composer.M || !Intrinsics.b(composer.g0(), Integer.valueOf(groupKey))) {
                a9.c_2.b(groupKey, composer, groupKey, keySetter);
            }
            a3.b_2.a((contentFlags >> 3) & 112, content, new i0.y2_2<>(composer), composer, 2058660585);
            String versionTitle = z4_2.I(R.string.app_version, composer);
            // 3456 = 384 + 3072 fills AboutRow's clickable and function slots in advance, so those
            // two are not re-checked there.
            AboutRow(versionTitle, "2.26", false, VersionNoOpAction.INSTANCE, composer, 3456);
            String developerTitle = z4_2.I(R.string.developer, composer);
            // 3504 is 3456 plus 48, which also fills the subTitle slot, because the subtitle here
            // is a fixed string.
            AboutRow(developerTitle, "Alex M.", false, DeveloperNoOpAction.INSTANCE, composer, 3504);
            // Captures mainViewModel; each run calls sendSupportEmail with a fixed string and
            // returns Unit.
            final class SupportAction extends Lambda implements Function0 {
                public SupportAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    mainViewModel.sendSupportEmail("Support Music Widget");
                    return Unit.INSTANCE;
                }
            }
            String supportTitle = z4_2.I(R.string.support, composer);
            String supportEmail = z4_2.I(R.string.support_email, composer);
            // Only the clickable slot (384) is filled in advance, so AboutRow fills the function
            // slot for this new SupportAction from composer.l.
            AboutRow(supportTitle, supportEmail, true, new SupportAction(), composer, 384);
            // Captures mainViewModel; each run calls openPlayStore.
            final class RateAction extends Lambda implements Function0 {
                public RateAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    mainViewModel.openPlayStore();
                    return Unit.INSTANCE;
                }
            }
            String rateTitle = z4_2.I(R.string.rate, composer);
            String rateSubTitle = z4_2.I(R.string.go_play_store, composer);
            AboutRow(rateTitle, rateSubTitle, true, new RateAction(), composer, 384);
            a0.f_2.f(composer, false, true, false, false);
        }
        // Re-runs this composable with the same arguments on recomposition
        i0.k2 scope = composer.Z();
        // When composer.Z() returns null, no restart lambda is stored and nothing re-runs this
        // call.
        if (scope != null) {
            final class AboutScreenUpdate extends Lambda implements Function2 {
                public AboutScreenUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    i0.j_2 restartComposer = (i0.j_2) composerArg;
                    ((Number) flagsArg).intValue();
                    // The incoming flagsArg is read and discarded. The captured changed, with bit
                    // 0 forced on, goes through i6.a_2.V instead.
                    int updatedFlags = i6.a_2.V(changed | 1);
                    AboutScreenKt.AboutScreen(modifier, mainViewModel, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new AboutScreenUpdate();
        }
    }

    /**
     * Lays out one entry. changed has four slots, under masks 14, 112, 896 and 7168, for title,
     * subTitle, clickable and function in that order.
     */
    public static final void AboutRow(final String title, final String subTitle, final boolean clickable, final Function0<Unit> function, i0.j_2 parentComposer, final int changed) {
        int dirty;
        Intrinsics.g(title, "title");
        Intrinsics.g(subTitle, "subTitle");
        Intrinsics.g(function, "function");
        i0.k_2 composer = parentComposer.u(-1686432136);
        if ((changed & 14) == 0) {
            dirty = (composer.H(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.H(subTitle) ? 32 : 16;
        }
        // The clickable slot is filled with 256 or 128 from composer.c(clickable) when the caller
        // left it zero.
        if ((changed & 896) == 0) {
            dirty |= composer.c(clickable) ? 256 : 128;
        }
        // The function slot is filled with 2048 or 1024 from composer.l(function) when the caller
        // left it zero.
        if ((changed & 7168) == 0) {
            dirty |= composer.l(function) ? 2048 : 1024;
        }
        // Mask 5851 keeps bit 0 and the low two bits of each slot. 1170 = 2 + 16 + 128 + 1024.
        // Example: the version row passes 3456, which masks to 1152. If the title and subtitle
        // slots become 2 and 16, the total is 1170, and the body is skipped when composer.z() is
        // true.
        if ((dirty & 5851) == 1170 && composer.z()) {
            composer.e();
        } else {
            Modifier.a_2 baseModifier = Modifier.a_2.c;
            // baseModifier gets 40 in the second of four float slots and 0 in the rest. The result
            // then passes through layout.e.d.
            Modifier paddedModifier = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.h(baseModifier, 0.0f, 40, 0.0f, 0.0f, 13));
            composer.f(1157296644);
            // A new RowClick is built and stored through P0 only when composer.H(function) is true
            // or the slot still holds the i0.j_2.a_2.a marker. Otherwise the lambda from g0() is
            // reused.
            boolean functionChanged = composer.H(function);
            Object remembered = composer.g0();
            if (functionChanged || remembered == i0.j_2.a_2.a) {
                // Forwards to the current function and returns Unit.
                final class RowClick extends Lambda implements Function0 {
                    public RowClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        function.invoke();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new RowClick();
                composer.P0(remembered);
            }
            composer.W(false);
            // clickable is passed through, so non-clickable rows still go through this call, with
            // the cached lambda.
            Modifier clickModifier = androidx.compose.foundation.e.c(paddedModifier, clickable, (Function0) remembered, 6);
            float horizontal = 32;
            float vertical = 4;
            // Padding 32 goes on both horizontal sides and 4 on both vertical sides, applied after
            // the click modifier.
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.g(clickModifier, horizontal, vertical, horizontal, vertical);
            u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.j;
            composer.f(693286680);
            m1.b0_2 rowPolicy = t.m1_2.a(t.d_2.f, verticalAlignment, composer);
            composer.f(-1323940314);
            int rowKey = composer.A();
            i0.c2_2 rowLocals = composer.R();
            o1.e.n.getClass();
            androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
            p0.a_2 rowContent = m1.s_2.b(rowModifier);
            // applier is read once and checked before each node, both the row and the inner
            // column.
            i0.d_2 applier = composer.a_5;
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            if (composer.M) {
                composer.m(nodeFactory);
            } else {
                composer.r();
            }
            e$a_2$d setPolicy = o1.e.a_2.f_4;
            y7.a_2.Q(composer, rowPolicy, setPolicy);
            e$a_2$f setLocals = o1.e.a_2.e_3;
            y7.a_2.Q(composer, rowLocals, setLocals);
            e$a_2$a keySetter = o1.e.a_2.i;
            if (composer.M || !Intrinsics.b(composer.g0(), Integer.valueOf(rowKey))) {
                a9.c_2.b(rowKey, composer, rowKey, keySetter);
            }
            rowContent.h0(new i0.y2_2<>(composer), composer, 0);
            composer.f(2058660585);
            // The inner column is nested inside the row. It repeats the same node steps and reuses
            // nodeFactory, setPolicy, setLocals and keySetter.
            composer.f(-483455358);
            m1.b0_2 columnPolicy = t.p_2.a(t.d_2.f, u0.a_2.a_3.l, composer);
            composer.f(-1323940314);
            int columnKey = composer.A();
            i0.c2_2 columnLocals = composer.R();
            // The column gets the bare baseModifier, so the padding and the click handling stay on
            // the outer row.
            p0.a_2 columnContent = m1.s_2.b(baseModifier);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            if (composer.M) {
                composer.m(nodeFactory);
            } else {
                composer.r();
            }
            y7.a_2.Q(composer, columnPolicy, setPolicy);
            y7.a_2.Q(composer, columnLocals, setLocals);
            if (composer.M || !Intrinsics.b(composer.g0(), Integer.valueOf(columnKey))) {
                a9.c_2.b(columnKey, composer, columnKey, keySetter);
            }
            a3.b_2.a(0, columnContent, new i0.y2_2<>(composer), composer, 2058660585);
            z1.q_2 titleWeight = z1.q_2.w;
            i0.p3_2 typographyLocal = r5_2.a_5;
            u1.z_2 titleStyle = ((q5_2) composer.n(typographyLocal)).h;
            // (dirty & 14) passes the title slot through as the text call's first slot. Size 16
            // and titleWeight are set, and the style is field h of the value read through
            // typographyLocal.
            o5_2.b(title, null, 0L, z4_2.t(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty & 14) | 199680, 0, 65494);
            u1.z_2 subTitleStyle = ((q5_2) composer.n(typographyLocal)).k;
            // ((dirty >> 3) & 14) moves the subTitle slot down into the first slot. For example,
            // dirty 32 gives 4. Size 12 and style field k are used.
            o5_2.b(subTitle, null, 0L, z4_2.t(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subTitleStyle, composer, ((dirty >> 3) & 14) | 3072, 0, 65526);
            a0.f_2.f(composer, false, true, false, false);
            // Trailing icon shown only on clickable rows
            if (clickable) {
                androidx.compose.material3.k1_2.b(d0.i_2.a(), null, null, 0L, composer, 48, 12);
            }
            a0.f_2.f(composer, false, true, false, false);
        }
        // Re-runs this composable with the same arguments on recomposition
        i0.k2 scope = composer.Z();
        if (scope != null) {
            final class AboutRowUpdate extends Lambda implements Function2 {
                public AboutRowUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    i0.j_2 restartComposer = (i0.j_2) composerArg;
                    ((Number) flagsArg).intValue();
                    // Calls AboutRow again with the four captured arguments. Bit 0 is forced into
                    // changed before i6.a_2.V.
                    AboutScreenKt.AboutRow(title, subTitle, clickable, function, restartComposer, i6.a_2.V(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.d = new AboutRowUpdate();
        }
    }
}
