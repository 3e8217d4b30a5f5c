// Stand-in for compose-ui's Android-only ImageVector.vectorResource (absent from Compose desktop): reads an Android <vector> drawable (groups, clip-paths, filled and stroked paths) from the app's resources into an ImageVector.
@file:JvmName("AndroidVectorResourcesKt")

package androidx.compose.ui.res

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import org.xmlpull.v1.XmlPullParser
import android.R.attr as A

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector {
    val context = LocalContext.current
    return remember(context, id) { context.loadVectorDrawable(id) }
}

internal fun Context.loadVectorDrawable(id: Int): ImageVector {
    val parser = resources.getXml(id)
    try {
        var builder: ImageVector.Builder? = null
        // for each open <vector>/<group>: how many clip groups its <clip-path> children opened
        val clipGroups = ArrayList<Int>()
        var event = parser.next()
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) when (parser.name) {
                "vector" -> {
                    builder = readVector(parser)
                    clipGroups.add(0)
                }
                "group" -> {
                    readGroup(builder!!, parser)
                    clipGroups.add(0)
                }
                "clip-path" -> {
                    readAttrs(parser, A.name, A.pathData) {
                        builder!!.addGroup(name = string(A.name) ?: "", clipPathData = addPathNodes(string(A.pathData)))
                    }
                    clipGroups[clipGroups.lastIndex]++
                }
                "path" -> readPath(builder!!, parser)
            } else if (event == XmlPullParser.END_TAG && (parser.name == "group" || parser.name == "vector")) {
                repeat(clipGroups.removeAt(clipGroups.lastIndex)) { builder!!.clearGroup() }
                if (parser.name == "group") builder!!.clearGroup()
            }
            event = parser.next()
        }
        return builder?.build() ?: error("drawable $id is not a <vector>")
    } finally {
        parser.close()
    }
}

private fun Context.readVector(set: AttributeSet): ImageVector.Builder =
    readAttrs(set, A.name, A.width, A.height, A.viewportWidth, A.viewportHeight, A.tint) {
        val density = resources.displayMetrics.density
        ImageVector.Builder(
            name = string(A.name) ?: "",
            defaultWidth = (dimension(A.width) / density).dp,
            defaultHeight = (dimension(A.height) / density).dp,
            viewportWidth = float(A.viewportWidth, 0f),
            viewportHeight = float(A.viewportHeight, 0f),
            tintColor = color(A.tint) ?: Color.Unspecified,
        )
    }

private fun Context.readGroup(builder: ImageVector.Builder, set: AttributeSet) {
    readAttrs(set, A.name, A.rotation, A.pivotX, A.pivotY, A.scaleX, A.scaleY, A.translateX, A.translateY) {
        builder.addGroup(
            name = string(A.name) ?: "",
            rotate = float(A.rotation, 0f),
            pivotX = float(A.pivotX, 0f),
            pivotY = float(A.pivotY, 0f),
            scaleX = float(A.scaleX, 1f),
            scaleY = float(A.scaleY, 1f),
            translationX = float(A.translateX, 0f),
            translationY = float(A.translateY, 0f),
        )
    }
}

private fun Context.readPath(builder: ImageVector.Builder, set: AttributeSet) {
    readAttrs(
        set, A.name, A.pathData, A.fillColor, A.fillAlpha, A.fillType, A.strokeColor, A.strokeAlpha,
        A.strokeWidth, A.strokeLineCap, A.strokeLineJoin, A.strokeMiterLimit
    ) {
        builder.addPath(
            pathData = addPathNodes(string(A.pathData)),
            pathFillType = if (int(A.fillType, 0) == 1) PathFillType.EvenOdd else PathFillType.NonZero,
            name = string(A.name) ?: "",
            fill = color(A.fillColor)?.let(::SolidColor),
            fillAlpha = float(A.fillAlpha, 1f),
            stroke = color(A.strokeColor)?.let(::SolidColor),
            strokeAlpha = float(A.strokeAlpha, 1f),
            strokeLineWidth = float(A.strokeWidth, 0f),
            strokeLineCap = when (int(A.strokeLineCap, 0)) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            strokeLineJoin = when (int(A.strokeLineJoin, 0)) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
            strokeLineMiter = float(A.strokeMiterLimit, 4f),
        )
    }
}

/** The element's attributes [ids], resolved (references, theme attributes, units) by the context's theme. */
private class Attrs(private val ids: IntArray, private val array: TypedArray) {
    private fun at(id: Int) = ids.indexOf(id)
    fun string(id: Int): String? = array.getString(at(id))
    fun float(id: Int, default: Float) = array.getFloat(at(id), default)
    fun int(id: Int, default: Int) = array.getInt(at(id), default)
    fun dimension(id: Int) = array.getDimension(at(id), 0f)
    /** Null when absent or not a plain colour (gradients are not read). */
    fun color(id: Int): Color? =
        if (!array.hasValue(at(id))) null else runCatching { Color(array.getColor(at(id), 0)) }.getOrNull()
}

private fun <R> Context.readAttrs(set: AttributeSet, vararg ids: Int, block: Attrs.() -> R): R {
    val sorted = ids.sortedArray() // obtainStyledAttributes wants the ids in ascending order
    val array = obtainStyledAttributes(set, sorted)
    try {
        return Attrs(sorted, array).block()
    } finally {
        array.recycle()
    }
}
