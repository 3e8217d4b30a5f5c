/*
 * Two static composable lambdas: spacerItem, a list item that emits an 88 spacer, and iconContent,
 * a two-argument content that draws the icon from d0.f_2.a() tinted with the colour scheme's i()
 * colour. The spacer uses the same mask-81 skip test as the other item contents. The icon takes no
 * scope argument and tests flags & 11 against 2.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.n0_2;
import androidx.compose.material3.o0_2;

public final class SpacerComposables {
    public static final p0.a_2 spacerItem = p0.b_2.c(-201630155, SpacerItemContent.INSTANCE, false);
    /**
     * Named iconContent but backed by DividerContent, whose body draws an icon.
     */
    public static final p0.a_2 iconContent = p0.b_2.c(280343978, DividerContent.INSTANCE, false);

    public static final class SpacerItemContent extends ma.j_2 implements la.q_2 {
        public static final SpacerItemContent INSTANCE = new SpacerItemContent();

        public SpacerItemContent() {
            super(3);
        }

        @Override
        public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
            u.c_2 itemScope = (u.c_2) scopeArg;
            i0.j_2 composer = (i0.j_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            ma.i_2.g(itemScope, "$this$item");
            // For example, flags of 16 give 16 & 81 = 16 and may skip when composer.z() is true,
            // while 18 gives 16 as well and behaves the same.
            if ((intValue & 81) == 16 && composer.z()) {
                composer.e();
            } else {
                i0.u1_2 composerLocal = i0.f0_2.a;
                int modifierFlag = androidx.compose.ui.e.a_5;
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(androidx.compose.ui.e.a_2.c, 88), composer, 6);
            }
            return ba.m_2.a;
        }
    }

    public static final class DividerContent extends ma.j_2 implements la.p_2 {
        public static final DividerContent INSTANCE = new DividerContent();

        public DividerContent() {
            // Arity 2 matches j0, which takes only the composer and the changed flags.
            super(2);
        }

        @Override
        public final Object j0(Object composerArg, Object changedArg) {
            i0.j_2 composer = (i0.j_2) composerArg;
            // This skips when flags & 11 equal 2 and composer.z() is true; for example 2 gives 2
            // and may skip, while 3 gives 3 and always draws.
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
                composer.e();
            } else {
                d1.d_2 icon = d0.f_2.a();
                long iconTint = ((n0_2) composer.n(o0_2.a_5)).i();
                // e.o is called with null and 3 on the base modifier, and the value 16 is then
                // applied through d_2.d in the icon call.
                androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.e.o(androidx.compose.ui.e.a_2.c, null, 3);
                androidx.compose.material3.k1_2.b(icon, null, androidx.compose.foundation.layout.d_2.d(iconModifier, 16), iconTint, composer, 432, 0);
            }
            return ba.m_2.a;
        }
    }
}
