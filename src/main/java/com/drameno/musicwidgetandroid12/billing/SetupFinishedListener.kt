/*
 * Billing-client connection callback that runs the given lambda when setup finishes, whatever the
 * result code, and only logs a service disconnect without reconnecting.
 */
package com.drameno.musicwidgetandroid12.billing

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class SetupFinishedListener(val listener: (() -> Unit)) : BillingClientStateListener{
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        listener()
    }

    override fun onBillingServiceDisconnected() {
        Log.i("Billing Client", "On service disconnect")
    }
}
