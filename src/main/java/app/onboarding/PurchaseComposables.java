/*
 * Holder of p0.a_2 values, each made by p0.b_2.c from a fixed int key, one content singleton and
 * false. Six are kept in public static fields, and three more are built in the static block
 * without being stored.
 */
package app.onboarding;

public final class PurchaseComposables {
    public static final p0.a_2 okButtonContent = p0.b_2.c(-1086157184, OkButtonContent.INSTANCE, false);
    public static final p0.a_2 appIconContent = p0.b_2.c(1155828666, AppIconContent.INSTANCE, false);
    public static final p0.a_2 verifyPurchaseTextContent = p0.b_2.c(-1261869735, VerifyPurchaseTextContent.INSTANCE, false);
    public static final p0.a_2 confirmButtonContent = p0.b_2.c(813260808, ConfirmButtonContent.INSTANCE, false);
    public static final p0.a_2 logoImageContent = p0.b_2.c(1636593678, LogoImageContent.INSTANCE, false);
    public static final p0.a_2 verifyPurchaseTitleContent = p0.b_2.c(188586831, VerifyPurchaseTitleContent.INSTANCE, false);

    static {
        // These run once at class initialisation, after the six field initialisers above, because
        // Java executes static initialisers in textual order.
        p0.b_2.c(-868303626, DismissButtonContent.INSTANCE, false);
        p0.b_2.c(578277240, GoToPurchasesButtonContent.INSTANCE, false);
        p0.b_2.c(608799293, SpecialOfferTextContent.INSTANCE, false);
    }
}
