/*
 * Card body that stacks a 24-unit gap, a title from all_apps_on_phone, a subtitle from
 * choose_app_on_phone, and another 24-unit gap in one container. The container's measure policy
 * comes from t.p_2.a and its child content from m1.s_2.b on the plain modifier. Every call goes
 * through the given composer in a fixed order: two f calls open, then node setup, then the texts,
 * then D, E, D, D close. Changing that order or dropping a call leaves the opening and closing
 * calls unmatched.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;
import com.drameno.musicwidgetandroid12.R;

import o1.e$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseAppCardContent extends Lambda implements Function3 {
    public static final ChooseAppCardContent instance = new ChooseAppCardContent();

    public ChooseAppCardContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.r_2 Card = (t.r_2) obj;
        i0.j_2 composer = (i0.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // 81 is 64+16+1, so the test passes only when bit 16 is set and bits 1 and 64 are clear;
        // for example 16 passes and 17 does not. Even then, the body is skipped only if
        // composer.z() also returns true.
        if ((intValue & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            composer.f(-483455358);
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
            m1.b0_2 measurePolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, composer);
            composer.f(-1323940314);
            int compositeKey = composer.A();
            i0.c2_2 localMap = composer.q();
            o1.e.n.getClass();
            androidx.compose.ui.node.e$a block = o1.e.a_2.b_4;
            p0.a_2 content = m1.s_2.b(modifier);
            // If the composer's G() is not an i0.d_2, y7.a_2.F() is called and the method ends in
            // a throw, so no node is emitted.
            if (!(composer.G() instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            composer.y();
            if (composer.p()) {
                composer.m(block);
            } else {
                composer.r();
            }
            y7.a_2.Q(composer, measurePolicy, o1.e.a_2.f_4);
            y7.a_2.Q(composer, localMap, o1.e.a_2.e_3);
            e$a_2$a keySetter = o1.e.a_2.i;
            // The composite key is written again when p() is true or when the stored h() value
            // differs from it. A matching key with p() false leaves it untouched.
            if (composer.p() || !Intrinsics.areEqual(composer.h(), Integer.valueOf(compositeKey))) {
                a3.d_2.h(compositeKey, composer, compositeKey, keySetter);
            }
            a9.c_2.c(0, content, new i0.y2_2<>(composer), composer, 2058660585);
            // The same 24 sets both gaps and is the first float given to d_2.f for both texts.
            // Changing it changes the vertical and the side spacing together.
            float spacing = 24;
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, spacing), composer, 6);
            String title = z4_2.I(R.string.all_apps_on_phone, composer);
            i0.p3_2 typographyLocal = r5_2.a_5;
            u1.z_2 titleStyle = ((q5_2) composer.n(typographyLocal)).h;
            long titleColor = ((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).q();
            androidx.compose.ui.e titleModifier = androidx.compose.foundation.layout.d_2.f(modifier, spacing, 0.0f, 2);
            o5_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
            String subtitle = z4_2.I(R.string.choose_app_on_phone, composer);
            u1.z_2 subtitleStyle = ((q5_2) composer.n(typographyLocal)).k;
            o5_2.b(subtitle, androidx.compose.foundation.layout.d_2.f(modifier, spacing, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, spacing), composer, 6);
            // These four closing calls must stay after the second gap so that both texts and gaps
            // fall inside the container.
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
