/*
 * Draws the store screen. StoreContent reads the product list from the view model's billingState,
 * replacing null with ca.q_2.r. If the list is empty it emits a single row with a check-internet
 * message; otherwise it emits a list with a header followed by one SkuItemRowLambda row per
 * SkuDetails, each of which also receives the skuTokens map. SkuItem draws one product card from
 * the JSON in sku.b: title, description and a PurchaseButton showing the price, on a background
 * chosen by product ID. Both functions end by storing a lambda on the scope from composer.Z() that
 * calls the same function again with the captured arguments.
 */
package app.musicwidget.ui2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.material3.o5_2;
import androidx.compose.material3.q5_2;
import androidx.compose.material3.r5_2;
import androidx.compose.material3.z4_2;

import app.onboarding.PriceComponents;
import app.viewmodel.MainViewModel;

import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Map;

import o1.e$a_2$a;

import org.json.JSONObject;

public final class StoreScreenKt {
	/**
	 * The caller's modifier reaches only the product list; the empty-state row starts from the
	 * bare companion, so the modifier has no effect when there are no products.
	 */
	public static final void StoreContent(androidx.compose.ui.e modifier, MainViewModel mainViewModel, i0.j_2 parentComposer, int changed) {
		ma.i_2.g(modifier, "modifier");
		ma.i_2.g(mainViewModel, "mainViewModel");
		i0.k_2 composer = parentComposer.u(-567599163);
		// billingState is read once per call, and null is swapped for ca.q_2.r before isEmpty(),
		// so that check never runs on null.
		List skuList = (List) mainViewModel.billingState.getValue();
		if (skuList == null) {
			skuList = ca.q_2.r;
		}
		if (skuList.isEmpty()) {
			// No products loaded: show the "check internet" row instead of the list
			composer.f(-252253449);
			androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
			androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 32);
			u0.b_2.b_3 verticalAlignment = u0.a_2.a_3.j;
			composer.f(693286680);
			m1.b0_2 measurePolicy = t.m1_2.a(t.d_2.a, verticalAlignment, composer);
			composer.f(-1323940314);
			int compositeKeyHash = composer.A();
			i0.c2_2 localMap = composer.R();
			o1.e.n.getClass();
			androidx.compose.ui.node.e$a factory = o1.e.a_2.b_4;
			p0.a_2 content = m1.s_2.b(rowModifier);
			// If composer.a_5 is not an i0.d_2, y7.a_2.F() runs and then throw null raises a
			// NullPointerException, leaving the row unfinished.
			if (!(composer.a_5 instanceof i0.d_2)) {
				y7.a_2.F();
				throw null;
			}
			composer.y();
			if (composer.M) {
				composer.m(factory);
			} else {
				composer.r();
			}
			y7.a_2.Q(composer, measurePolicy, o1.e.a_2.f_4);
			y7.a_2.Q(composer, localMap, o1.e.a_2.e_3);
			e$a_2$a setCompositeKeyHash = o1.e.a_2.i;
			// The key hash is handed to a9.c_2.b only when composer.M is true or composer.g0()
			// holds a different value.
			if (composer.M || !ma.i_2.b(composer.g0(), compositeKeyHash)) {
				a9.c_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			content.h0(new i0.y2_2<>(composer), composer, 0);
			composer.f(2058660585);
			c0.m1_2.b(d0.g_2.a(), null,
					((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).s(), composer, 4);
			String message = z4_2.I(com.drameno.musicwidgetandroid12.R.string.check_internet, composer);
			long fontSize = z4_2.t(12);
			o5_2.b(message, androidx.compose.foundation.layout.d_2.h(companion, 12, 0.0F, 0.0F, 0.0F, 14), 0L, fontSize, null, null, null,
					0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
			a0.f_2.f(composer, false, true, false, false);
			composer.W(false);
		} else {
			composer.f(-252252957);
			// skuTokens is read once here and captured by StoreListContent, so every row built
			// from this list sees the same map.
			Map skuTokens = (Map) mainViewModel.skuTokens.getValue();
			// A second local is needed because skuList is reassigned above, and the local class
			// can only capture an effectively final variable.
			List skuItems = skuList;
			final class StoreListContent extends ma.j_2 implements la.l_2 {
				public StoreListContent() {
					super(1);
				}

				@Override
				public final Object q0(Object receiver) {
					u.h0_2 listScope = (u.h0_2) receiver;
					ma.i_2.g(listScope, "$this$LazyColumn");
					// The header goes in through listScope.a before the product rows are added.
					listScope.a(null, null, StoreScreenSingletons.headerContent);
					List<SkuDetails> list = skuItems;
					// The row count is list.size(), and SkuContentTypeLambda and SkuItemRowLambda
					// receive the same list, so each index from 0 to size - 1 maps to the same
					// SkuDetails in both.
					listScope.b(list.size(), null, new SkuContentTypeLambda(list),
							p0.b_2.c(-632812321, new SkuItemRowLambda(list, skuTokens, mainViewModel), true));
					return ba.m_2.a;
				}
			}
			u.b_2.a(modifier, null, null, false, null, null, null, false, new StoreListContent(), composer, changed & 0xe, 254);
			composer.W(false);
		}
		// composer.Z() may return null, in which case no replay lambda is stored for this call.
		i0.k2 scope = composer.Z();
		if (scope != null) {
			final class StoreContentRecompose extends ma.j_2 implements la.p_2 {
				public StoreContentRecompose() {
					super(2);
				}

				@Override
				public final Object j0(Object composerArg, Object changedArg) {
					i0.j_2 nextComposer = (i0.j_2) composerArg;
					((Number) changedArg).intValue();
					// The replay sets the lowest bit of the changed captured from the first call;
					// the mask that j0 receives is unboxed and dropped.
					int updatedChanged = i6.a_2.V(changed | 1);
					StoreScreenKt.StoreContent(modifier, mainViewModel, nextComposer, updatedChanged);
					return ba.m_2.a;
				}
			}
			scope.d = new StoreContentRecompose();
		}
	}

	public static final void SkuItem(SkuDetails sku, boolean enabled, la.a_2<ba.m_2> function, i0.j_2 parentComposer, int changed) {
		ma.i_2.g(sku, "sku");
		ma.i_2.g(function, "function");
		i0.k_2 composer = parentComposer.u(-642019511);
		long backgroundColor;
		// Widget packs get a translucent highlight background, other products the plain one
		if (!ma.i_2.b(sku.a(), "unlock_three_styles") && !ma.i_2.b(sku.a(), "widget_pack_v2")
				&& !ma.i_2.b(sku.a(), "widget_pack_v3") && !ma.i_2.b(sku.a(), "widget_pack_v4")) {
			// Any ID other than the four listed, including an unknown one, takes the plain u()
			// colour.
			composer.f(1668418523);
			backgroundColor = ((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).u();
		} else {
			// Reached when sku.a() equals one of the four IDs, for example "widget_pack_v3"; the
			// colour is x() passed through z0.s_2.b with 0.5F.
			composer.f(1668418465);
			backgroundColor = z0.s_2.b(((androidx.compose.material3.n0_2) composer.n(androidx.compose.material3.o0_2.a_5)).x(), 0.5F);
		}
		composer.W(false);
		androidx.compose.ui.e.a_2 companion = androidx.compose.ui.e.a_2.c;
		// spacing (16) serves both the d_2.f call on the card and the gap after the title.
		float spacing = 16;
		androidx.compose.ui.e fillModifier = androidx.compose.foundation.layout.e.d(androidx.compose.foundation.layout.d_2.f(companion,
				spacing, 0.0F, 2));
		// largeSpacing (32) feeds both y.f_2.b and the d_2.e call, which also receives 28.
		float largeSpacing = 32;
		androidx.compose.ui.e cardModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.c_2.b(y7.a_2.t(fillModifier,
				y.f_2.b(largeSpacing)), backgroundColor), largeSpacing, 28);
		composer.f(-483455358);
		m1.b0_2 measurePolicy = t.p_2.a(t.d_2.c, u0.a_2.a_3.l, composer);
		composer.f(-1323940314);
		int compositeKeyHash = composer.A();
		i0.c2_2 localMap = composer.R();
		o1.e.n.getClass();
		androidx.compose.ui.node.e$a factory = o1.e.a_2.b_4;
		p0.a_2 content = m1.s_2.b(cardModifier);
		if (!(composer.a_5 instanceof i0.d_2)) {
			y7.a_2.F();
			throw null;
		}
		composer.y();
		if (composer.M) {
			composer.m(factory);
		} else {
			composer.r();
		}
		y7.a_2.Q(composer, measurePolicy, o1.e.a_2.f_4);
		y7.a_2.Q(composer, localMap, o1.e.a_2.e_3);
		e$a_2$a setCompositeKeyHash = o1.e.a_2.i;
		if (composer.M || !ma.i_2.b(composer.g0(), compositeKeyHash)) {
			a9.c_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
		}
		a3.b_2.a(0, content, new i0.y2_2<>(composer), composer, 2058660585);
		// title, description and price all come from sku.b through optString, which returns empty
		// text rather than null for a missing key, so a product lacking a field still draws.
		JSONObject skuJson = sku.b;
		String title = skuJson.optString("title");
		z1.q_2 fontWeight = z1.q_2.w;
		i0.p3_2 typographyLocal = r5_2.a_5;
		u1.z_2 titleStyle = ((q5_2) composer.n(typographyLocal)).h;
		long titleSize = z4_2.t(16);
		ma.i_2.f(title, "title");
		o5_2.b(title, null, 0L, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 199680, 0, 65494);
		androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, spacing), composer, 6);
		String description = skuJson.optString("description");
		u1.z_2 descriptionStyle = ((q5_2) composer.n(typographyLocal)).k;
		long descriptionSize = z4_2.t(12);
		androidx.compose.ui.e descriptionModifier = androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 4, 0.0F, 0.0F, 13);
		ma.i_2.f(description, "description");
		o5_2.b(description, descriptionModifier, 0L, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 3120, 0, 65524);
		androidx.activity.q_2.d(androidx.compose.foundation.layout.e.e(companion, 24), composer, 6);
		String price = skuJson.optString("price");
		ma.i_2.f(price, "sku.price");
		u0.b_2.a_2 horizontalAlignment = u0.a_2.a_3.n;
		HorizontalAlignElement alignElement = new HorizontalAlignElement(horizontalAlignment);
		composer.f(1157296644);
		boolean functionChanged = composer.H(function);
		Object remembered = composer.g0();
		// A new ClickHandler is made only when composer.H reports function as changed or
		// composer.g0() returns the i0.j_2.a_2.a marker; otherwise PurchaseButton gets the stored
		// object again.
		if (functionChanged || remembered == i0.j_2.a_2.a) {
			final class ClickHandler extends ma.j_2 implements la.a_2 {
				public ClickHandler() {
					super(0);
				}

				@Override
				public final Object B() {
					function.B();
					return ba.m_2.a;
				}
			}
			remembered = new ClickHandler();
			composer.P0(remembered);
		}
		composer.W(false);
		// enabled is forwarded untouched, so the card is drawn whether or not the button is
		// enabled.
		PriceComponents.PurchaseButton(enabled, price, alignElement, (la.a_2) remembered, composer, changed >> 3 & 0xe, 0);
		composer.W(false);
		composer.W(true);
		composer.W(false);
		composer.W(false);
		i0.k2 scope = composer.Z();
		if (scope != null) {
			final class SkuItemRecompose extends ma.j_2 implements la.p_2 {
				public SkuItemRecompose() {
					super(2);
				}

				@Override
				public final Object j0(Object composerArg, Object changedArg) {
					i0.j_2 nextComposer = (i0.j_2) composerArg;
					((Number) changedArg).intValue();
					int updatedChanged = i6.a_2.V(changed | 1);
					boolean isEnabled = enabled;
					la.a_2<ba.m_2> callback = function;
					StoreScreenKt.SkuItem(sku, isEnabled, callback, nextComposer, updatedChanged);
					return ba.m_2.a;
				}
			}
			scope.d = new SkuItemRecompose();
		}
	}
}
