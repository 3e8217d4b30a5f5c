// Stand-in for Google Play Billing's SkuDetails (not served here): a product of the stand-in catalogue, which only a test's PlayStoreForTests.addProduct fills.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class SkuDetails {
    private final String sku;
    private final String title;
    private final String description;
    private final String price;

    SkuDetails(String sku, String title, String description, String price) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    @NonNull
    public String getSku() {
        return sku;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getPrice() {
        return price;
    }

    @NonNull
    @Override
    public String toString() {
        return "SkuDetails: " + sku + " " + price;
    }
}
