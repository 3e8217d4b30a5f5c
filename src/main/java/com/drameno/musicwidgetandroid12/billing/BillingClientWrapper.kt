/*
 * Wraps a Play Billing client for one-time in-app products. It loads product details for a
 * resource list of IDs, launches purchase flows, and gets purchase results itself as the client's
 * PurchasesUpdatedListener. Every client call goes through onConnected, which starts a connection
 * and runs its block once setup finishes. Completed, unacknowledged purchases go to
 * VerifyPurchase, and its BillingStatus answer is pushed to the MainViewModel, which also stores
 * the bought SKU. setViewModel has to be called before any purchase is processed, because
 * viewModel is lateinit.
 */
package com.drameno.musicwidgetandroid12.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.viewmodel.MainViewModel

class BillingClientWrapper(context: Context) : PurchasesUpdatedListener {
    private lateinit var viewModel: MainViewModel
    /**
     * Product IDs from the sku_list array. Their order is the order in which queryProducts hands
     * back details.
     */
    private val skusList = context.resources.getStringArray(R.array.sku_list).toList()
    /**
     * Registering this object as the listener routes every purchase-flow result into
     * onPurchasesUpdated.
     */
    internal val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases().setListener(this).build()
    private var onPurchaseListener: OnPurchaseListener? = null
    /**
     * Set while a verification request is in flight. processPurchase starts no other verification
     * until the verify callback clears it, so at most one runs at a time.
     */
    private var isProcessing = false
    val api = VerifyPurchase(context)

    interface OnQueryProductsListener {
        fun onSuccess(products: List<SkuDetails>)
        fun onFailure(error: Error)
    }

    interface OnQueryActivePurchasesListener {
        fun onSuccess(activePurchases: List<Purchase>)
        fun onFailure(error: Error)
    }

    interface OnQueryPurchaseHistoryListener {
        fun onSuccess(purchaseHistoryList: List<PurchaseHistoryRecord>)
        fun onFailure(error: Error)
    }

    interface OnPurchaseListener {
        fun onPurchaseSuccess(purchase: Purchase?)
        fun onPurchaseFailure(error: Error)
    }

    /**
     * States sent to the view model. Both success and successWithError carry the SKU and token to
     * save, and successWithError also makes processPurchase acknowledge the token locally.
     */
    sealed class BillingStatus {
        data class success(val message: String, val skuId: String, val purchaseToken:String) : BillingStatus()
        data class successWithError(val message: String, val skuId: String, val purchaseToken:String) : BillingStatus()
        data class error(val message: String) : BillingStatus()
        object PROCESSING : BillingStatus()
        object NOTHING : BillingStatus()
    }

    /**
     * Carries a billing response code and the client's debug message to the failure callbacks.
     */
    class Error(val responseCode: Int, val debugMessage: String)

    /**
     * Acknowledges a purchase by its token once connected and hands the billing result to the
     * caller's listener.
     */
    private fun acknowledgePurchase(purchase: Purchase, callback: AcknowledgePurchaseResponseListener) {
        onConnected {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                callback.onAcknowledgePurchaseResponse(billingResult)
            }
        }
    }

    /**
     * Acknowledges a bare token and only logs the result. processPurchase uses it when
     * verification answers successWithError.
     */
    private fun acknowledgePurchaseAlone(purchaseToken: String) {
        onConnected {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                .newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->

                Log.i("Billing Client", "Result acknowledged purchase: " + billingResult)
            }
        }
    }

    // Opens a connection to the billing service and runs the block once setup has finished
    private fun onConnected(block: () -> Unit) {

        billingClient.startConnection(
            object : BillingClientStateListener {
                // The block runs whatever the setup response code is, so the wrapped client call
                // is made even after a failed setup.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    block()
                }

                // Nothing is retried on disconnect. The next onConnected call starts a new
                // connection.
                override fun onBillingServiceDisconnected() {
                }
            }
        )
    }

    /**
     * Rebuilds the returned details in skusList order, and null or empty input gives an empty
     * list. Example: skusList [a, b] with details [b, a] gives [a, b]. Every configured ID must be
     * in the result, since first throws NoSuchElementException otherwise.
     */
    private fun orderSkus(skuDetailsList: List<SkuDetails>?): List<SkuDetails> {
        if(skuDetailsList.isNullOrEmpty()){
            return emptyList()
        }
        val orderedSkuList = mutableListOf<SkuDetails>()

        for (sku in skusList) {
            val key = skuDetailsList.first { it.sku == sku }
            orderedSkuList.add(key)
        }
        return orderedSkuList
    }

    fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * An OK result with purchases sends each one to processPurchase, and the purchase listener
     * hears nothing of success from here. Non-OK codes, a user cancel among them, reach
     * onPurchaseFailure with the code and debug message.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // An OK result with no list reports success with a null purchase. The elvis to Unit
            // keeps the early return typed as Unit when no listener is set.
            if (purchaseList == null) return onPurchaseListener?.onPurchaseSuccess(null) ?: Unit

            Log.i("Billing Client", "On purchase update: " + purchaseList.size)

            for (purchase in purchaseList) {
                processPurchase(purchase)
            }

        }
        else {
            onPurchaseListener?.onPurchaseFailure(
                Error(
                billingResult.responseCode, billingResult.debugMessage
            )
            )
        }
    }

    private fun queryActivePurchasesForType(type: String, listener: PurchasesResponseListener) {
        onConnected {
            billingClient.queryPurchasesAsync(type, listener)
        }
    }

    private fun queryProductsForType(
        skusList: List<String>, type: String, listener: SkuDetailsResponseListener
    ) {

        onConnected {
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(skusList).setType(type)
                    .build(), listener
            )
        }

    }

    private fun queryPurchasesHistoryForType(type: String, listener: PurchaseHistoryResponseListener) {
        onConnected {
            billingClient.queryPurchaseHistoryAsync(type,listener)
        }
    }

    /**
     * Verification starts only for a PURCHASED, unacknowledged purchase while no other is running.
     * The view model first gets PROCESSING and then the server's status. A purchase skipped
     * because isProcessing is set is not queued, and a pending one only shows a snack message.
     */
    fun processPurchase(purchase: Purchase) {

        if(purchase.purchaseState==Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged && !isProcessing){
            isProcessing = true
            Log.i("Billing Client", "process purchase ")
            viewModel.setProcessingStatus(BillingStatus.PROCESSING)
            api.verifyPurchase(purchase){ response ->
                isProcessing = false
                Log.i("Billing Client", "Verify Purchase on server $response")
                viewModel.setProcessingStatus(response)
                if(response is BillingStatus.success){
                    viewModel.savePurchaseSku(response.skuId, response.purchaseToken)
                }
                // Saved the same way as success, and the app also acknowledges the token itself.
                if(response is BillingStatus.successWithError){
                    viewModel.savePurchaseSku(response.skuId, response.purchaseToken)
                    acknowledgePurchaseAlone(response.purchaseToken)
                }
            }

        }
        if(purchase.purchaseState==Purchase.PurchaseState.PENDING){
            viewModel.setShowSnack("Your purchase is processing. Wait for it.")
        }
    }

    /**
     * Only opens the purchase UI. The outcome arrives later through onPurchasesUpdated.
     */
    fun purchase(activity: Activity, product: SkuDetails) {
        onConnected {
            billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder().setSkuDetails(product).build()
            )
        }
    }

    /**
     * Asks for current in-app purchases and passes either the list or an Error built from the
     * result to the listener.
     */
    fun queryActivePurchases(listener: OnQueryActivePurchasesListener) {
        queryActivePurchasesForType(BillingClient.SkuType.INAPP) { result, activeSubsList ->
            Log.i("Billing Client", "query active purchases ${activeSubsList.size}")
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                listener.onSuccess(activeSubsList)
            } else {

                listener.onFailure(
                    Error(
                        result.responseCode,
                        result.debugMessage
                    ))
            }
        }
    }

    /**
     * On OK the details are reordered by orderSkus before the listener gets them, and other codes
     * become an Error.
     */
    fun queryProducts(listener: OnQueryProductsListener) {
        queryProductsForType(
            skusList,
            BillingClient.SkuType.INAPP
        ) { result, skuDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val orderedSkusList = orderSkus(skuDetailsList)
                listener.onSuccess(orderedSkusList)
            } else {
                listener.onFailure(
                    Error(
                        result.responseCode,
                        result.debugMessage
                    ))
            }
        }
    }

    fun queryPurchaseHistory(listener: OnQueryPurchaseHistoryListener){

        // "inapp" is the value of BillingClient.SkuType.INAPP, so this asks for one-time product
        // history.
        queryPurchasesHistoryForType("inapp") {result, purchaseHistoryList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null history list reaches the listener as an empty list.
                listener.onSuccess(purchaseHistoryList?: emptyList())
            }else{
                listener.onFailure(Error(result.responseCode,result.debugMessage))
            }
        }
    }

    /**
     * Fetches purchase history first and uses it only for a log line, then queries active
     * purchases with the same listener. A history failure goes straight to the listener and skips
     * the active query. The outer onConnected opens a connection on top of the ones the inner
     * queries open.
     */
    fun querySyncedActivePurchases(listener: OnQueryActivePurchasesListener){
        Log.i("Billing client", "query synced history purchases")
        onConnected{
            queryPurchaseHistory(
                object : OnQueryPurchaseHistoryListener{
                    override fun onSuccess(purchaseHistoryList: List<PurchaseHistoryRecord>) {
                        Log.i("Billing client", "query synced history purchases ${purchaseHistoryList.size}")
                        queryActivePurchases(listener)
                    }

                    override fun onFailure(error: Error) {
                        listener.onFailure(error)
                    }

                }
            )
        }

    }

    fun getOnPurchaseListener(): OnPurchaseListener? = onPurchaseListener

    fun setOnPurchaseListener(onPurchaseListener: OnPurchaseListener?) {
        this.onPurchaseListener = onPurchaseListener
    }

    /**
     * Must run before processPurchase, which reads viewModel and would throw
     * UninitializedPropertyAccessException while it is unset.
     */
    fun setViewModel(model: MainViewModel){
        this.viewModel = model
    }
}
