/*
 * Click lambda that, each time B() runs, builds a new BottomSheetLayoutCoroutine and hands it to
 * i0_2.N together with the captured coroutine scope.
 */
package app.onboarding;

// Runs BottomSheetLayoutCoroutine with the captured scope
public final class LaunchPurchaseAction extends ma.j_2 implements la.a_2 {
    public final va.a0_2 scope;

    public LaunchPurchaseAction(va.a0_2 coroutineScope) {
        super(0);
        this.scope = coroutineScope;
    }

    @Override
    public final Object B() {
        // A fresh coroutine object is created on every click and constructed with null.
        BottomSheetLayoutCoroutine coroutine = new BottomSheetLayoutCoroutine(null);
        androidx.compose.material3.i0_2.N(this.scope, null, 0, coroutine, 3);
        return ba.m_2.a;
    }
}
