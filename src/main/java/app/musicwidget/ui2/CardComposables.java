/*
 * Builds cardContent and dividerContent once, in the static initializer, from the choose-app card
 * and divider singletons. DividerItemContent later hands cardContent to m0_2.a.
 */
package app.musicwidget.ui2;

public final class CardComposables {
    public static final p0.a_2 cardContent;
    public static final p0.a_2 dividerContent;

    static {
        PlaceholderSlotContent placeholderSlotContent = PlaceholderSlotContent.instance;
        p0.b_2.c(1158862191, placeholderSlotContent, false);
        cardContent = p0.b_2.c(-987480174, ChooseAppCardContent.instance, false);
        dividerContent = p0.b_2.c(-1508672956, DividerItemContent.instance, false);
    }
}
