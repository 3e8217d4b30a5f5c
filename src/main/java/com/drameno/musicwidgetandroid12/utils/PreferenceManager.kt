/*
 * Wraps one private SharedPreferences file with typed getters and setters for the widget's
 * settings, each stored under its own fixed key with a default returned until something is saved.
 * Every setter writes through edit().apply(), so later reads in this process see the change at
 * once while the disk write happens in the background. Purchase tokens differ: they are stored
 * under whatever SKU id the caller passes rather than a fixed key.
 */
package com.drameno.musicwidgetandroid12.utils

import android.content.Context
import android.content.SharedPreferences

class PreferenceManager(context: Context) {

    private val prefName = "lst_music_widget"
    /**
     * Opened once per instance; MODE_PRIVATE limits the file to this app.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    private val useMaterialColorsKey = "use.material.colors"
    private val showIntroKey = "show.intro"
    private val cornerRadiusKey = "corner.radius"
    private val firstPlayerKey = "first.player"
    private val otherPackageKey = "other.package"
    private val styleSelectedKey = "style.selected"
    private val packagePlayerKey = "package.player"
    private val onlyOnePlayerKey = "only.one.player"
    private val showMusicInfoKey = "show.music.info"
    private val blurRadiusKey = "blur.radius"
    private val forceMaterialYouKey = "force.material.you"
    private val albumArtCornerRadiusKey = "album.art.corner.radius"
    private val showSpecialOfferKey = "show.special.offer"

    //Share Preference functions
    fun readShowSpecialOffer() = pref.getBoolean(showSpecialOfferKey, true)
    fun saveShowSpecialOffer(show: Boolean) =
        pref.edit().putBoolean(showSpecialOfferKey, show).apply()

    fun saveAlbumArtCornerRadius(value:Float) = pref.edit().putFloat(albumArtCornerRadiusKey, value).apply()
    /**
     * Album art and widget corner radii both default to 25f but use separate keys, so changing one
     * leaves the other alone.
     */
    fun getAlbumArtCornerRadius():Float = pref.getFloat(albumArtCornerRadiusKey, 25f)
    fun saveForceMaterialYou(force: Boolean) =
        pref.edit().putBoolean(forceMaterialYouKey, force).apply()

    fun getForceMaterialYou() = pref.getBoolean(forceMaterialYouKey, false)

    /**
     * With no saved choice, the default follows Utils.isDynamicColorAvailable(), so material
     * colors start on only where that returns true; once saved, the stored value wins.
     */
    fun getUseMaterialColors(): Boolean {
        val dynamicColorAvailable = Utils.isDynamicColorAvailable()
        return pref.getBoolean(useMaterialColorsKey, dynamicColorAvailable)
    }

    fun saveUseMaterialColors(use: Boolean) =
        pref.edit().putBoolean(useMaterialColorsKey, use).apply()

    fun saveShowMusicInfo(show: Boolean) = pref.edit().putBoolean(showMusicInfoKey, show).apply()
    fun getShowMusicInfo() = pref.getBoolean(showMusicInfoKey, true)
    fun saveBlurRadius(radius: Int) = pref.edit().putInt(blurRadiusKey, radius).apply()
    /**
     * Blur radius defaults to 10 until a value is saved.
     */
    fun getBlurRadius() = pref.getInt(blurRadiusKey, 10)
    fun saveOnlyOnePlayer(onlyPlayer: Boolean) =
        pref.edit().putBoolean(onlyOnePlayerKey, onlyPlayer).apply()

    fun getOnlyOnePlayer() = pref.getBoolean(onlyOnePlayerKey, false)

    fun savePackagePlayerSelected(item: String) =
        pref.edit().putString(packagePlayerKey, item).apply()

    /**
     * The result is declared as a non-null String; an unsaved key yields the empty-string default.
     */
    fun getPackagePlayerSelected() = pref.getString(packagePlayerKey, "").let {
        it.toString()
    }

    /**
     * The SKU id itself is the key, so it shares the file's key space with the fixed setting keys,
     * and saving the same SKU again overwrites the earlier token.
     */
    fun savePurchaseSku(skuId: String, purchaseToken: String) {
        pref.edit().putString(skuId, purchaseToken).apply()
    }

    /**
     * Gives the empty string, not null, when no token was saved for that SKU.
     */
    fun getPurchaseSku(sku: String): String? {
        return pref.getString(sku, "")
    }

    fun saveIndexStyle(index: Int) = pref.edit().putInt(styleSelectedKey, index).apply()
    fun getIndexStyle() = pref.getInt(styleSelectedKey, 0)
    fun saveOtherPackage(value: String) =
        pref.edit().putString(otherPackageKey, value).apply()

    fun getOtherPackageSelected() = pref.getString(otherPackageKey, "").let {
        it.toString()
    }

    fun saveFirstPlayerSelected(first: Boolean) =
        pref.edit().putBoolean(firstPlayerKey, first).apply()

    /**
     * Defaults to true until a choice is saved.
     */
    fun getFirstPlayerSelected() = pref.getBoolean(firstPlayerKey, true)
    fun saveCornerRadius(radius: Float) = pref.edit().putFloat(cornerRadiusKey, radius).apply()
    fun getCornerRadius() = pref.getFloat(cornerRadiusKey, 25f)
    fun getShowIntro() = pref.getBoolean(showIntroKey, true)
    fun saveShowIntro(show: Boolean) = pref.edit().putBoolean(showIntroKey, show).apply()
}
