/*
 * Three static composable lambdas share this holder: an item that draws a clipped image between
 * two 24 spacers, a copy label for a text button, and an open label for an outlined button. Each
 * content is a singleton of arity 3. Its h0 casts its arguments, passes the scope and a label to
 * ma.i_2.g, and then either calls composer.e() or emits its UI. All three return the same unit
 * value.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.z4_2;

import com.drameno.musicwidgetandroid12.R;

public final class ScreenComposables {
    public static final p0.a_2 iconItem = p0.b_2.c(-324178701, IconItemContent.INSTANCE, false);
    public static final p0.a_2 copyButtonText = p0.b_2.c(1825718785, CopyButtonContent.INSTANCE, false);
    public static final p0.a_2 openButtonText = p0.b_2.c(627804716, OpenButtonContent.INSTANCE, false);

    public static final class IconItemContent extends ma.j_2 implements la.q_2 {
        public static final IconItemContent INSTANCE = new IconItemContent();

        public IconItemContent() {
            super(3);
        }

        @Override
        public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
            u.c_2 itemScope = (u.c_2) scopeArg;
            i0.j_2 composer = (i0.j_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            ma.i_2.g(itemScope, "$this$item");
            // The skip test is flags & 81 equal to 16 with composer.z() true; for example 80 & 81
            // gives 80, so it draws.
            if ((intValue & 81) == 16 && composer.z()) {
                composer.e();
            } else {
                androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
                // The value 24 sizes both spacers, applied here through layout.e.m, not the e.e
                // used by the list spacers in the other holders.
                float size = 24;
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.m(modifier, size), composer, 6);
                // The image is clipped with a 16 corner shape, which is smaller than the 24 gaps
                // around it.
                q.n0_2.a(r1.c_2.a(R.drawable.autostart_music_widget, composer), null, y7.a_2.t(modifier, y.f_2.b(16)), null, null, 0.0f, null, composer, 56, 120);
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.m(modifier, size), composer, 6);
            }
            return ba.m_2.a;
        }
    }

    public static final class CopyButtonContent extends ma.j_2 implements la.q_2 {
        public static final CopyButtonContent INSTANCE = new CopyButtonContent();

        public CopyButtonContent() {
            super(3);
        }

        @Override
        public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
            t.o1_2 rowScope = (t.o1_2) scopeArg;
            i0.j_2 composer = (i0.j_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            ma.i_2.g(rowScope, "$this$TextButton");
            if ((intValue & 81) == 16 && composer.z()) {
                composer.e();
            } else {
                // Only the string differs from the open label below; both pass null for the style
                // and use default values elsewhere.
                o5_2.b(z4_2.I(R.string.copy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return ba.m_2.a;
        }
    }

    public static final class OpenButtonContent extends ma.j_2 implements la.q_2 {
        public static final OpenButtonContent INSTANCE = new OpenButtonContent();

        public OpenButtonContent() {
            super(3);
        }

        @Override
        public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
            t.o1_2 rowScope = (t.o1_2) scopeArg;
            i0.j_2 composer = (i0.j_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            ma.i_2.g(rowScope, "$this$OutlinedButton");
            if ((intValue & 81) == 16 && composer.z()) {
                composer.e();
            } else {
                o5_2.b(z4_2.I(R.string.open, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return ba.m_2.a;
        }
    }
}
