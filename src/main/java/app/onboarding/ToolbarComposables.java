/*
 * Sets up eight static values at class initialization by passing each singleton's s field to b_2.c
 * with a distinct integer key and false. The static block runs once, when the class is first used,
 * so the singleton classes are loaded in the order written.
 */
package app.onboarding;

import p0.a_2;

import p0.b_2;

public final class ToolbarComposables {
    public static final a_2 spacerItemOne;
    public static final a_2 spacerItemTwo;
    public static final a_2 spacerItemThree;
    public static final a_2 spacerItemFour;
    public static final a_2 spacerItemFive;
    public static final a_2 spacerItemSix;
    public static final a_2 infoIcon;
    public static final a_2 infoTextButton;

    static {
        // The arrow, close and done icons are created here but not kept
        b_2.c(-1695431980, FilledArrowBackIcon.s, false);
        b_2.c(-469229741, RoundedCloseIcon.s, false);
        // The six spacer fields take consecutive items from their own singleton classes, each
        // under a different key, so no two share a value.
        spacerItemOne = b_2.c(1265074264, ItemSpacerOne.s, false);
        spacerItemTwo = b_2.c(-1313653873, ItemSpacerTwo.s, false);
        spacerItemThree = b_2.c(-1784881087, ItemSpacerThree.s, false);
        spacerItemFour = b_2.c(-682721032, ItemSpacerFour.s, false);
        spacerItemFive = b_2.c(-1645583991, ItemSpacerFive.s, false);
        spacerItemSix = b_2.c(1092343026, ItemSpacerSix.s, false);
        b_2.c(-925266601, FilledDoneIcon.s, false);
        // infoIcon and infoTextButton wrap the singletons that draw the info icon and show the
        // "Info" text.
        infoIcon = b_2.c(1692230144, InfoIcon.s, false);
        infoTextButton = b_2.c(-1306515498, InfoTextButton.s, false);
    }

    public ToolbarComposables() {
        super();
    }
}
