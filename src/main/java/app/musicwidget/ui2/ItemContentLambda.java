/*
 * Supplies the content of one list item. On each call it wraps an AutoStartNoticeContent through
 * p0.b_2.b under a fixed key and places it inside an o.p_2.c call on columnScope, whose visibility
 * flag is read from isVisible. The notice arguments pass through unchanged.
 */
package app.musicwidget.ui2;

import app.viewmodel.MainViewModel;

public final class ItemContentLambda extends ma.j_2 implements la.q_2 {
    public final t.r_2 columnScope;
    /**
     * changed feeds the mask handed to o.p_2.c, while contentChanged only reaches the
     * AutoStartNoticeContent constructor.
     */
    public final int changed;
    public final i0.r1_2<Boolean> isVisible;
    public final boolean showAutoStartOption;
    public final i0.o3<Boolean> hasAutoStart;
    public final la.l_2<String, ba.m_2> onNavigate;
    public final int contentChanged;
    public final MainViewModel viewModel;

    public ItemContentLambda(t.r_2 columnScope, int changed, i0.r1_2<Boolean> isVisible, boolean showAutoStartOption, i0.o3<Boolean> hasAutoStart,
            la.l_2<? super String, ba.m_2> onNavigate, int contentChanged, MainViewModel viewModel) {
        super(3);
        this.columnScope = columnScope;
        this.changed = changed;
        this.isVisible = isVisible;
        this.showAutoStartOption = showAutoStartOption;
        this.hasAutoStart = hasAutoStart;
        this.onNavigate = (la.l_2<String, ba.m_2>) onNavigate;
        this.contentChanged = contentChanged;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h0(Object scopeArg, Object composerArg, Object changedArg) {
        u.c_2 itemScope = (u.c_2) scopeArg;
        i0.j_2 composer = (i0.j_2) composerArg;
        int itemChanged = ((Number) changedArg).intValue();
        ma.i_2.g(itemScope, "$this$item");
        // When this test holds, composer.e() is called instead and isVisible is not read, so
        // nothing below runs on that pass.
        if ((itemChanged & 0x51) == 16 && composer.z()) {
            composer.e();
        } else {
            // Only the low bits of changed (changed & 0xe) are combined with the constant 0x180000
            // before being passed on.
            o.p_2.c(columnScope, isVisible.getValue().booleanValue(), null, null, null, null,
                    p0.b_2.b(composer, -975166582, new AutoStartNoticeContent(showAutoStartOption, hasAutoStart, onNavigate, contentChanged, viewModel)),
                    composer, 0x180000 | changed & 0xe, 30);
        }
        return ba.m_2.a;
    }
}
