/*
 * Holds one p0.a_2 built from IconComposable.INSTANCE, which TopBarContent reuses as its button
 * content.
 */
package app.musicwidget.ui;

public final class ComposableSingletons {
	public static final p0.a_2 navIconContent = p0.b_2.c(-1953927936, IconComposable.INSTANCE, false);
}
