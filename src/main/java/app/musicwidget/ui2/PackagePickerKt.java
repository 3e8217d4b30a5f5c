/*
 * Builds a package picker screen from the view model's state: a column holds a two-tab row and a
 * lazy list whose items depend on the selected tab. The selected tab index lives in one holder
 * object kept across calls. The tab row reads it to mark a tab and to build each tab's click
 * action, and the list lambda reads it to choose which item set to add. PackageRow draws one row
 * with a title, an optional subtitle and a check mark. Both functions end by storing a lambda that
 * calls the same function again with its original arguments.
 */
package app.musicwidget.ui2;

import androidx.compose.material3.d5_2;
import androidx.compose.material3.j5_2;
import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import com.drameno.musicwidgetandroid12.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o1.e$a_2$a;
import o1.e$a_2$d;
import o1.e$a_2$f;

import app.viewmodel.MainViewModel;

public final class PackagePickerKt {
    public static final void PackagePickerScreen(final androidx.compose.ui.e modifier, final MainViewModel mainViewModel, i0.j_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        i0.k_2 impl = composer.u(-1888819825);
        impl.f(-492369756);
        // A holder is built from y7.a_2.J(0) and stored through impl.P0 only when impl.g0()
        // returns the marker i0.j_2.a_2.a; otherwise the returned object is reused, so the tab
        // choice is not reset to 0 on later calls.
        Object thisObj = impl.g0();
        if (thisObj == i0.j_2.a_2.a) {
            thisObj = y7.a_2.J(0);
            impl.P0(thisObj);
        }
        impl.W(false);
        final i0.r1_2 selectedTab = (i0.r1_2) thisObj;
        // Label order fixes the tab numbering: index 0 is the installed label and index 1 is the
        // other apps label, matching the tab values tested in LazyListContent.
        final List tabLabels = androidx.compose.material3.i0_2.R(new String[]{z4_2.I(R.string.installed, impl), z4_2.I(R.string.other_apps, impl)});
        final i0.r1_2 selectedPackageState = a1.k_2.n(mainViewModel.selectedPackageName, "", impl);
        // These values are read once per call and captured by the lambdas below, so the lists hold
        // what was current when this function ran.
        final List themeItems = (List) mainViewModel.themeState.getValue();
        final List colorItems = (List) mainViewModel.colorScheme.getValue();
        final String[] otherPackageApps = z4_2.H(R.array.other_package_apps, impl);
        final String selectedApp = (String) mainViewModel.selectedMediaApp.getValue();
        final List widgetColorList = (List) mainViewModel.widgetColors.getValue();
        impl.f(-483455358);
        m1.b0_2 measurePolicy0 = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, impl);
        impl.f(-1323940314);
        int compositeKeyHash = impl.A();
        i0.c2_2 localMap = impl.R();
        o1.e.n.getClass();
        androidx.compose.ui.node.e$a createNode = o1.e.a_2.b_4;
        p0.a_2 material = m1.s_2.b(modifier);
        // The shifts move bits 1 to 3 of changed up to bits 13 to 15, all outside 7168, so bits2
        // is 6 for any changed value and bits2 >> 3 & 112 hands 0 to material.h0.
        int bits2 = ((changed & 14) << 3 & 112) << 9 & 7168 | 6;
        if (!(impl.a_5 instanceof i0.d_2)) {
            y7.a_2.F();
            throw null;
        }
        impl.y();
        if (impl.M) {
            impl.m(createNode);
        } else {
            impl.r();
        }
        y7.a_2.Q(impl, measurePolicy0, o1.e.a_2.f_4);
        y7.a_2.Q(impl, localMap, o1.e.a_2.e_3);
        e$a_2$a keyHashSetter = o1.e.a_2.i;
        // The key hash is written through a9.c_2.b when impl.M is set or when impl.g0() differs
        // from compositeKeyHash; an equal stored value skips the write.
        if (impl.M || !Intrinsics.areEqual(impl.g0(), Integer.valueOf(compositeKeyHash))) {
            a9.c_2.b(compositeKeyHash, impl, compositeKeyHash, keyHashSetter);
        }
        material.h0(new i0.y2_2<>(impl), impl, bits2 >> 3 & 112);
        impl.f(2058660585);
        final class TabRowContent extends Lambda implements Function2 {
            public TabRowContent() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object composerObj, Object changedObj) {
                i0.j_2 tabComposer = (i0.j_2) composerObj;
                if ((((Number) changedObj).intValue() & 11) == 2 && tabComposer.z()) {
                    tabComposer.e();
                } else {
                    Iterator<String> iterator = tabLabels.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so it can be negative only after int
                        // overflow, which ends the loop with i0_2.k0() and a throw.
                        if (index < 0) {
                            androidx.compose.material3.i0_2.k0();
                            throw null;
                        }
                        String label = (String) next;
                        i0.r1_2<Integer> tabState = selectedTab;
                        boolean selected = ((Number) tabState.getValue()).intValue() == index;
                        Integer indexKey = index;
                        tabComposer.f(511388516);
                        // The click action is rebuilt only when tabComposer.H reports a change in
                        // tabState or indexKey, or when tabComposer.h() returns the marker;
                        // otherwise the stored TabSelectAction is reused. The non-short-circuit |
                        // runs both H calls every time.
                        boolean stateChanged = tabComposer.H(tabState);
                        boolean anyChanged = tabComposer.H(indexKey) | stateChanged;
                        Object onClick = tabComposer.h();
                        if (anyChanged || onClick == i0.j_2.a_2.a) {
                            onClick = new TabSelectAction(index, tabState);
                            tabComposer.x(onClick);
                        }
                        tabComposer.D();
                        d5_2.b(selected, (Function0) onClick, null, false, p0.b_2.b(tabComposer, 1500452597, new TabLabel(label)), null, 0L, 0L, null, tabComposer, 24576, 492);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        j5_2.a(((Number) selectedTab.getValue()).intValue(), null, 0L, 0L, null, null, p0.b_2.b(impl, 1876144577, new TabRowContent()), impl, 1572864, 62);
        final class LazyListContent extends Lambda implements Function1 {
            public LazyListContent() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object scopeObj) {
                u.h0_2 listScope = (u.h0_2) scopeObj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The tab is read from the holder each time this lambda runs, while the lists it
                // chooses between were captured when PackagePickerScreen ran.
                int tab = ((Number) selectedTab.getValue()).intValue();
                String app = selectedApp;
                MainViewModel mainViewModel2 = mainViewModel;
                // tab 0 lists installed apps, tab 1 lists the other apps
                if (tab != 0) {
                    // Values other than 0 and 1 add neither branch; for example, 2 leaves only the
                    // custom package item and the footer.
                    if (tab == 1) {
                        listScope.a(null, null, CardComposables.dividerContent);
                        List<Triple<String, String, String>> list = widgetColorList;
                        // A divider item comes first, then one item per Triple in widgetColorList;
                        // an empty list adds only the divider.
                        listScope.b(list.size(), null, new OtherAppContentType(list), p0.b_2.c(-1091073711, new OtherAppItem(list, app, mainViewModel2), true));
                    }
                } else {
                    String[] stringArray = otherPackageApps;
                    List<String> iconLoaders = colorItems;
                    List<String> pkgInfo = themeItems;
                    // The item count follows themeItems, while otherPackageApps and colorItems are
                    // only passed to each InstalledAppItem; an empty themeItems adds no rows.
                    listScope.b(pkgInfo.size(), null, new InstalledAppContentType(pkgInfo),
                            p0.b_2.c(-1091073711, new InstalledAppItem(pkgInfo, stringArray, iconLoaders, app, mainViewModel2), true));
                }
                // These two items are added after whichever branch ran, so they end the list even
                // when the tab value matches neither branch.
                listScope.a(null, null, p0.b_2.c(653218629, new CustomPackageItem(app, (i0.o3) selectedPackageState, mainViewModel2), true));
                listScope.a(null, null, p0.b_2.c(1606462126, new FooterItem(mainViewModel2), true));
                return Unit.INSTANCE;
            }
        }
        ((u.b_2) null).a(androidx.compose.foundation.layout.e.d(androidx.compose.ui.e.a_2.c), null, null, false, null, null, null, false, new LazyListContent(), impl, 6, 254);
        impl.W(false);
        impl.W(true);
        impl.W(false);
        impl.W(false);
        // When impl.Z() returns a non-null scope, its d field receives a lambda that calls this
        // screen again with the same modifier and view model.
        i0.k2 scopeUpdate = impl.Z();
        if (scopeUpdate != null) {
            final class RecomposeScreen extends Lambda implements Function2 {
                public RecomposeScreen() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerObj, Object changedObj) {
                    i0.j_2 restartComposer = (i0.j_2) composerObj;
                    ((Number) changedObj).intValue();
                    // changed | 1 sets the lowest bit before i6.a_2.V is applied; the incoming
                    // changedObj is unboxed and discarded.
                    PackagePickerKt.PackagePickerScreen(modifier, mainViewModel, restartComposer, i6.a_2.V(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.d = new RecomposeScreen();
        }
    }

    /**
     * packName and function must be non-null; defaults flags 1, 2, 4, 8 and 16 match packName,
     * enabled, checked, subtitle and function, and only flag 8 changes what is drawn.
     */
    public static final void PackageRow(final String packName, final boolean enabled, final boolean checked, String subtitle, final Function0<Unit> function, i0.j_2 composer, final int changed, final int defaults) {
        String subtitleText;
        int dirty;
        Intrinsics.checkNotNullParameter(packName, "packName");
        Intrinsics.checkNotNullParameter(function, "function");
        i0.k_2 impl = composer.u(-1071929992);
        // Each parameter owns a three-bit field in dirty: packName 14, enabled 112, checked 896,
        // subtitle 7168, function 57344. A defaulted one gets its two lowest bits (6 for
        // packName); otherwise, when the caller left the field at 0, a true check sets the second
        // bit (4) and a false one the first (2).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (impl.H(packName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= impl.c(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= impl.c(checked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            subtitleText = subtitle;
        } else {
            subtitleText = subtitle;
            if ((changed & 7168) == 0) {
                dirty |= impl.H(subtitleText) ? 2048 : 1024;
            }
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= impl.l(function) ? 16384 : 8192;
        }
        // With changed and defaults at 0 and every check false, dirty is 2 + 16 + 128 + 1024 +
        // 8192 = 9362, which passes the 46811 mask test; if impl.z() is then true, impl.e() runs
        // and no row content is emitted.
        if ((46811 & dirty) == 9362 && impl.z()) {
            impl.e();
        } else {
            // A defaulted subtitle becomes empty only on the drawing path, so when the skip branch
            // runs, the repeat lambda still receives the caller's subtitle.
            if ((defaults & 8) != 0) {
                subtitleText = "";
            }
            // Disabled rows draw their title at half alpha; enabled and function are also both
            // handed to androidx.compose.foundation.e.c below.
            float alpha = enabled ? 1.0f : 0.5f;
            androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.e.c(androidx.compose.foundation.layout.e.d(companion), enabled, function, 6), 24, 0.0f, 2);
            u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.j;
            impl.f(693286680);
            m1.b0_2 rowMeasurePolicy = t.m1_2.a(t.d_2.a, verticalAlignment, impl);
            impl.f(-1323940314);
            int rowKeyHash = impl.A();
            i0.c2_2 localMap = impl.R();
            o1.e.n.getClass();
            androidx.compose.ui.node.e$a createNode = o1.e.a_2.b_4;
            p0.a_2 materialized = m1.s_2.b(rowModifier);
            i0.d_2 applier = impl.a_5;
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            impl.y();
            if (impl.M) {
                impl.m(createNode);
            } else {
                impl.r();
            }
            e$a_2$d measurePolicySetter = o1.e.a_2.f_4;
            y7.a_2.Q(impl, rowMeasurePolicy, measurePolicySetter);
            e$a_2$f localMapSetter = o1.e.a_2.e_3;
            y7.a_2.Q(impl, localMap, localMapSetter);
            e$a_2$a keyHashSetter = o1.e.a_2.i;
            if (impl.M || !Intrinsics.areEqual(impl.g0(), Integer.valueOf(rowKeyHash))) {
                a9.c_2.b(rowKeyHash, impl, rowKeyHash, keyHashSetter);
            }
            a3.b_2.a(0, materialized, new i0.y2_2<>(impl), impl, 2058660585);
            androidx.compose.ui.e modifier = t.o1_2.a(androidx.compose.foundation.layout.d_2.f(companion, 0.0f, 16, 1));
            impl.f(-483455358);
            m1.b0_2 columnMeasurePolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, impl);
            impl.f(-1323940314);
            int columnKeyHash = impl.A();
            i0.c2_2 localMap2 = impl.R();
            p0.a_2 material = m1.s_2.b(modifier);
            if (!(applier instanceof i0.d_2)) {
                y7.a_2.F();
                throw null;
            }
            impl.y();
            if (impl.M) {
                impl.m(createNode);
            } else {
                impl.r();
            }
            y7.a_2.Q(impl, columnMeasurePolicy, measurePolicySetter);
            y7.a_2.Q(impl, localMap2, localMapSetter);
            if (impl.M || !Intrinsics.areEqual(impl.g0(), Integer.valueOf(columnKeyHash))) {
                a9.c_2.b(columnKeyHash, impl, columnKeyHash, keyHashSetter);
            }
            a3.b_2.a(0, material, new i0.y2_2<>(impl), impl, 2058660585);
            i0.p3_2 colorSchemeLocal = androidx.compose.material3.o0_2.a_5;
            o5_2.b(packName, null, z0.s_2.b(((androidx.compose.material3.n0_2) impl.n(colorSchemeLocal)).k(), alpha), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, dirty & 14, 0, 131066);
            impl.f(-1308890206);
            // The subtitle shows only for a checked row with non-empty text; for example, checked
            // false with subtitle "x" skips it.
            if (subtitleText.length() > 0 && checked) {
                u1.z_2 subtitleStyle = ((q5_2) impl.n(r5_2.a_5)).k;
                // (dirty >> 9) & 14 moves the subtitle field into the first argument's position: a
                // changed subtitle sets 2048, which becomes 4, and 3072 is added on top.
                o5_2.b(subtitleText, null, 0L, z4_2.t(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, impl, (dirty >> 9) & 14 | 3072, 0, 65526);
            }
            impl.W(false);
            androidx.compose.material3.w0_2.a(androidx.compose.foundation.layout.d_2.f(companion, 0, 0.0f, 2), 0.0f, 0L, impl, 6, 6);
            a0.f_2.f(impl, false, true, false, false);
            // The check icon appears only for checked rows and takes its tint from the color
            // scheme read through colorSchemeLocal.
            if (checked) {
                androidx.compose.material3.k1_2.a(r1.c_2.a(R.drawable.ic_baseline_check_24, impl), null, null, ((androidx.compose.material3.n0_2) impl.n(colorSchemeLocal)).q(), impl, 56, 4);
            }
            a0.f_2.f(impl, false, true, false, false);
        }
        // subtitleText is the caller's value, or an empty string after a default on the drawing
        // path; defaults is passed as well, so the repeat call applies the same default again.
        i0.k2 scopeUpdate = impl.Z();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PackageRowUpdate(packName, enabled, checked, subtitleText, function, changed, defaults);
        }
    }
}
