/*
 * Holds three static values, each the result of b_2.c on a singleton's s field with its own
 * integer key and false, set once at class initialization.
 */
package app.onboarding;

import p0.a_2;

import p0.b_2;

public final class PurchaseComposables2 {
    public static final a_2 navigateBeforeIcon = b_2.c(156784904, NavigateBeforeIcon.s, false);
    public static final a_2 navigateNextIcon = b_2.c(-822935567, NavigateNextIcon.s, false);
    public static final a_2 okTextButton = b_2.c(-2123554536, OkTextButton.s, false);

    public PurchaseComposables2() {
        super();
    }
}
