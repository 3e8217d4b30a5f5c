/*
 * Composes the notification-access section: an outer column with the caller's modifier, an inner
 * column, a list whose content depends on the permission value, and, while that value is not
 * Boolean.TRUE, a button wired to RequestAccessAction followed by a gap. The permission value is
 * read from mainViewModel.hasMediaPermission at the start of each run. At the end, a
 * NotificationAccessUpdater holding the same three arguments is stored on the object Z() returns,
 * when there is one, so the section can be run again on its own.
 */
package app.musicwidget.ui2;

import o1.e$a_2$a;
import o1.e$a_2$d;
import o1.e$a_2$f;

import t.d_2$j;

public final class NotificationAccessKt {
    public static final void NotificationAccessSection(androidx.compose.ui.e modifier, app.viewmodel.MainViewModel mainViewModel, i0.j_2 composer, int changed) {
        ma.i_2.g(modifier, "modifier");
        ma.i_2.g(mainViewModel, "mainViewModel");
        i0.k_2 $composer = composer.u(1901942229);
        // This value is read once per run, and both the list-content cache and the button
        // condition below depend on it.
        Boolean accessGranted = mainViewModel.hasMediaPermission.d();
        u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.m;
        $composer.f(-483455358);
        d_2$j verticalArrangement = t.d_2.c;
        m1.b0_2 columnMeasurePolicy = t.p_2.a(verticalArrangement, horizontalAlignment, $composer);
        $composer.f(-1323940314);
        int compositeKeyHash = $composer.A();
        i0.c2_2 localMap = $composer.R();
        o1.e.n.getClass();
        androidx.compose.ui.node.e$a constructor = o1.e.a_2.b_4;
        p0.a_2 columnContent = m1.s_2.b(modifier);
        // changed flags handed on to the column content
        int contentChanged = ((changed & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
        i0.d_2 applier = $composer.a_5;
        // Both columns are checked against this one applier, captured once.
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        $composer.y();
        if ($composer.M) {
            $composer.m(constructor);
        } else {
            $composer.r();
        }
        e$a_2$d setMeasurePolicy = o1.e.a_2.f_4;
        y7.a_2.Q($composer, columnMeasurePolicy, setMeasurePolicy);
        e$a_2$f setLocalMap = o1.e.a_2.e_3;
        y7.a_2.Q($composer, localMap, setLocalMap);
        e$a_2$a setCompositeKeyHash = o1.e.a_2.i;
        if ($composer.M || !ma.i_2.b($composer.g0(), compositeKeyHash)) {
            a9.c_2.b(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
        }
        a3.b_2.a(contentChanged >> 3 & 0x70, columnContent, new i0.y2_2<>($composer), $composer, 2058660585);
        androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
        float spacing = 24;
        // The spacing of 24 is used both for the inner column's modifier and for the gap after the
        // button.
        androidx.compose.ui.e innerModifier = t.r_2.a(androidx.compose.foundation.layout.d_2.f(companion, spacing, 0.0F, 2));
        $composer.f(-483455358);
        m1.b0_2 innerMeasurePolicy = t.p_2.a(verticalArrangement, horizontalAlignment, $composer);
        $composer.f(-1323940314);
        int innerCompositeKeyHash = $composer.A();
        i0.c2_2 innerLocalMap = $composer.R();
        p0.a_2 innerContent = m1.s_2.b(innerModifier);
        if (!(applier instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        $composer.y();
        if ($composer.M) {
            $composer.m(constructor);
        } else {
            $composer.r();
        }
        y7.a_2.Q($composer, innerMeasurePolicy, setMeasurePolicy);
        y7.a_2.Q($composer, innerLocalMap, setLocalMap);
        if ($composer.M || !ma.i_2.b($composer.g0(), innerCompositeKeyHash)) {
            a9.c_2.b(innerCompositeKeyHash, $composer, innerCompositeKeyHash, setCompositeKeyHash);
        }
        innerContent.h0(new i0.y2_2<>($composer), $composer, 0);
        $composer.f(2058660585);
        androidx.compose.ui.e listModifier = androidx.compose.foundation.layout.e.d(companion);
        $composer.f(1157296644);
        // The list content is rebuilt only when H reports a change in accessGranted or when g0()
        // still holds the i0.j_2.a_2.a sentinel. Otherwise the stored AccessLazyListContent is
        // reused instead of being made anew each run.
        boolean changedValue = $composer.H(accessGranted);
        Object listContent = $composer.g0();
        if (changedValue || listContent == i0.j_2.a_2.a) {
            listContent = new AccessLazyListContent(accessGranted);
            $composer.P0(listContent);
        }
        $composer.W(false);
        u.b_2.a(listModifier, null, null, false, null, null, null, false, (la.l_2) listContent, $composer, 6, 254);
        a0.f_2.f($composer, false, true, false, false);
        // Null counts as not granted, so the button shows both when the value is absent and when
        // it is FALSE.
        if (!ma.i_2.b(accessGranted, Boolean.TRUE)) {
            androidx.compose.material3.e0_2.b(new RequestAccessAction(mainViewModel), null, false, y.f_2.b(16), null, null, null, null,
                    null, AndroidTwelveComposables.openSettingsLambda, $composer, 805306368, 502);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, spacing), $composer, 6);
        }
        $composer.W(false);
        $composer.W(true);
        $composer.W(false);
        $composer.W(false);
        i0.k2 restartScope = $composer.Z();
        // Z() may return null, and then no updater is stored.
        if (restartScope != null) {
            restartScope.d = new NotificationAccessUpdater(modifier, mainViewModel, changed);
        }
    }
}
