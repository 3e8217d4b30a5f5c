/*
 * Holds two static composable lambdas, each built from a singleton content class: a list-item
 * section and the label of an outlined button. The section draws a 40 spacer. Only when the device
 * SDK level is 31 or higher, it then draws a rounded card column holding a title, a hint text and
 * an image. It always ends with a 32 spacer. The label draws the open_settings string. Both
 * contents return the same unit value from h0, and each first checks the changed flags to decide
 * whether to emit anything.
 */
package app.musicwidget.ui2;

import android.os.Build;

import androidx.compose.material3.n0_2;
import androidx.compose.material3.o0_2;
import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import com.drameno.musicwidgetandroid12.R;

import o1.e$a_2$a;

public final class AndroidTwelveComposables {
    /**
     * Each lambda wraps its content's shared INSTANCE, so every use of the lambda runs the same
     * content object.
     */
    public static final p0.a_2 androidTwelveSection = p0.b_2.c(1513456190, AndroidTwelveSectionContent.INSTANCE, false);
    public static final p0.a_2 openSettingsButtonText = p0.b_2.c(-768125646, OpenSettingsButtonContent.INSTANCE, false);

    public static final class AndroidTwelveSectionContent extends ma.j_2 implements la.q_2 {
        public static final AndroidTwelveSectionContent INSTANCE = new AndroidTwelveSectionContent();

        public AndroidTwelveSectionContent() {
            // Arity 3 matches h0, which takes the item scope, the composer and the changed flags.
            super(3);
        }

        @Override
        public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
            u.c_2 itemScope = (u.c_2) scopeArg;
            i0.j_2 composer = (i0.j_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            ma.i_2.g(itemScope, "$this$item");
            // Work is skipped only when the changed flags masked with 81 equal exactly 16 and
            // composer.z() returns true. For example, 16 & 81 gives 16 and may skip, while 17 & 81
            // gives 17 and always draws.
            if ((intValue & 81) == 16 && composer.z()) {
                composer.e();
            } else {
                androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 40), composer, 6);
                // The group opened here with key 722313600 is closed by the composer.D() after the
                // SDK branch, so it stays paired whether or not the card is drawn.
                composer.f(722313600);

                // The silent-notification hint is only shown on Android 12 and newer
                if (Build.VERSION.SDK_INT >= 31) {
                    androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.e.d(modifier);
                    float corner = 24;
                    androidx.compose.ui.e clipped = y7.a_2.t(fillWidth, y.f_2.b(corner));
                    i0.p3_2 colorSchemeLocal = o0_2.a_5;
                    // The background takes the u() colour of the colour scheme read through
                    // colorSchemeLocal. The same value of 24 is passed both to the clip shape
                    // above and to the outer layout call here.
                    androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(clipped, ((n0_2) composer.n(colorSchemeLocal)).u()), corner);
                    composer.f(-483455358);
                    m1.b0_2 measurePolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, composer);
                    composer.f(-1323940314);
                    int compositeKeyHash = composer.A();
                    i0.c2_2 localMap = composer.q();

                    o1.e.n.getClass();
                    androidx.compose.ui.node.e$a nodeFactory = o1.e.a_2.b_4;
                    p0.a_2 content = m1.s_2.b(columnModifier);
                    // If composer.G() is not an i0.d_2, y7.a_2.F() runs and the method then throws
                    // a NullPointerException, before any node is created.
                    if (!(composer.G() instanceof i0.d_2)) {
                        y7.a_2.F();
                        throw null;
                    }
                    composer.y();

                    // composer.p() decides between passing nodeFactory to composer.m() and calling
                    // composer.r().
                    if (composer.p()) {
                        composer.m(nodeFactory);
                    } else {
                        composer.r();
                    }

                    y7.a_2.Q(composer, measurePolicy, o1.e.a_2.f_4);

                    y7.a_2.Q(composer, localMap, o1.e.a_2.e_3);
                    e$a_2$a setCompositeKeyHash = o1.e.a_2.i;
                    // The composite key hash is written again only when composer.p() is true or
                    // composer.h() holds a different value. For example, a stored 5 against a new
                    // hash of 7 triggers the update.
                    if (composer.p() || !ma.i_2.b(composer.h(), Integer.valueOf(compositeKeyHash))) {
                        a3.d_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }

                    a9.c_2.c(0, content, new i0.y2_2(composer), composer, 2058660585);

                    // The title and hint strings are looked up again on every draw of this branch,
                    // so a configuration change shows the current translation.
                    String title = z4_2.I(R.string.for_android_12, composer);
                    i0.p3_2 typographyLocal = r5_2.a_5;
                    u1.z_2 titleStyle = ((q5_2) composer.n(typographyLocal)).h;
                    long titleColor = ((n0_2) composer.n(colorSchemeLocal)).q();

                    o5_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    float spacing = 16;
                    androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, spacing), composer, 6);
                    o5_2.b(z4_2.I(R.string.make_sure_silent_notification, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q5_2) composer.n(typographyLocal)).k, composer, 0, 0, 65534);

                    androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, spacing), composer, 6);
                    q.n0_2.a(r1.c_2.a(R.drawable.enable_silent_12, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                    // These closing calls finish the column opened inside this branch, before the
                    // outer composer.D() below ends the group started with key 722313600.
                    composer.D();
                    composer.E();
                    composer.D();
                    composer.D();
                }

                composer.D();
                // A 32 spacer always ends the item, even below SDK 31, where only the 40 spacer
                // comes before it.
                androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, 32), composer, 6);
            }
            return ba.m_2.a;
        }
    }

    public static final class OpenSettingsButtonContent extends ma.j_2 implements la.q_2 {
        public static final OpenSettingsButtonContent INSTANCE = new OpenSettingsButtonContent();

        public OpenSettingsButtonContent() {
            super(3);
        }

        @Override
        public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
            t.o1_2 rowScope = (t.o1_2) scopeArg;
            i0.j_2 composer = (i0.j_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            ma.i_2.g(rowScope, "$this$OutlinedButton");
            // The same skip test as the section applies; otherwise a single text with the
            // open_settings string and default styling is emitted.
            if ((intValue & 81) == 16 && composer.z()) {
                composer.e();
            } else {
                o5_2.b(z4_2.I(R.string.open_settings, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return ba.m_2.a;
        }
    }
}
