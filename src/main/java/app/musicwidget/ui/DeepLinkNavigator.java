/*
 * Runs the top bar navigation button's action as a coroutine body that LaunchDeepLink hands over.
 * With fromMenu true, it only writes MENU into currentScreen and TRUE into introShown. Otherwise,
 * when navController.h() returns 1, it rebuilds navigation from the hosting activity's intent
 * extras using the Android Navigation deep-link keys, feeds an a0_2 builder and finishes the
 * activity. For any other value of h() it calls navController.n(). create copies the four captured
 * values into a fresh instance and invoke runs that copy at once, so nothing carries over between
 * runs.
 */
package app.musicwidget.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import i0.r1_2;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import u3.a0_2;
import u3.b0_2;
import u3.c0_2;
import u3.f0_2;
import u3.i0_2;

import app.widget2.WidgetDefaults;

@DebugMetadata(c = "com.example.musicwidgetandroid12.ui.MusicWidgetAppKt$MusicWidgetApp$1$1$2$1$1", f = "MusicWidgetApp.kt", l = {}, m = "invokeSuspend")
public final class DeepLinkNavigator extends SuspendLambda implements Function2 {
	// TopBarNavButton fills this from screen.hasNavIcon, the same flag that makes NavIcon show the
	// menu image.
	public final boolean fromMenu;
	public final r1_2<Boolean> introShown;
	public final i0_2 navController;
	public final r1_2<WidgetDefaults.WidgetStyle> currentScreen;

	public DeepLinkNavigator(final boolean fromMenu, final r1_2<Boolean> introShown, final i0_2 navController, final r1_2<WidgetDefaults.WidgetStyle> currentScreen, final Continuation<? super DeepLinkNavigator> $completion) {
		super(2, (Continuation) $completion);
		this.fromMenu = fromMenu;
		this.introShown = introShown;
		this.navController = navController;
		this.currentScreen = currentScreen;
	}

	@Override
	public final Continuation<Unit> create(final Object value, final Continuation<?> $completion) {
		return (Continuation<Unit>) (Continuation) new DeepLinkNavigator(fromMenu, introShown, navController, currentScreen, (Continuation) $completion);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		androidx.compose.material3.i0_2.l0(result);
		if (fromMenu) {
			final WidgetDefaults.WidgetStyle menu = WidgetDefaults.WidgetStyle.MENU;
			currentScreen.setValue(menu);
			introShown.setValue(Boolean.TRUE);
		} else {
			final i0_2 navController = this.navController;
			if (navController.h() == 1) {
				final Activity activity = navController.b;
				Intent intent;
				BaseBundle extras;
				if (activity != null && (intent = activity.getIntent()) != null) {
					extras = intent.getExtras();
				} else {
					extras = null;
				}
				// This branch runs when the intent has no deepLinkIds array, including when the
				// activity, its intent or its extras are null.
				if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
					c0_2 destination = navController.g();
					Intrinsics.checkNotNull(destination);
					int destId;
					f0_2 parent;
					// climb while the parent graph starts at the current destination
					do {
						destId = destination.x;
						parent = destination.s;
						destination = parent;
						// A destination without a parent graph ends the coroutine with nothing
						// done. Trace: a destination with x 5 whose parent has B 5 moves up; if
						// that parent's B is 7, the loop stops and destination is that parent.
						if (destination == null) {
							return Unit.INSTANCE;
						}
					} while (parent.B == destId);
					final Bundle bundle = new Bundle();
					// The intent and any arguments matched by graph.n are copied only when the
					// intent carries a data URI; otherwise the bundle stays empty.
					if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
						bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
						final f0_2 graph = navController.c_4;
						Intrinsics.checkNotNull(graph);
						final Intent intent2 = activity.getIntent();
						Intrinsics.checkNotNullExpressionValue(intent2, "activity!!.intent");
						final c0_2.b_2 findMatch = graph.n(new b0_2(intent2));
						if ((findMatch != null ? findMatch.s : null) != null) {
							bundle.putAll(findMatch.r.g(findMatch.s));
						}
					}
					final a0_2 navDeepLinkBuilder = new a0_2(navController);
					final int parentId = destination.x;
					final ArrayList destinations = navDeepLinkBuilder.d;
					// The list is cleared so that it holds only the parent graph's id, with no
					// arguments.
					destinations.clear();
					destinations.add(new a0_2.a_2(parentId, null));
					if (navDeepLinkBuilder.c != null) {
						navDeepLinkBuilder.c();
					}
					navDeepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
					navDeepLinkBuilder.a().g();
					// A null activity still lets the builder run; only finish() is skipped.
					if (activity != null) {
						activity.finish();
					}
				} else if (navController.f) {
					Intrinsics.checkNotNull(activity);
					final Intent intent4 = activity.getIntent();
					final Bundle extras3 = intent4.getExtras();
					Intrinsics.checkNotNull(extras3);
					final int[] intArray = extras3.getIntArray("android-support-nav:controller:deepLinkIds");
					Intrinsics.checkNotNull(intArray);
					final int length = intArray.length;
					final ArrayList mutableList = new ArrayList<>(length);
					int index = 0;
					for (final int id : intArray) {
						mutableList.add(Integer.valueOf(id));
					}
					final ArrayList parcelableArrayList = extras3.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
					// An empty ids array throws NoSuchElementException, and so does an args list
					// that exists but is empty.
					if (mutableList.isEmpty()) {
						throw new NoSuchElementException("List is empty.");
					}
					// One id is taken out of the list and kept in intValue for the comparison
					// below; only the ids left behind are rebuilt.
					int intValue = ((Number) mutableList.remove(androidx.compose.material3.i0_2.D(mutableList))).intValue();
					if (parcelableArrayList != null) {
						if (parcelableArrayList.isEmpty()) {
							throw new NoSuchElementException("List is empty.");
						}
						final Bundle bundle2 = (Bundle) parcelableArrayList.remove(androidx.compose.material3.i0_2.D(parcelableArrayList));
					}
					// With a single id the list is now empty, so the coroutine ends without
					// rebuilding anything.
					if (!mutableList.isEmpty()) {
						final c0_2 node = u3.h_2.e(navController.i(), intValue);
						// When the removed id names a graph, it is replaced by the x of
						// f0_2.a_2.a(node) before being compared with a destination id.
						if (node instanceof f0_2) {
							final int companion = f0_2.E;
							intValue = f0_2.a_2.a((f0_2) node).x;
						}
						final c0_2 currentDestination = navController.g();
						// The rebuild and the finish happen only if that id equals the current
						// destination's x; otherwise nothing is done.
						if (currentDestination != null && intValue == currentDestination.x) {
							final a0_2 navDeepLinkBuilder2 = new a0_2(navController);
							final Bundle bundle3 = y2.e.a(new Pair<>("android-support-nav:controller:deepLinkIntent", intent4));
							final Bundle bundle4 = extras3.getBundle("android-support-nav:controller:deepLinkExtras");
							if (bundle4 != null) {
								bundle3.putAll(bundle4);
							}
							navDeepLinkBuilder2.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle3);
							for (final Object element : mutableList) {
								final int nextIndex = index + 1;
								if (index < 0) {
									androidx.compose.material3.i0_2.k0();
									throw null;
								}
								final int destinationId = ((Number) element).intValue();
								// Each remaining id takes the bundle at the same index in the args
								// list. That list must be at least as long as the remaining ids,
								// or get throws IndexOutOfBoundsException.
								final Bundle bundle5 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
								navDeepLinkBuilder2.d.add(new a0_2.a_2(destinationId, bundle5));
								if (navDeepLinkBuilder2.c != null) {
									navDeepLinkBuilder2.c();
								}
								index = nextIndex;
							}
							navDeepLinkBuilder2.a().g();
							activity.finish();
						}
					}
				}
			} else {
				navController.n();
			}
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {
		return ((DeepLinkNavigator) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}
}
