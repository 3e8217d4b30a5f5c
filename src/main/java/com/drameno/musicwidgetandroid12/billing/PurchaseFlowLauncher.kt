/*
 * Opens the Play Billing purchase screen for one product; being a no-argument function object, it
 * can be passed wherever a () -> Unit callback is expected.
 */
package com.drameno.musicwidgetandroid12.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

internal class PurchaseFlowLauncher(
    private val activity: Activity,
    private val wrapper: BillingClientWrapper,
    val product : SkuDetails) : () -> Unit {

    override fun invoke() {
        launchPurchase()
    }

    fun launchPurchase() {
        // The billing flow is launched on the UI thread, as the billing library requires.
        activity.runOnUiThread {
            wrapper.billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setSkuDetails(product)
                    .build())
        }
    }
}
