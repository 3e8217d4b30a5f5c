/*
 * Single static composable lambda for a list item that emits only a 24 spacer, unless the
 * changed-flag test lets it skip.
 */
package app.musicwidget.ui2;

public final class SmallSpacerComposables {
    public static final p0.a_2 smallSpacerItem = p0.b_2.c(1262282637, SmallSpacerItemContent.INSTANCE, false);

    public static final class SmallSpacerItemContent extends ma.j_2 implements la.q_2 {
        public static final SmallSpacerItemContent INSTANCE = new SmallSpacerItemContent();

        public SmallSpacerItemContent() {
            super(3);
        }

        @Override
        public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
            u.c_2 itemScope = (u.c_2) scopeArg;
            i0.j_2 composer = (i0.j_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            ma.i_2.g(itemScope, "$this$item");
            // Skipping needs flags & 81 equal to 16 and composer.z() true; for example 0 & 81
            // gives 0, so the spacer is drawn.
            if ((intValue & 81) == 16 && composer.z()) {
                composer.e();
            } else {
                i0.u1_2 composerLocal = i0.f0_2.a;
                int modifierFlag = androidx.compose.ui.e.a_5;
                // The height of 24 here compares with 88 in SpacerItemContent, so the two items
                // give a short and a tall gap.
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(androidx.compose.ui.e.a_2.c, 24), composer, 6);
            }
            return ba.m_2.a;
        }
    }
}
