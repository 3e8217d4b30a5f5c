// Stand-in for Google Play Billing's PurchaseHistoryRecord (not served here): one per recorded purchase; the app reads none of its members.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }
}
