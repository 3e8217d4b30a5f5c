// Stand-in for Google Play Billing's BillingClientStateListener (not served here): told when the stand-in client has connected.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}
