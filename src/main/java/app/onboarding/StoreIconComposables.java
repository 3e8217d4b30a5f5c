/*
 * Holds four composable lambdas, each built once by p0.b_2.c. Each wraps a shared content instance
 * under its own fixed integer key, with false as the last argument.
 */
package app.onboarding;

public final class StoreIconComposables {
    public static final p0.a_2 spotifyIconContent = p0.b_2.c(1073253538, SpotifyIconContent.INSTANCE, false);
    public static final p0.a_2 appleMusicIconContent = p0.b_2.c(417201305, AppleMusicIconContent.INSTANCE, false);
    public static final p0.a_2 playCircleIconContent = p0.b_2.c(-1342158566, PlayCircleIconContent.INSTANCE, false);
    public static final p0.a_2 addIconContent = p0.b_2.c(1193448859, AddIconContent.INSTANCE, false);
}
