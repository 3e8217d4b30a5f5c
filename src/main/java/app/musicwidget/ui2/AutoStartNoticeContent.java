/*
 * Builds the content of an animated-visibility block: a column holding up to two selectable option
 * rows with spacers between them. When showAutoStartOption is true, an auto-start row comes first,
 * and its click handler is remembered against onNavigate and routes to "fix_issues". A
 * notification-access row follows in every case. Its handler sends "notification_access" to
 * onNavigate for index 3 and otherwise passes the view model's snackbar state to a helper. Both
 * rows compare hasAutoStart's value with Boolean.TRUE for their checked flag.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.z4_2;

import app.onboarding.PriceComponents;
import app.viewmodel.MainViewModel;

import o1.e$a_2$a;

public final class AutoStartNoticeContent extends ma.j_2 implements la.q_2 {
    public final boolean showAutoStartOption;
    public final i0.o3<Boolean> hasAutoStart;
    public final la.l_2<String, ba.m_2> onNavigate;
    public final MainViewModel viewModel;

    public AutoStartNoticeContent(boolean showAutoStartOption, i0.o3<Boolean> hasAutoStart, la.l_2<? super String, ba.m_2> onNavigate, int changed, MainViewModel viewModel) {
        super(3);
        this.showAutoStartOption = showAutoStartOption;
        this.hasAutoStart = hasAutoStart;
        this.onNavigate = (la.l_2<String, ba.m_2>) onNavigate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
        o.q_2 visibilityScope = (o.q_2) scopeArg;
        i0.j_2 composer = (i0.j_2) composerArg;
        ((Number) changedArg).intValue();
        ma.i_2.g(visibilityScope, "$this$AnimatedVisibility");
        androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
        composer.f(-483455358);
        m1.b0_2 measurePolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, composer);
        composer.f(-1323940314);
        int compositeKeyHash = composer.A();
        i0.c2_2 localMap = composer.q();
        o1.e.n.getClass();
        androidx.compose.ui.node.e$a factory = o1.e.a_2.b_4;
        p0.a_2 content = m1.s_2.b(companion);
        // If composer.G() is not an i0.d_2, y7.a_2.F() runs and then throw null raises a
        // NullPointerException, so no part of the column is emitted.
        if (!(composer.G() instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        composer.y();
        if (composer.p()) {
            composer.m(factory);
        } else {
            composer.r();
        }
        y7.a_2.Q(composer, measurePolicy, o1.e.a_2.f_4);
        y7.a_2.Q(composer, localMap, o1.e.a_2.e_3);
        e$a_2$a setCompositeKeyHash = o1.e.a_2.i;
        // The key hash goes to a3.d_2.h only when composer.p() is true or composer.h() holds a
        // value different from compositeKeyHash.
        if (composer.p() || !ma.i_2.b(composer.h(), compositeKeyHash)) {
            a3.d_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        content.h0(new i0.y2_2<>(composer), composer, 0);
        composer.f(2058660585);
        composer.f(-63821342);
        boolean showAutoStartOption = this.showAutoStartOption;
        i0.o3<Boolean> hasAutoStart = this.hasAutoStart;
        la.l_2<String, ba.m_2> onNavigate = this.onNavigate;
        // Only the auto-start row and its two spacers depend on this flag; the notification row
        // below is emitted either way.
        if (showAutoStartOption) {
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 16), composer, 6);
            String title = z4_2.I(com.drameno.musicwidgetandroid12.R.string.enable_auto_start, composer);
            String subtitle = z4_2.I(com.drameno.musicwidgetandroid12.R.string.very_important, composer);
            boolean checked = ma.i_2.b(hasAutoStart.getValue(), Boolean.TRUE);
            composer.f(1157296644);
            boolean navigateChanged = composer.H(onNavigate);
            Object remembered = composer.h();
            // A new FixIssuesClickLambda is made only when composer.H reports onNavigate as
            // changed or composer.h() returns the i0.j_2.a_2.a marker; otherwise the stored object
            // is passed to SelectableOption again.
            if (navigateChanged || remembered == i0.j_2.a_2.a) {
                remembered = new FixIssuesClickLambda(onNavigate);
                composer.x(remembered);
            }
            composer.D();
            PriceComponents.SelectableOption(title, subtitle, checked, null, true, false, (la.l_2) remembered, composer, 221184, 8);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 8), composer, 6);
        }
        composer.D();
        androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 16), composer, 6);
        // Unlike the auto-start handler, NotificationAccessCallback is built afresh on every run
        // of h0 rather than stored through composer.x.
        PriceComponents.SelectableOption(z4_2.I(com.drameno.musicwidgetandroid12.R.string.guarantee_notification_access, composer),
                z4_2.I(com.drameno.musicwidgetandroid12.R.string.tap_open_settings, composer),
                ma.i_2.b(hasAutoStart.getValue(), Boolean.TRUE), null, true, false, new NotificationAccessCallback(viewModel, onNavigate), composer, 24576, 40);
        composer.D();
        composer.E();
        composer.D();
        composer.D();
        return ba.m_2.a;
    }
}
