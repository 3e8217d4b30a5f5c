/*
 * Sends a Play purchase's token, time, order ID and first SKU as query parameters on a POST to a
 * verification endpoint, then turns the JSON reply into a BillingStatus for the caller. Each call
 * builds its own Volley queue and request. Server status 200 gives success and 300 gives an error.
 * Status 400 or 500, an unparsable reply, or a failed request all give success-with-error, so the
 * purchase is still granted. Any other status code leaves the listener uncalled.
 */
package com.drameno.musicwidgetandroid12.billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.Purchase
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import org.json.JSONObject

class VerifyPurchase(val context: Context) {

    /**
     * The base URL ends in '?', so the parameter string is appended directly.
     */
    val url = "https://functions.example/verifyPurchases?"

    fun verifyPurchase(purchase: Purchase,
                       listener: (BillingClientWrapper.BillingStatus) -> Unit) {

        // Only the first SKU is sent, and an empty skus list would throw here before any request
        // is made.
        val params =
            "purchaseToken=" + purchase.purchaseToken +
                    "&purchaseTime=" + purchase.purchaseTime +
                    "&orderId=" + purchase.orderId +
                    "&skuId=" + purchase.skus[0] +
                    "&packageName=com.drameno.musicwidgetandroid12"
        // This local shadows the base-url property with the full request URL, which is also
        // logged.
        val url = url + params
        Log.i("Verify Purchase", url)

        val request = StringRequest(Request.Method.POST, url,
            { response ->
                try {
                    val infoFromServer = JSONObject(response)
                    Log.i("Verify Purchase", "parsing json Parsed $infoFromServer")
                    // getInt throws if status is missing or not numeric, sending control to the
                    // catch below.
                    val status = infoFromServer.getInt("status")
                    if (status == 200) {
                        val skuId = infoFromServer.getString("skuId")
                        val purchaseToken = infoFromServer.getString("purchaseToken")
                        listener(
                            BillingClientWrapper.BillingStatus.success(
                                "Thanks, Now you can use styled widget",
                                skuId,
                                purchaseToken
                            )
                        )
                    } else if (status == 300) {
                        listener.invoke(BillingClientWrapper.BillingStatus.error("Invalid token. Verify your purchase"))
                    } else if (status == 400) {
                        // 400 and 500 are handled alike: the purchase is accepted but flagged,
                        // using the skuId and token echoed by the server.
                        val skuId =
                            infoFromServer.getString("skuId")
                        val purchaseToken =
                            infoFromServer.getString("purchaseToken")
                        listener.invoke(
                            BillingClientWrapper.BillingStatus.successWithError(
                                "There was an error with server. We will verify your purchase later",
                                skuId,
                                purchaseToken
                            )
                        )
                    } else if (status == 500) {
                        val skuId =
                            infoFromServer.getString("skuId")
                        val purchaseToken =
                            infoFromServer.getString("purchaseToken")
                        listener.invoke(
                            BillingClientWrapper.BillingStatus.successWithError(
                                "There was an error with server. We will verify your purchase later",
                                skuId,
                                purchaseToken
                            )
                        )
                    }
                } catch (e: Exception) {
                    //error parsing json
                    Log.i("Verify Purchase", "error parsing json " + e.message)
                    // Any parse failure, including a 200, 400 or 500 reply that lacks skuId or
                    // purchaseToken, falls back to the local purchase's own SKU and token.
                    val skuId = purchase.skus[0]
                    val purchaseToken = purchase.purchaseToken
                    listener.invoke(
                        BillingClientWrapper.BillingStatus.successWithError(
                            "There was an error with server. We will verify your purchase later",
                            skuId,
                            purchaseToken
                        )
                    )
                }
            },
            {
                //error requesting url verification
                Log.i("Verify Purchase", "error requesting server verification " + it.message)
                // A network failure or HTTP error response takes the same success-with-error path
                // as a bad reply, built from the local purchase.
                val skuId = purchase.skus[0]
                val purchaseToken = purchase.purchaseToken
                listener.invoke(
                    BillingClientWrapper.BillingStatus.successWithError(
                        "There was an error with server. We will verify your purchase later",
                        skuId,
                        purchaseToken
                    )
                )
            })

        // Initial timeout 0 and at most one retry, with Volley's default backoff multiplier.
        request.retryPolicy = DefaultRetryPolicy(
            0,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // A fresh queue is created for each verification, and the request is dispatched once it is
        // added.
        val requestQueue = Volley.newRequestQueue(context)
        requestQueue.add(request)
    }

}
