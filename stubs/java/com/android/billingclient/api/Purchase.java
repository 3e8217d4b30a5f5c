// Stand-in for Google Play Billing's Purchase (not served here): a purchase recorded by the stand-in store, which only a test's PlayStoreForTests.completePurchase makes.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.Collections;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        private PurchaseState() {}
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String orderId;
    private final String purchaseToken;
    private final long purchaseTime;
    private final int purchaseState;
    private final List<String> skus;
    private volatile boolean acknowledged;

    Purchase(String orderId, String purchaseToken, long purchaseTime, int purchaseState, String sku) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.skus = Collections.singletonList(sku);
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    @NonNull
    public List<String> getSkus() {
        return skus;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void markAcknowledged() {
        acknowledged = true;
    }

    @NonNull
    @Override
    public String toString() {
        return "Purchase: " + skus + " state " + purchaseState + " token " + purchaseToken;
    }
}
