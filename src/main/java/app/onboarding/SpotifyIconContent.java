/*
 * Draws the ic_spotify drawable through m1_2.a with the same modifier chain, tint 0L and flags as
 * PlayCircleIconContent. It skips when the change flags allow it.
 */
package app.onboarding;

import c0.m1_2;

import com.drameno.musicwidgetandroid12.R;

//Lambda for Store icon
public final class SpotifyIconContent extends ma.j_2 implements la.p_2 {
    /**
     * One shared instance, wrapped once in StoreIconComposables.
     */
    public static final SpotifyIconContent INSTANCE = new SpotifyIconContent();

    public SpotifyIconContent() {
        super(2);
    }

    @Override
    public final Object j0(Object obj, Object obj2) {
        i0.j_2 composer = (i0.j_2) obj;
        int changed = ((Number) obj2).intValue();
        // The skip test masks the change bits with 11.
        if (((changed & 11) != 2) || !composer.z()) {
            m1_2.a(r1.c_2.a(R.drawable.ic_spotify, composer), null, androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.e.c(androidx.compose.ui.e.a_2.c), 12), 0L, composer, 440, 8);
        } else {
            composer.e();
        }
        return ba.m_2.a;
    }
}
