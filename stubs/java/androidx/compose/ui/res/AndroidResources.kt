// Stand-in for compose-ui's Android-only resource functions (absent from Compose desktop): strings, string arrays, colours and drawables by id, read from the app's resources through LocalContext.
@file:JvmName("AndroidResourcesKt")

package androidx.compose.ui.res

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import org.xmlpull.v1.XmlPullParser
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringArrayResource(id: Int): Array<String> = LocalContext.current.resources.getStringArray(id)

@Composable
fun colorResource(id: Int): Color {
    val context = LocalContext.current
    return Color(context.resources.getColor(id, context.theme))
}

/** A vector drawable becomes a vector painter (see vectorResource); any other drawable is drawn once into a bitmap. */
@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    val isVector = remember(context, id) { context.isVectorDrawable(id) }
    return if (isVector) {
        rememberVectorPainter(ImageVector.vectorResource(id))
    } else {
        remember(context, id) { BitmapPainter(context.drawableImageBitmap(id)) }
    }
}

private fun Context.isVectorDrawable(id: Int): Boolean {
    val value = TypedValue()
    resources.getValue(id, value, true)
    if (value.string?.endsWith(".xml") != true) return false
    val parser = resources.getXml(id)
    try {
        var event = parser.next()
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) event = parser.next()
        return event == XmlPullParser.START_TAG && parser.name == "vector"
    } finally {
        parser.close()
    }
}

private fun Context.drawableImageBitmap(id: Int): ImageBitmap {
    val drawable = getDrawable(id) ?: error("no drawable for id $id")
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    bitmap.recycle()
    // an ARGB int in little-endian byte order is B, G, R, A: Skia's BGRA_8888
    val bytes = ByteBuffer.allocate(pixels.size * 4).order(ByteOrder.LITTLE_ENDIAN)
    bytes.asIntBuffer().put(pixels)
    val info = ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
    return Image.makeRaster(info, bytes.array(), width * 4).toComposeImageBitmap()
}
