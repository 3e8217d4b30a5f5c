/*
 * Holds the state behind the app's main screen, widget customization and billing UI, using Compose
 * mutable state and LiveData, and fills each value from PreferenceManager in the init block. Most
 * settings come in pairs: set methods change only the in-memory state so the UI can preview a
 * value, while save methods persist it, and some save methods do both. Billing data comes in
 * through setProducts, which fills skuProducts and skuPrices, and getSkuDetails then reads
 * products by index. The remaining methods use the application context to open settings pages, web
 * pages, email, sharing and the clipboard.
 */
package com.drameno.musicwidgetandroid12.viewmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.SkuDetails
import com.drameno.musicwidgetandroid12.R
import com.drameno.musicwidgetandroid12.billing.BillingClientWrapper
import com.drameno.musicwidgetandroid12.extensions.openWebPage
import com.drameno.musicwidgetandroid12.utils.NotificationListenerPermissionCheckTool
import com.drameno.musicwidgetandroid12.utils.PreferenceManager
import com.drameno.musicwidgetandroid12.utils.Utils
import com.drameno.musicwidgetandroid12.utils.composeEmail
import com.drameno.musicwidgetandroid12.utils.installFromPlayStore
import com.drameno.musicwidgetandroid12.utils.openNotificationListenerSettings
import com.drameno.musicwidgetandroid12.utils.shareApp
import kotlinx.coroutines.launch

class MainViewModel (application: Application):AndroidViewModel(application){

    val otherPackageInstalled = mutableStateOf(listOf<String>())

    val otherAppsNameInstalled = mutableStateOf(listOf<String>())

    val showSnackText = mutableStateOf<String?>(null)

    private val _showIntro = MutableLiveData(false)

    /**
     * Exposes the same MutableLiveData object as _showIntro, so callers can write it directly;
     * setShowIntro also writes through this reference.
     */
    val showIntro = _showIntro

    internal val preferenceManager = PreferenceManager(application)

    val isGrantedNotificationPermission = MutableLiveData(false)

    /**
     * Stays at -1 only until readStyleSelected replaces it in init with the stored index.
     */
    val indexStyleSelected = mutableStateOf(-1)

    val isWidgetPlaced = MutableLiveData(false)



    // Custom Widget
    val cornerRadius = MutableLiveData<Float>(18f)
    val albumArtCornerRadius = MutableLiveData<Float>(18f)
    val blurRadius = MutableLiveData<Int>(5)
    val invertColors = MutableLiveData<Boolean>(false)
    val useMaterialColors = MutableLiveData<Boolean>(true)
    val packagePlayerSelected = MutableLiveData<String>("")
    val otherPackage = mutableStateOf("")
    val packagesInstalled = MutableLiveData<List<String>>(listOf())

    val buySkuDetails = MutableLiveData<SkuDetails?>(null)

    // Intro step
    val bottomOkEnabled = mutableStateOf<Int>(0)

    val billingStatus = mutableStateOf<BillingClientWrapper.BillingStatus>(BillingClientWrapper.BillingStatus.NOTHING)

    val skuProducts = mutableStateOf<List<SkuDetails>?>(null)

    /**
     * Eight placeholder entries shown before prices arrive; setProducts replaces the whole list.
     */
    val skuPrices = mutableStateOf(listOf(" - ", " - ", " - ", " - ", " - ", " - ", " - ", " - "))

    /**
     * Maps each SKU id from the sku_list resource to its stored purchase token, or to an empty
     * string when none is stored.
     */
    val mapPurchases = mutableStateOf<Map<String, String>>(mapOf())

    val onlyOnePlayer = MutableLiveData(false)

    val forceMaterialYou = MutableLiveData(false)

    val showMusicInfo = mutableStateOf(true)

    val imageResourceStyleSelected = mutableStateOf(-1)

    val isDangerousManufacturer = mutableStateOf(false)

    val showSpecialOffer = mutableStateOf(true)

    /**
     * Because checkNotificationPermission runs here, bottomOkEnabled can already be 2 when the
     * screen first reads it.
     */
    init {
        showIntro.value = preferenceManager.getShowIntro()
        checkNotificationPermission()
        readStyleSelected()
        checkWidgetPlaced()
        readCornerRadius()
        readBlurRadius()
        checkAppInstalled()
        readPackagePlayerSelected()
        readMaterialColor()
        checkDangerousManufacturer()
        createMapPurchases()
        readOnlyOnePlayer()
        readOnlyOnePlayer()
        readForceMaterialYou()
        readShowMusicInfo()
        readShowSpecialOffer()
    }

    /**
     * Compares the lowercased Build.MANUFACTURER for an exact match against the manufacturer_names
     * array, so an array entry containing uppercase letters can never match.
     */
    private fun checkDangerousManufacturer() = viewModelScope.launch {
        val listDangerousManufacturer =
            getApplication<Application>().resources.getStringArray(R.array.manufacturer_names)
        val currentManufacturer = Build.MANUFACTURER.toLowerCase(Locale.current)
        val flag = listDangerousManufacturer.contains(currentManufacturer)
        isDangerousManufacturer.value = flag
    }

    /**
     * Every SKU in the resource gets a key, and a null token becomes "", so lookups for known SKUs
     * never return null; duplicate SKU ids collapse into one entry.
     */
    private fun createMapPurchases() {
        val listSku =
            getApplication<Application>().resources.getStringArray(R.array.sku_list)

        val mapTemp = mutableMapOf<String, String>()

        listSku.forEach {
            val token = preferenceManager.getPurchaseSku(it)
            mapTemp[it] = token ?: ""
        }
        mapPurchases.value = mapTemp
    }

    private fun readBlurRadius(){
        blurRadius.value = preferenceManager.getBlurRadius()
    }

    private fun readCornerRadius(){
        cornerRadius.value = preferenceManager.getCornerRadius()
        albumArtCornerRadius.value = preferenceManager.getAlbumArtCornerRadius()
    }

    private fun readForceMaterialYou() {
        forceMaterialYou.value = preferenceManager.getForceMaterialYou()
    }

    private fun readMaterialColor(){
        useMaterialColors.value = preferenceManager.getUseMaterialColors()
    }

    private fun readOnlyOnePlayer() {
        onlyOnePlayer.value = preferenceManager.getOnlyOnePlayer()
    }

    private fun readPackagePlayerSelected(){
        packagePlayerSelected.value = preferenceManager.getPackagePlayerSelected()
        otherPackage.value = preferenceManager.getOtherPackageSelected()
    }

    private fun readShowMusicInfo(){
        showMusicInfo.value = preferenceManager.getShowMusicInfo()
    }

    private fun readShowSpecialOffer() {
        showSpecialOffer.value = preferenceManager.readShowSpecialOffer()
    }

    fun setAlbumArtCornerRadius(value: Float) {
        albumArtCornerRadius.value = value
    }

    /**
     * Does the same lookup as setIndexSelected but without saving, so the style image resource
     * always follows the stored index.
     */
    private fun readStyleSelected(){
        val index = preferenceManager.getIndexStyle()
        indexStyleSelected.value = index

        val resourceStyle = Utils.getResourceStyleImage(index)

        imageResourceStyleSelected.value = resourceStyle
    }

    fun checkAppInstalled(){
        packagesInstalled.value = Utils.getSupportedAppsInstalled(getApplication())
    }

    /**
     * A grant sets the step value to 2. A revoke resets it to 0 only if it was 2, so a value of 1
     * set by setEnableButtonOk survives a revoke.
     */
    fun checkNotificationPermission() {
        val value = NotificationListenerPermissionCheckTool.isGrantedNotificationListenerPermission(getApplication())
        isGrantedNotificationPermission.value = value

        if (isGrantedNotificationPermission.value == true) bottomOkEnabled.value = 2
        else if (bottomOkEnabled.value == 2) bottomOkEnabled.value = 0
    }

    fun checkWidgetPlaced(){
        isWidgetPlaced.value = Utils.isWidgetPlaced(getApplication())
    }

    /**
     * Copies the dont_kill_url string resource as plain text under a fixed label.
     */
    fun copyDontKillAppUrl(){
        val ctx = getApplication<Application>()

        val clipBoard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val link = ctx.resources.getString(R.string.dont_kill_url)

        val label = "Don't kill my app url"

        val clip = ClipData.newPlainText(label, link)

        Log.i("Main viewmodel", "Copy to clipboard")

        clipBoard.setPrimaryClip(clip)
    }

    /**
     * Returns null when no products were loaded; otherwise it indexes the list directly, so an
     * index outside the list throws IndexOutOfBoundsException.
     */
    fun getSkuDetails(index: Int): SkuDetails? {
        if (skuProducts.value.isNullOrEmpty()){
            return null
        }
        val reply = skuProducts.value!![index]

        return reply
    }

    /**
     * Expects Utils.getOtherAppsInstalled to return at least two lists, with package names first
     * and app names second, in matching order.
     */
    fun loadOtherAppInstalled() = viewModelScope.launch {
        val ctx = getApplication<Application>()
        val lists = Utils.getOtherAppsInstalled(ctx)

        otherPackageInstalled.value = lists[0]
        otherAppsNameInstalled.value = lists[1]
    }

    fun openNotificationListenerSettings() {
        val ctx = getApplication<Application>()
        ctx.openNotificationListenerSettings()
    }

    fun openGrantNotificationAccess(){
        val ctx = getApplication<Application>()
        ctx.openNotificationListenerSettings()
    }

    fun openHowToUse(){
        // The isDangerousManufacturer flag, set by checkDangerousManufacturer, picks which guide
        // URL opens.
        if (isDangerousManufacturer.value) openUrl(R.string.url_how_to_use_xiaomi)
        else openUrl(R.string.url_how_to_use)
    }

    /**
     * Opens the store listing for this fixed package name rather than reading it from the context.
     */
    fun openRateApp(){
        val context = getApplication<Application>()
        val packageName = "com.drameno.musicwidgetandroid12"
        context.installFromPlayStore(packageName)
    }

    fun openUrl(urlResId: Int){
        val ctx = getApplication<Application>()
        val link = ctx.resources.getString(urlResId)
        ctx.openWebPage(link)
    }

    /**
     * Material colors turn on only from API 31 (VERSION_CODES.S) upward. invertColors is reset in
     * state only and is not persisted. The other values are both set and saved: blur 10, corner
     * radii 25f.
     */
    fun restoreDefaultSettings(){
        val materialYou = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S

        useMaterialColors.value =  materialYou
        saveUseMaterialColors(materialYou)

        invertColors.value =  false

        blurRadius.value = 10
        saveBlurRadius(10)

        cornerRadius.value = 25f
        saveCornerRadius(25f)

        albumArtCornerRadius.value = 25f
        saveAlbumArtCornerRadius(25f)
    }

    fun saveAlbumArtCornerRadius(albumArtCornerValue: Float) {
        preferenceManager.saveAlbumArtCornerRadius(albumArtCornerValue)
    }

    fun saveBlurRadius(value: Int){
        preferenceManager.saveBlurRadius(value)
    }

    fun saveCornerRadius(value: Float){
        preferenceManager.saveCornerRadius(value)
    }

    fun saveForceMaterialYou(force: Boolean) {
        forceMaterialYou.value = force
        preferenceManager.saveForceMaterialYou(force)
    }

    fun saveNotShowAgainSpecialOffer() {
        showSpecialOffer.value = false
        preferenceManager.saveShowSpecialOffer(false)
    }

    fun saveOnlyOnePlayer(value: Boolean) {
        onlyOnePlayer.value = value
        preferenceManager.saveOnlyOnePlayer(value)
    }

    /**
     * Launches MainViewModelSavePurchaseSkuClosure, built from the SKU id, the token and this view
     * model, as the coroutine body in viewModelScope, and returns its Job.
     */
    fun savePurchaseSku(skuId: String, purchaseToken: String) =
        viewModelScope.launch(block = MainViewModelSavePurchaseSkuClosure(skuId, purchaseToken, this))

    fun saveShowMusicInfo(value: Boolean) {
        showMusicInfo.value = value
        preferenceManager.saveShowMusicInfo(value)
    }

    fun saveUseMaterialColors(newValue: Boolean){
        useMaterialColors.value = newValue
        preferenceManager.saveUseMaterialColors(newValue)
    }

    fun sendRequestSupportApp() {
        sendSupportEmail("Request compatible application (Music Widget)")
    }

    /**
     * Reads the recipient from the support_email resource; the title defaults when callers pass
     * none.
     */
    fun sendSupportEmail(title: String = "Support Music Widget") {
        val context = getApplication<Application>()
        val email = context.resources.getString(R.string.support_email)
        context.composeEmail(email, title)
    }

    /**
     * Updates state and persists at once, unlike the corner and blur setters.
     */
    fun setAnotherPackage(pack: String){
        otherPackage.value = pack
        preferenceManager.saveOtherPackage(pack)
    }

    /**
     * Converts by truncating toward zero, so 7.9f becomes 7. The value is held in state only until
     * saveBlurRadius is called.
     */
    fun setBlurRadius(value: Float){
        blurRadius.value = value.toInt()
    }

    fun setBuySkuDetails(skuDetails: SkuDetails?){
        buySkuDetails.value = skuDetails
    }

    /**
     * Changes only the preview value; saveCornerRadius must be called to keep it.
     */
    fun setCornerRadius(value: Float){
        cornerRadius.value = value
    }

    fun setEnableButtonOk(value: Boolean){
        bottomOkEnabled.value = if (value) 1 else 0
    }

    /**
     * Updates the index, saves it and derives the matching image resource inside viewModelScope.
     */
    fun setIndexSelected(indexUpdate: Int) = viewModelScope.launch{
        indexStyleSelected.value = indexUpdate
        preferenceManager.saveIndexStyle(indexUpdate)


        val resourceStyle = Utils.getResourceStyleImage(indexUpdate)

        imageResourceStyleSelected.value = resourceStyle
    }

    /**
     * Persists first and then publishes the new package to observers.
     */
    fun setPlayerPackageSelected(packageName: String){
        preferenceManager.savePackagePlayerSelected(packageName)
        packagePlayerSelected.value = packageName
    }

    fun setProcessingStatus(status: BillingClientWrapper.BillingStatus){
        billingStatus.value = status
    }

    /**
     * An empty list leaves skuProducts as it was but still resets the prices to placeholders.
     */
    fun setProducts(products: List<SkuDetails>){
        if (products.isNotEmpty()) {
            skuProducts.value = products
        }

        var index = 0

        val reply = mutableListOf(" - ", " - ", " - ", " - ", " - ", " - ", " - ", " - ")

        // add(index, …) inserts rather than replaces, shifting placeholders right. With three
        // products the list becomes [p0, p1, p2] followed by eight " - ", which is 11 entries, so
        // price positions match product indices.
        products.forEach {
            reply.add(index, it.price)
            ++index
        }

        skuPrices.value = reply
    }

    fun setShowIntro(show: Boolean){
        showIntro.value = show
        preferenceManager.saveShowIntro(show)
    }

    fun setShowSnack(text: String?){
        showSnackText.value = text
    }

    /**
     * Writes true through a fresh PreferenceManager and does not change the useMaterialColors
     * state, so observers see the new value only after it is read again.
     */
    fun setUseMaterialColors(){
        PreferenceManager(getApplication<Application>())
            .saveUseMaterialColors(true)
    }

    fun shareApp(){
        val context = getApplication<Application>()
        context.shareApp()
    }
}
