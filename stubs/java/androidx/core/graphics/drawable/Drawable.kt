// Stand-in for androidx.core-ktx's Drawable.toBitmap (not served here): a BitmapDrawable's own bitmap when it already fits, else the drawable drawn into a new bitmap; only the member the app calls.
@file:JvmName("DrawableKt")

package androidx.core.graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    val own = (this as? BitmapDrawable)?.bitmap
    if (own != null && (config == null || own.config == config)) {
        return if (own.width == width && own.height == height) own
        else Bitmap.createScaledBitmap(own, width, height, true)
    }
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    val oldBounds = copyBounds()
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(oldBounds)
    return bitmap
}
