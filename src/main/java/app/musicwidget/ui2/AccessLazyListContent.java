/*
 * Supplies a lazy column's body: q0 takes the list scope and calls its a method twice, first with
 * a NotificationAccessItem for the stored flag, then with the shared Android Twelve section.
 */
package app.musicwidget.ui2;

public final class AccessLazyListContent extends ma.j_2 implements la.l_2 {
    /**
     * Nullable; passed unchanged to a new NotificationAccessItem on every q0 call.
     */
    public final Boolean accessGranted;

    public AccessLazyListContent(Boolean accessGranted) {
        super(1);
        this.accessGranted = accessGranted;
    }

    @Override
    public final Object q0(Object scopeArg) {
        u.h0_2 lazyListScope = (u.h0_2) scopeArg;
        ma.i_2.g(lazyListScope, "$this$LazyColumn");
        lazyListScope.a(null, null, p0.b_2.c(1484709205, new NotificationAccessItem(this.accessGranted), true));
        lazyListScope.a(null, null, AndroidTwelveComposables.androidTwelveSection);
        return ba.m_2.a;
    }
}
