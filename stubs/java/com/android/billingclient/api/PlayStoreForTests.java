// Test-facing side of the Google Play Billing stand-in (not served here): the only way to put products in its catalogue or to complete or cancel an open purchase sheet; nothing in the app calls it.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in store behind every BillingClient. It starts empty: no products, no purchases, no
 * open purchase sheet. A purchase sheet opened by {@code launchBillingFlow} ends with
 * {@code onPurchasesUpdated(USER_CANCELED, null)} {@link #SHEET_DISMISSED_AFTER_MS} ms later on the main
 * looper (under Robolectric's paused looper: once the clock is advanced that far), unless the test
 * calls {@link #completePurchase} or {@link #cancelPurchase} first. Call {@link #reset()} between tests.
 */
public final class PlayStoreForTests {
    private PlayStoreForTests() {}

    /** How long an open purchase sheet waits for a test's call before it ends as cancelled. */
    public static final long SHEET_DISMISSED_AFTER_MS = 1000;

    private static final Map<String, SkuDetails> catalogue = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static OpenSheet openSheet;
    private static int purchasesMade;

    private static final class OpenSheet {
        final BillingClient client;
        final PurchasesUpdatedListener listener;
        final SkuDetails product;
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable dismiss = () -> dismissed(this);

        OpenSheet(BillingClient client, PurchasesUpdatedListener listener, SkuDetails product) {
            this.client = client;
            this.listener = listener;
            this.product = product;
        }
    }

    // ---- test-facing ----

    /** Adds an in-app product to the catalogue (replacing one with the same SKU id) and returns it. */
    @NonNull
    public static synchronized SkuDetails addProduct(@NonNull String sku, @NonNull String title,
                                                     @NonNull String description, @NonNull String price) {
        SkuDetails product = new SkuDetails(sku, title, description, price);
        catalogue.put(sku, product);
        return product;
    }

    /** {@link #completePurchase(String, int)} with {@code Purchase.PurchaseState.PURCHASED}. */
    @NonNull
    public static Purchase completePurchase(@NonNull String sku) {
        return completePurchase(sku, Purchase.PurchaseState.PURCHASED);
    }

    /**
     * Completes the open purchase sheet, which must be for {@code sku}: records an unacknowledged purchase
     * in {@code purchaseState} (PURCHASED or PENDING) and posts {@code onPurchasesUpdated(OK, [purchase])}
     * to the listener of the client that opened the sheet. Returns the purchase.
     */
    @NonNull
    public static synchronized Purchase completePurchase(@NonNull String sku, int purchaseState) {
        if (openSheet != null && !openSheet.product.getSku().equals(sku)) {
            throw new IllegalArgumentException("the open purchase sheet is for " + openSheet.product.getSku() + ", not " + sku);
        }
        OpenSheet sheet = closeSheet();
        purchasesMade++;
        Purchase purchase = new Purchase(
                String.format("GPA.0000-0000-0000-%05d", purchasesMade),
                "test-purchase-token-" + purchasesMade + "-" + sku,
                System.currentTimeMillis(),
                purchaseState,
                sku);
        purchases.add(purchase);
        List<Purchase> delivered = Collections.singletonList(purchase);
        sheet.handler.post(() -> sheet.listener.onPurchasesUpdated(BillingResult.ok(), delivered));
        return purchase;
    }

    /** Ends the open purchase sheet now: posts {@code onPurchasesUpdated(USER_CANCELED, null)} to its client's listener. */
    public static synchronized void cancelPurchase() {
        OpenSheet sheet = closeSheet();
        sheet.handler.post(() -> sheet.listener.onPurchasesUpdated(cancelled(), null));
    }

    /** Empties the catalogue and the recorded purchases and drops any open sheet without a callback. */
    public static synchronized void reset() {
        if (openSheet != null) {
            openSheet.handler.removeCallbacks(openSheet.dismiss);
            openSheet = null;
        }
        catalogue.clear();
        purchases.clear();
        purchasesMade = 0;
    }

    // ---- used by BillingClient ----

    static synchronized List<SkuDetails> productsFor(List<String> skus, String type) {
        List<SkuDetails> answer = new ArrayList<>();
        if (!BillingClient.SkuType.INAPP.equals(type)) {
            return answer;
        }
        for (SkuDetails product : catalogue.values()) {
            if (skus.contains(product.getSku())) {
                answer.add(product);
            }
        }
        return answer;
    }

    static synchronized List<Purchase> purchasesOf(String type) {
        return BillingClient.SkuType.INAPP.equals(type) ? new ArrayList<>(purchases) : new ArrayList<>();
    }

    static synchronized List<PurchaseHistoryRecord> historyOf(String type) {
        List<PurchaseHistoryRecord> history = new ArrayList<>();
        for (Purchase purchase : purchasesOf(type)) {
            history.add(new PurchaseHistoryRecord(purchase));
        }
        return history;
    }

    static synchronized void acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.markAcknowledged();
            }
        }
    }

    /** A new sheet replaces an open one, which ends as cancelled (only one sheet shows at a time). */
    static synchronized void openFlow(BillingClient client, PurchasesUpdatedListener listener, SkuDetails product) {
        if (openSheet != null) {
            cancelPurchase();
        }
        openSheet = new OpenSheet(client, listener, product);
        openSheet.handler.postDelayed(openSheet.dismiss, SHEET_DISMISSED_AFTER_MS);
    }

    /** A client that ends its connection gets no callback for its open sheet. */
    static synchronized void clientEnded(BillingClient client) {
        if (openSheet != null && openSheet.client == client) {
            openSheet.handler.removeCallbacks(openSheet.dismiss);
            openSheet = null;
        }
    }

    private static void dismissed(OpenSheet sheet) {
        synchronized (PlayStoreForTests.class) {
            if (openSheet != sheet) {
                return;
            }
            openSheet = null;
        }
        sheet.listener.onPurchasesUpdated(cancelled(), null);
    }

    private static OpenSheet closeSheet() {
        OpenSheet sheet = openSheet;
        if (sheet == null) {
            throw new IllegalStateException("no purchase sheet is open: launchBillingFlow has not been called, or its sheet has ended");
        }
        sheet.handler.removeCallbacks(sheet.dismiss);
        openSheet = null;
        return sheet;
    }

    private static BillingResult cancelled() {
        return new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled");
    }
}
