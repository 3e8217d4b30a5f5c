/*
 * List-item content that draws a 24 spacer, then a full-width text with the request_app string,
 * then another 24 spacer. The text uses the colour scheme's q() colour. Its modifier chain carries
 * a RequestCompatibleAppAction, created anew on each draw from the held view model, followed by
 * the values 24 and 16.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.n0_2;
import androidx.compose.material3.o0_2;
import androidx.compose.material3.o5_2;
import androidx.compose.material3.z4_2;

import app.viewmodel.MainViewModel;

import com.drameno.musicwidgetandroid12.R;

public final class RequestAppItemContent extends ma.j_2 implements la.q_2 {

    public final MainViewModel viewModel;

    public RequestAppItemContent(MainViewModel mainViewModel) {
        super(3);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
        u.c_2 itemScope = (u.c_2) scopeArg;
        i0.j_2 composer = (i0.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ma.i_2.g(itemScope, "$this$item");
        // The skip rule matches the other items: flags & 81 equal to 16 with composer.z() true
        // skip, otherwise everything below is emitted.
        if ((intValue & 81) == 16 && composer.z()) {
            composer.e();
        } else {
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.c;
            // The value 24 is shared by both spacers and the first value of the text's modifier,
            // so changing it moves all three together.
            float padding = 24;
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, padding), composer, 6);

            String text = z4_2.I(R.string.request_app, composer);
            long textColor = ((n0_2) composer.n(o0_2.a_5)).q();

            // A new action is built on every draw, and the false argument and 7 go to
            // androidx.compose.foundation.e.c along with it.
            o5_2.b(text, androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.e.c(androidx.compose.foundation.layout.e.d(modifier), false, new RequestCompatibleAppAction(this.viewModel), 7), padding, 16), textColor, 0L, null, null, null, 0L, f2.h_2.c, null, 0L, 0, false, 0, 0, null, null, composer, 100663296, 0, 130808);
            androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(modifier, padding), composer, 6);
        }
        return ba.m_2.a;
    }
}
