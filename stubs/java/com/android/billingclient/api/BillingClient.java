// Stand-in for Google Play Billing's BillingClient (not served here): answers unpaid; its catalogue and purchases are empty unless a test's own call (PlayStoreForTests) adds them; callbacks arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;

public final class BillingClient {

    public static final class BillingResponseCode {
        private BillingResponseCode() {}
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        private SkuType() {}
        public static final String INAPP = "inapp";
    }

    public static final class Builder {
        private boolean pendingPurchasesEnabled;
        private PurchasesUpdatedListener listener;

        private Builder() {}

        @NonNull
        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public BillingClient build() {
            // the same two checks the real library makes
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public void startConnection(@NonNull BillingClientStateListener listener) {
        onMainLooper(() -> listener.onBillingSetupFinished(BillingResult.ok()));
    }

    public void endConnection() {
        PlayStoreForTests.clientEnded(this);
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
        java.util.List<SkuDetails> products = PlayStoreForTests.productsFor(params.skusList, params.type);
        onMainLooper(() -> listener.onSkuDetailsResponse(BillingResult.ok(), products));
    }

    public void queryPurchasesAsync(@NonNull String skuType, @NonNull PurchasesResponseListener listener) {
        java.util.List<Purchase> purchases = PlayStoreForTests.purchasesOf(skuType);
        onMainLooper(() -> listener.onQueryPurchasesResponse(BillingResult.ok(), purchases));
    }

    public void queryPurchaseHistoryAsync(@NonNull String skuType, @NonNull PurchaseHistoryResponseListener listener) {
        java.util.List<PurchaseHistoryRecord> history = PlayStoreForTests.historyOf(skuType);
        onMainLooper(() -> listener.onPurchaseHistoryResponse(BillingResult.ok(), history));
    }

    /** Opens the purchase sheet: it ends with USER_CANCELED unless a test completes it (PlayStoreForTests). */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        PlayStoreForTests.openFlow(this, listener, params.skuDetails);
        return BillingResult.ok();
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener) {
        PlayStoreForTests.acknowledge(params.purchaseToken);
        onMainLooper(() -> listener.onAcknowledgePurchaseResponse(BillingResult.ok()));
    }

    static void onMainLooper(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
