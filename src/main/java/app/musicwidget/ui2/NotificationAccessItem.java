/*
 * Builds the body of one list item: a column holding the notification icon between two equal gaps,
 * then a row with an icon and the access_granted text only when accessGranted is Boolean.TRUE, and
 * last the require_notification text. The column and the row nodes are set up the same way: a
 * measure policy is built, a node is made or reused, its policy, local map and key hash are
 * written, and then its content runs.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.z4_2;

import o1.e$a_2$a;
import o1.e$a_2$d;
import o1.e$a_2$f;

public final class NotificationAccessItem extends ma.j_2 implements la.q_2 {
    /**
     * Null and FALSE are treated alike, because only Boolean.TRUE shows the granted row.
     */
    public final Boolean accessGranted;

    public NotificationAccessItem(Boolean accessGranted) {
        super(3);
        this.accessGranted = accessGranted;
    }

    @Override
    public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
        u.c_2 items = (u.c_2) scopeArg;
        i0.j_2 $composer = (i0.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ma.i_2.g(items, "$this$item");
        // Example: changed 16 gives 16 & 0x51 = 16, so if z() also holds only e() runs and nothing
        // is drawn; changed 17 gives 17, so the column is always emitted.
        if ((changed & 0x51) == 16 && $composer.z()) {
            $composer.e();
        } else {
            u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.m;
            $composer.f(-483455358);
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            m1.b0_2 columnMeasurePolicy = t.p_2.a(t.d_2.c, horizontalAlignment, $composer);
            $composer.f(-1323940314);
            int compositeKeyHash = $composer.A();
            i0.c2_2 localMap = $composer.q();
            o1.e.n.getClass();
            androidx.compose.ui.node.e$a constructor = o1.e.a_2.b_4;
            p0.a_2 columnContent = m1.s_2.b(companion);
            // The node is built only under an applier of type i0.d_2; with any other applier this
            // stops with an exception.
            if (!($composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            $composer.y();
            // When p() is true a new node is made from the shared constructor; otherwise r() is
            // called and no node is constructed.
            if ($composer.p()) {
                $composer.m(constructor);
            } else {
                $composer.r();
            }
            e$a_2$d setMeasurePolicy = o1.e.a_2.f_4;
            y7.a_2.Q($composer, columnMeasurePolicy, setMeasurePolicy);
            e$a_2$f setLocalMap = o1.e.a_2.e_3;
            y7.a_2.Q($composer, localMap, setLocalMap);
            e$a_2$a setCompositeKeyHash = o1.e.a_2.i;
            // The key hash is written only when p() is true or h() fails the ma.i_2.b match
            // against it, so an unchanged hash skips the write.
            if ($composer.p() || !ma.i_2.b($composer.h(), compositeKeyHash)) {
                a3.d_2.h(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            a9.c_2.c(0, columnContent, new i0.y2_2<>($composer), $composer, 2058660585);
            // The same 40 goes to e.e before and after the icon, so both gaps stay equal;
            // largeSpacing (24) likewise feeds both the icon's shape and the row modifier.
            float iconSpacing = 40;
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, iconSpacing), $composer, 6);
            c1.c_2 notificationIcon = r1.c_2.a(com.drameno.musicwidgetandroid12.R.drawable.ic_outline_notifications_24, $composer);
            androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.e.j(companion, 90);
            float largeSpacing = 24;
            androidx.compose.ui.e clippedIconModifier = y7.a_2.t(iconModifier, y.f_2.b(largeSpacing));
            i0.p3_2 localColorScheme = androidx.compose.material3.o0_2.a_5;
            // The color scheme is read twice from one local: q() goes into the icon's modifier
            // chain and i() is passed as a separate argument.
            c0.m1_2.a(notificationIcon, null,
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(clippedIconModifier,
                    ((androidx.compose.material3.n0_2) $composer.n(localColorScheme)).q()), 12),
                    ((androidx.compose.material3.n0_2) $composer.n(localColorScheme)).i(), $composer, 56, 0);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, iconSpacing), $composer, 6);
            $composer.f(-41143151);
            // Example: accessGranted null or FALSE skips straight to the D after this branch,
            // leaving only the icon and the require_notification text.
            if (ma.i_2.b(this.accessGranted, Boolean.TRUE)) {
                androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(companion, largeSpacing, 0.0F, 2);
                u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.j;
                $composer.f(693286680);
                m1.b0_2 rowMeasurePolicy = t.m1_2.a(t.d_2.a, verticalAlignment, $composer);
                $composer.f(-1323940314);
                int rowCompositeKeyHash = $composer.A();
                i0.c2_2 rowLocalMap = $composer.q();
                p0.a_2 rowContent = m1.s_2.b(rowModifier);
                if (!($composer.G() instanceof i0.d_2)) {
                    y7.a_2.F();
                    throw null;
                }
                $composer.y();
                if ($composer.p()) {
                    $composer.m(constructor);
                } else {
                    $composer.r();
                }
                y7.a_2.Q($composer, rowMeasurePolicy, setMeasurePolicy);
                y7.a_2.Q($composer, rowLocalMap, setLocalMap);
                if ($composer.p() || !ma.i_2.b($composer.h(), rowCompositeKeyHash)) {
                    a3.d_2.h(rowCompositeKeyHash, $composer, rowCompositeKeyHash, setCompositeKeyHash);
                }
                rowContent.h0(new i0.y2_2<>($composer), $composer, 0);
                $composer.f(2058660585);
                // The icon, a gap from e.m(companion, 16) and then the access_granted text all use
                // the q() color that also appears above.
                c0.m1_2.b(d0.b_2.a(), null, ((androidx.compose.material3.n0_2) $composer.n(localColorScheme)).q(), $composer, 4);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.m(companion, 16), $composer, 6);
                o5_2.b(z4_2.I(com.drameno.musicwidgetandroid12.R.string.access_granted, $composer), null,
                        ((androidx.compose.material3.n0_2) $composer.n(localColorScheme)).q(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 0, 0, 131066);
                $composer.D();
                $composer.E();
                $composer.D();
                $composer.D();
            }
            $composer.D();
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 16), $composer, 6);
            // This text is emitted whether or not access is granted.
            o5_2.b(z4_2.I(com.drameno.musicwidgetandroid12.R.string.require_notification, $composer),
                    androidx.compose.foundation.layout.d_2.f(companion, 32, 0.0F, 2), 0L, 0L, null, null, null, 0L, null,
                    new f2.g_2(3), 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 130556);
            $composer.D();
            $composer.E();
            $composer.D();
            $composer.D();
        }
        return ba.m_2.a;
    }
}
