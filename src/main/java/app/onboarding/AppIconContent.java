/*
 * Shows the app_icon drawable through q.n0_2.a with a modifier built from the value 40. It emits
 * nothing new when the change flags and composer allow this call to be skipped.
 */
package app.onboarding;

import com.drameno.musicwidgetandroid12.R;

public final class AppIconContent extends ma.j_2 implements la.p_2 {

    public static final AppIconContent INSTANCE = new AppIconContent();

    public AppIconContent() {
        super(2);
    }

    @Override
    public final Object j0(Object obj, Object obj2) {
        i0.j_2 composer = (i0.j_2) obj;
        int changed = ((Number) obj2).intValue();
        // On the skip path, composer.e() stands in for the draw call, and both paths return
        // ba.m_2.a.
        if (((changed & 11) != 2) || !composer.z()) {
            q.n0_2.a(r1.c_2.a(R.drawable.app_icon, composer), null, androidx.compose.foundation.layout.e.m(androidx.compose.ui.e.a_2.c, 40), null, null, 0.0F, null, composer, 440, 120);
        } else {
            composer.e();
        }
        return ba.m_2.a;
    }
}
